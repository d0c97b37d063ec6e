/*
 * Tests LeaderboardListFragment against a canned leaderboard_list answer with category ids 1, 2,
 * 3, 4 and 9. Each test signs in with a leaderboard_access flag, opens the list and waits for
 * rows, then taps rows by their text. The tests check the listed titles and the user_id sent, and
 * that only "yes" access lists category 3. They also check what a tap does: ids 1 and 3 push a
 * leaderboard fragment, 2 and 4 start activities with extras, and any other id does nothing; the
 * back button leads to the upcoming matches screen.
 */
package app.matchui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gamenova.R;
import com.gamenova.activity.GameLeaderboardFragment;
import com.gamenova.activity.HomeActivity;
import com.gamenova.activity.InvestmentLeaderboardActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardListFragmentTest {

    @Rule
    public Harness server = new Harness();

    private HomeActivity home;
    private LeaderboardListFragment screen;

    /**
     * Sport 1 is fixed here; the five categories cover every branch the taps below exercise.
     */
    private void openList(String leaderboardAccess) throws Exception {
        Harness.signIn("{\"user_id\":\"7\",\"leaderboard_access\":\"" + leaderboardAccess + "\"}", "1");
        server.answer("leaderboard_list", 200, "{\"status\":true,\"data\":["
                + "{\"category_id\":\"1\",\"title\":\"Daily\"},{\"category_id\":\"2\",\"title\":\"Game\"},"
                + "{\"category_id\":\"3\",\"title\":\"Private\"},{\"category_id\":\"4\",\"title\":\"Investment\"},"
                + "{\"category_id\":\"9\",\"title\":\"Archive\"}]}");
        home = Harness.startHome();
        screen = Harness.open(home, new LeaderboardListFragment(), "Leaderboards");
        // The list loads asynchronously, so the test polls until the first row appears.
        Harness.await(() -> list().getChildCount() > 0);
    }

    private RecyclerView list() {
        return screen.getView().findViewById(R.id.recyclerList);
    }

    /**
     * Clicks every row whose text matches, then idles so the resulting transaction or activity
     * start is processed.
     */
    private void tap(String title) {
        for (int i = 0; i < list().getChildCount(); i++) {
            TextView row = (TextView) list().getChildAt(i);
            if (row.getText().toString().equals(title)) {
                row.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whatever fragment currently fills the container, so tests can see whether a tap replaced the
     * list.
     */
    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void listsTheCategoriesForTheSessionUser() throws Exception {
        openList("yes");

        assertEquals(Arrays.asList("Daily", "Game", "Private", "Investment", "Archive"), Harness.rows(list()));
        // The request's user_id comes from the signed-in session JSON.
        assertEquals("7", server.requests.get("leaderboard_list").getString("user_id"));
    }

    @Test
    public void categoryThreeIsListedOnlyWithLeaderboardAccess() throws Exception {
        openList("no");

        // With access "no", only Private (id 3) is dropped.
        assertEquals(Arrays.asList("Daily", "Game", "Investment", "Archive"), Harness.rows(list()));
    }

    @Test
    public void categoriesOneAndThreeOpenTheLeaderboardScreenUnderTheirTitles() throws Exception {
        openList("yes");
        tap("Daily");
        View daily = shown().getView();
        assertEquals("Leaderboard", home.getTitle());
        assertEquals("Leaderboard", ((TextView) daily.findViewById(R.id.toolbar_title)).getText().toString());
        // For category 1 the pushed screen's body shows the id "1", while for category 3 it shows
        // the title "Private".
        assertEquals("1", ((TextView) daily.findViewById(R.id.detail_body)).getText().toString());

        // The pushed screen's back button pops it; assertSame shows the same list fragment
        // instance comes back, not a new one.
        daily.findViewById(R.id.toolbar_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(screen, shown());

        tap("Private");
        assertEquals("Private Leaderboard", ((TextView) shown().getView().findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Private", ((TextView) shown().getView().findViewById(R.id.detail_body)).getText().toString());

        // The Private screen keeps its body text after recreation, so its data survives the saved
        // state.
        home = Harness.rotate();
        assertEquals("Private", ((TextView) shown().getView().findViewById(R.id.detail_body)).getText().toString());
    }

    @Test
    public void missingDataListsNothing() throws Exception {
        Harness.signIn("{\"user_id\":\"7\"}", "1");
        server.answer("leaderboard_list", 200, "{\"status\":true}");
        screen = Harness.open(Harness.startHome(), new LeaderboardListFragment(), "Leaderboards");
        // Waits for the adapter rather than for children because zero rows are expected; the
        // adapter is still set when data is absent.
        Harness.await(() -> list().getAdapter() != null);
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void categoriesTwoAndFourStartTheirActivitiesWithTheCategory() throws Exception {
        openList("yes");
        tap("Game");
        // getNextStartedActivity() returns started intents in order and removes each one, so the
        // later call sees the Investment tap.
        Intent game = shadowOf(home).getNextStartedActivity();
        assertEquals(GameLeaderboardFragment.class.getName(), game.getComponent().getClassName());
        assertEquals("Game", game.getStringExtra("param1"));
        assertEquals("2", game.getStringExtra("lb_cat_id"));
        // Building the target with that intent shows the param1 title in its toolbar.
        GameLeaderboardFragment gameScreen = Robolectric.buildActivity(GameLeaderboardFragment.class, game).setup().get();
        assertEquals("Game", ((TextView) gameScreen.findViewById(R.id.toolbar_title)).getText().toString());

        tap("Investment");
        Intent investment = shadowOf(home).getNextStartedActivity();
        assertEquals(InvestmentLeaderboardActivity.class.getName(), investment.getComponent().getClassName());
        // The Investment intent carries its title under "title" rather than "param1".
        assertEquals("Investment", investment.getStringExtra("title"));
        assertEquals("4", investment.getStringExtra("lb_cat_id"));
    }

    @Test
    public void anotherCategoryOpensNothingAndBackLeavesTheList() throws Exception {
        openList("yes");
        tap("Archive");
        // Null means no activity started, and the list stays in the container.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertSame(screen, shown());

        // The list's own back button leaves an UpcomingMatchesFragment in the container.
        screen.getView().findViewById(R.id.imgBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UpcomingMatchesFragment.class, shown().getClass());
    }
}
