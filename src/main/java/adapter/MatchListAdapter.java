/*
 * Shows each match as one text row through TextRowAdapter, and setItems lets a screen swap in a
 * new match list.
 */
package adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.gamenova.model.MatchModel;

import java.util.List;

/** The matches, one row each with the two team names. */
public class MatchListAdapter extends TextRowAdapter<MatchModel> {

    /** The two flags and the fragment are what the screens hand in; no row depends on them. */
    public MatchListAdapter(Activity activity, List<MatchModel> matches, boolean firstFlag, boolean secondFlag, Fragment fragment) {
        super(matches);
    }

    /** Shows these matches in place of the ones shown. */
    public void setItems(List<MatchModel> matches) {
        // Replaces the list reference rather than its contents, so later changes to the old list
        // no longer show; notifyDataSetChanged then redraws every row.
        items = matches;
        notifyDataSetChanged();
    }

    @Override
    CharSequence text(MatchModel match) {
        return match.getTeam1Name() + " vs " + match.getTeam2Name();
    }
}
