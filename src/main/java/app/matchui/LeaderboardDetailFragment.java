/*
 * Leaderboard detail screen. Its three parameters travel in the arguments as one string array, so
 * a re-created screen has them back, and the body joins those that are not empty.
 */
package app.matchui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gamenova.R;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

/** A leaderboard, headed by the title it was opened under, showing what it was opened with. */
public class LeaderboardDetailFragment extends BaseFragment {

    /** The system re-creates the screen through this constructor, from its arguments. */
    public LeaderboardDetailFragment() {
    }

    public LeaderboardDetailFragment(String param1, String param2, String param3) {
        Bundle args = new Bundle();
        args.putStringArray("params", new String[]{param1, param2, param3});
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_detail, container, false);
        setupView(view);
        // When the screen is opened through FragmentNavigator.navigate, the title set just after
        // its commit is already in place here, because a commit runs later.
        setupToolbar(view, activity.getTitle().toString(), true);
        return view;
    }

    @Override
    public void initViews(View view) {
        List<String> given = new ArrayList<>();
        // Null and empty parameters are both skipped. Example: ('Weekly', '', 'Top 10') shows
        // 'Weekly' and 'Top 10' on two lines.
        for (String param : requireArguments().getStringArray("params")) {
            if (!TextUtils.isEmpty(param)) {
                given.add(param);
            }
        }
        ((TextView) view.findViewById(R.id.detail_body)).setText(TextUtils.join("\n", given));
    }
}
