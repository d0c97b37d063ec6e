/*
 * Tests PlayerMatchStateFragment built from either a MatchPlayerStateModel or a PlayerModel,
 * together with a MatchModel, all parsed with ApiClient.MAPPER. Each test sets a
 * player_state_after_match answer, signs in with a sport id and opens the fragment, then polls for
 * the request or the rows. The tests check the header fields, the placeholder image chosen by
 * sport, the exact request body, and the row format. They also check that rows are not duplicated
 * after a detach/attach or a rotation, that missing data gives no rows, and that a false status
 * shows the server's message in a toast.
 */
package app.matchui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gamenova.R;
import com.gamenova.model.MatchModel;
import com.gamenova.model.MatchPlayerStateModel;
import com.gamenova.model.PlayerModel;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import network.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class PlayerMatchStateFragmentTest {

    @Rule
    public Harness server = new Harness();

    /**
     * team1_id 11 decides the team label: a player whose team_id is 11 is shown with team1_name,
     * and any other team_id with team2_name.
     */
    private static final MatchModel MATCH = ApiClient.MAPPER.fromJson("{\"match_id\":\"101\",\"match_type\":\"T20\","
            + "\"team1_id\":\"11\",\"team1_name\":\"Red Hawks\",\"team2_name\":\"Blue Sharks\"}", MatchModel.class);

    /**
     * Two stat rows, each rendered as "event   actual   points pts".
     */
    private static final String ROWS = "{\"status\":true,\"data\":[{\"event\":\"Runs\",\"actual\":\"45\",\"points\":\"45\"},"
            + "{\"event\":\"Catches\",\"actual\":\"1\",\"points\":\"8\"}]}";

    private View open(String sportsId, PlayerMatchStateFragment screen) {
        Harness.signIn("{\"user_id\":\"7\"}", sportsId);
        return Harness.open(Harness.startHome(), screen, "Player").getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the profile image's drawable was created from, which shows which
     * placeholder the fragment set.
     */
    private static int placeholder(View view) {
        return shadowOf(((ImageView) view.findViewById(R.id.imgUSerProfile)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void modeOneShowsThePlayerStateAndTheAfterMatchRows() throws Exception {
        server.answer("player_state_after_match", 200, ROWS);
        MatchPlayerStateModel state = ApiClient.MAPPER.fromJson("{\"player_id\":\"21\",\"player_name\":\"Sam Hill\","
                + "\"selected_by\":\"42.5\",\"team_id\":\"11\",\"player_type\":\"Batsman\",\"points\":\"45\","
                + "\"credit\":\"9.0\",\"player_image\":\"sam.png\"}", MatchPlayerStateModel.class);
        View view = open("1", new PlayerMatchStateFragment(state, MATCH));
        RecyclerView rows = view.findViewById(R.id.player_list);
        Harness.await(() -> rows.getChildCount() == 2);

        // E.g. event "Runs", actual "45", points "45" becomes "Runs   45   45 pts".
        assertEquals(Arrays.asList("Runs   45   45 pts", "Catches   1   8 pts"), Harness.rows(rows));
        assertEquals("Player Stats", text(view, R.id.toolbar_title));
        assertEquals("Sam Hill", text(view, R.id.txtPlayerName));
        assertEquals("42.5%", text(view, R.id.txtSelBy));
        // The team name, then " - ", then player_type.
        assertEquals("Red Hawks - Batsman", text(view, R.id.type_player));
        assertEquals("45", text(view, R.id.player_points));
        assertEquals("9.0", text(view, R.id.player_credit));
        // Sport 1 uses user_image as the placeholder; the sport 2 test below gets football__place.
        assertEquals(R.drawable.user_image, placeholder(view));
        // The whole body is compared, so the request carries exactly match_id, match_type and
        // player_id.
        assertEquals("{\"match_id\":\"101\",\"match_type\":\"T20\",\"player_id\":\"21\"}",
                server.requests.get("player_state_after_match").toString());
    }

    @Test
    public void modeTwoAsksForThePlayerAndLabelsAnyOtherTeamAsTeamTwo() throws Exception {
        server.answer("player_state_after_match", 200, ROWS);
        PlayerModel player = ApiClient.MAPPER.fromJson("{\"player_id\":\"34\",\"player_name\":\"Raj Das\","
                + "\"selected_by\":\"\",\"team_id\":\"12\",\"player_type\":\"Bowler\",\"points\":\"12\",\"credit\":\"8.5\"}",
                PlayerModel.class);
        View view = open("2", new PlayerMatchStateFragment(player, MATCH));
        // Waits for the request rather than the rows, since this test only checks the request and
        // the header.
        Harness.await(() -> server.requests.containsKey("player_state_after_match"));

        assertEquals("34", server.requests.get("player_state_after_match").getString("player_id"));
        assertEquals("Blue Sharks - Bowler", text(view, R.id.type_player));
        // An empty selected_by is shown as "-" instead of "%".
        assertEquals("-", text(view, R.id.txtSelBy));
        assertEquals(R.drawable.football__place, placeholder(view));
    }

    @Test
    public void aRecreatedViewOrActivityShowsEachAfterMatchRowOnce() throws Exception {
        server.answer("player_state_after_match", 200, ROWS);
        MatchPlayerStateModel state = ApiClient.MAPPER.fromJson("{\"player_id\":\"21\",\"player_name\":\"Sam Hill\","
                + "\"team_id\":\"11\"}", MatchPlayerStateModel.class);
        PlayerMatchStateFragment screen = new PlayerMatchStateFragment(state, MATCH);
        open("1", screen);
        Harness.await(() -> rowCount(screen) == 2);

        // Detach then attach destroys and rebuilds the view while keeping the fragment instance;
        // commitNow applies each step at once. A count of 2 afterwards, not 4, shows the reload
        // does not append to the earlier rows.
        screen.getParentFragmentManager().beginTransaction().detach(screen).commitNow();
        screen.getParentFragmentManager().beginTransaction().attach(screen).commitNow();
        Harness.await(() -> rowCount(screen) > 0);
        assertEquals(2, rowCount(screen));

        // Rotation restores the fragment from saved state; the new instance still knows its player
        // and loads its rows once.
        PlayerMatchStateFragment restored = (PlayerMatchStateFragment) Harness.rotate()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Harness.await(() -> rowCount(restored) == 2);
        assertEquals("Sam Hill", text(restored.getView(), R.id.txtPlayerName));
    }

    /**
     * Counts adapter items rather than attached children, so rows that are not laid out still
     * count; the count is 0 while no adapter is set.
     */
    private static int rowCount(PlayerMatchStateFragment screen) {
        RecyclerView.Adapter<?> rows = ((RecyclerView) screen.getView().findViewById(R.id.player_list)).getAdapter();
        return rows == null ? 0 : rows.getItemCount();
    }

    @Test
    public void missingDataShowsNoRows() throws Exception {
        server.answer("player_state_after_match", 200, "{\"status\":true}");
        MatchPlayerStateModel state = ApiClient.MAPPER.fromJson("{\"player_id\":\"21\",\"team_id\":\"11\"}", MatchPlayerStateModel.class);
        PlayerMatchStateFragment screen = new PlayerMatchStateFragment(state, MATCH);
        View view = open("1", screen);
        // Waits for the adapter instead of a row count because the expected count is 0.
        Harness.await(() -> ((RecyclerView) view.findViewById(R.id.player_list)).getAdapter() != null);
        assertEquals(0, rowCount(screen));
    }

    @Test
    public void aFalseStatusShowsTheServersMessage() throws Exception {
        // A false status brings up the msg text as a toast; sport 7 shows the load still runs for
        // a sport id other than 1 or 2.
        server.answer("player_state_after_match", 200, "{\"status\":false,\"msg\":\"No stats for this player\"}");
        MatchPlayerStateModel state = ApiClient.MAPPER.fromJson("{\"player_id\":\"99\",\"team_id\":\"11\"}", MatchPlayerStateModel.class);
        open("7", new PlayerMatchStateFragment(state, MATCH));
        // The await is the assertion: it fails with "timed out" if the toast never appears.
        Harness.await(() -> "No stats for this player".equals(ShadowToast.getTextOfLatestToast()));
    }
}
