/*
 * Signs in user 5 with leaderboard access and a sport from the sports.id property, starts
 * HomeActivity, and reads the UpcomingMatchesFragment in its container. It waits until either rows
 * or the empty view appear, then prints either the no-matches text or each row. There is no
 * Harness rule here, so no stub server is started and ApiManager keeps its existing base URL.
 */
package app.matchui;

import android.view.View;

import com.gamenova.R;
import com.gamenova.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: signs in a user with a sport (sports id 1, or -Dsports.id=N) as sign-in
 * would, starts the app's launcher against the game server at localhost:8080 and prints what
 * the home screen shows. Surefire's default patterns skip this class; run it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Harness.signIn("{\"user_id\":\"5\",\"leaderboard_access\":\"yes\"}", System.getProperty("sports.id", "1"));
        HomeActivity home = Harness.startHome();
        UpcomingMatchesFragment screen = (UpcomingMatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Harness.await fails after 5 seconds if the server neither sends rows nor leads to the
        // empty view.
        Harness.await(() -> screen.matchList.getChildCount() > 0 || screen.emptyView.getVisibility() == View.VISIBLE);

        System.out.println("Upcoming matches:");
        if (screen.emptyView.getVisibility() == View.VISIBLE) {
            System.out.println("  " + home.getString(R.string.no_matches));
        }
        for (String row : Harness.rows(screen.matchList)) {
            System.out.println("  " + row);
        }
    }
}
