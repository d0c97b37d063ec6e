/*
 * Gives a LeaderboardDetailFragment only the title; that fragment drops its empty other
 * parameters, so the body shows the title alone.
 */
package app.matchui;

import androidx.fragment.app.Fragment;

/** Builds the leaderboard screen for a category title. */
public final class FragmentFactory {

    private FragmentFactory() {
    }

    public static Fragment createFragment(String title) {
        return new LeaderboardDetailFragment(title, "", "");
    }
}
