/*
 * Shows a player's after-match breakdown as text rows through TextRowAdapter.
 */
package adapter;

import android.app.Activity;

import com.gamenova.model.AfterMatchPlayerStatesModel;

import java.util.List;

/** A player's after-match breakdown, one row per event: the event, what happened, its points. */
public class PlayerStatesAdapter extends TextRowAdapter<AfterMatchPlayerStatesModel> {

    public PlayerStatesAdapter(Activity activity, List<AfterMatchPlayerStatesModel> states) {
        super(states);
    }

    @Override
    CharSequence text(AfterMatchPlayerStatesModel state) {
        // Example: event 'catch', actual '2' and points '16' show as 'catch   2   16 pts'.
        return state.getEvent() + "   " + state.getActual() + "   " + state.getPoints() + " pts";
    }
}
