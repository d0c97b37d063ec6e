/*
 * Tests UpcomingMatchesFragment, the fragment HomeActivity shows first, against canned
 * upcoming_matches answers. The tests check that the request carries the session user and sport
 * and that rows read "team1 vs team2". They also check that empty or missing data shows the empty
 * view and hides the list, and that pull-to-refresh swaps the rows inside the same adapter without
 * opening another dialog. Finally, a rotation loads the matches again, and a 500 reply still
 * closes both the dialog and the refresh spinner. @Before signs in first, so every startHome()
 * reads user 7 and sport 1.
 */
package app.matchui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gamenova.R;
import com.gamenova.activity.HomeActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpcomingMatchesFragmentTest {

    @Rule
    public Harness server = new Harness();

    private static final String TWO_MATCHES = "{\"status\":true,\"data\":["
            + "{\"match_id\":\"101\",\"team1_name\":\"Red Hawks\",\"team2_name\":\"Blue Sharks\"},"
            + "{\"match_id\":\"102\",\"team1_name\":\"Gold Lions\",\"team2_name\":\"Grey Wolves\"}]}";

    @Before
    public void signIn() {
        Harness.signIn("{\"user_id\":\"7\"}", "1");
    }

    /**
     * Each call starts a fresh activity and returns the fragment it placed in the container.
     */
    private UpcomingMatchesFragment home() {
        HomeActivity home = Harness.startHome();
        return (UpcomingMatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void homeShowsTheSessionSportsUpcomingMatches() throws Exception {
        server.answer("upcoming_matches", 200, TWO_MATCHES);
        UpcomingMatchesFragment screen = home();
        Harness.await(() -> screen.matchList.getChildCount() == 2);

        assertEquals(Arrays.asList("Red Hawks vs Blue Sharks", "Gold Lions vs Grey Wolves"), Harness.rows(screen.matchList));
        assertEquals(View.GONE, screen.emptyView.getVisibility());
        assertEquals("7", server.requests.get("upcoming_matches").getString("user_id"));
        assertEquals("1", server.requests.get("upcoming_matches").getString("sports_id"));
    }

    /**
     * A pull to refresh: the spinner shows, then its listener runs. (A real pull runs the listener
     * when the spinner's animation ends, and Robolectric draws no frames to end it.)
     */
    private static void pullDown(SwipeRefreshLayout swipeRefresh) throws Exception {
        // Sets the spinner first to match a real pull, so later waits on isRefreshing() becoming
        // false show that the load cleared it. The listener sits in the private field mListener;
        // if the library renames that field, getDeclaredField throws.
        swipeRefresh.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeRefresh)).onRefresh();
    }

    @Test
    public void pullToRefreshReplacesTheRowsWithoutTheProgressDialog() throws Exception {
        server.answer("upcoming_matches", 200, TWO_MATCHES);
        UpcomingMatchesFragment screen = home();
        Harness.await(() -> screen.matchList.getChildCount() == 2);
        // Keeps the adapter and the shown-dialog count so the checks after the refresh can compare
        // against them.
        Object adapter = screen.matchList.getAdapter();
        int dialogs = ShadowDialog.getShownDialogs().size();

        // The answer is replaced before the pull, so the refresh request gets a single match.
        server.answer("upcoming_matches", 200, "{\"status\":true,\"data\":["
                + "{\"match_id\":\"103\",\"team1_name\":\"Iron Bulls\",\"team2_name\":\"Sky Eagles\"}]}");
        pullDown(screen.swipeRefresh);
        Harness.await(() -> screen.matchList.getChildCount() == 1 && !screen.swipeRefresh.isRefreshing());

        assertEquals(Arrays.asList("Iron Bulls vs Sky Eagles"), Harness.rows(screen.matchList));
        assertSame(adapter, screen.matchList.getAdapter());
        // An unchanged dialog count means the refresh used only the spinner.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void emptyDataShowsNodataInsteadOfTheList() throws Exception {
        server.answer("upcoming_matches", 200, "{\"status\":true,\"data\":[]}");
        UpcomingMatchesFragment screen = home();
        Harness.await(() -> screen.emptyView.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, screen.matchList.getVisibility());
    }

    @Test
    public void aRotationLoadsTheMatchesAgain() throws Exception {
        server.answer("upcoming_matches", 200, TWO_MATCHES);
        home();
        // The answer stays set, so the re-created fragment's rows can only arrive through a fresh
        // request.
        UpcomingMatchesFragment screen = (UpcomingMatchesFragment) Harness.rotate()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Harness.await(() -> screen.matchList.getChildCount() == 2);
    }

    @Test
    public void missingDataShowsNodataToo() throws Exception {
        server.answer("upcoming_matches", 200, "{\"status\":true}");
        UpcomingMatchesFragment screen = home();
        Harness.await(() -> screen.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theSpinnerStopsWhenTheServerFails() throws Exception {
        server.answer("upcoming_matches", 500, "{}");
        UpcomingMatchesFragment screen = home();
        // The first load shows a progress dialog; waiting for it to close shows that the 500 reply
        // still ends the load.
        Harness.await(() -> !ShadowDialog.getLatestDialog().isShowing());

        pullDown(screen.swipeRefresh);
        // A refresh that also fails must still clear the spinner.
        Harness.await(() -> !screen.swipeRefresh.isRefreshing());
    }
}
