/*
 * Drives CenterFragment inside a Robolectric home activity and reads its list back as plain
 * strings. Each test may first write lineup flags to shared preferences, then signs in with a
 * sport id and opens the fragment with a JSON player array and a min/max pick count. lineup()
 * turns every list child into one string: a header's text, or "-" when it is hidden, or a block's
 * comma-joined player labels with "*" on checked ones. Settings must be written before open() or
 * before updatePlayers(), because the rows are built from the settings in place at that moment.
 */
package app.matchui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gamenova.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CenterPlayerPresenterTest {

    /**
     * Starts the local server before each test and stops it after. No answers are set here, so any
     * request the screen makes gets a 404.
     */
    @Rule
    public Harness server = new Harness();

    /**
     * Joins the player objects with commas inside brackets; with no arguments this gives an empty
     * array.
     */
    private static JSONArray players(String... playerJson) throws Exception {
        return new JSONArray("[" + String.join(",", playerJson) + "]");
    }

    /**
     * The name is used as both player_id and player_name, and credit is always 9, so a row label
     * reads like "Aman   9". Values go in unescaped, so a name must not contain a quote.
     */
    private static String player(String name, String role, String playing, String lineupStatus) {
        return "{\"player_id\":\"" + name + "\",\"player_name\":\"" + name + "\",\"credit\":\"9\",\"role\":\"" + role
                + "\",\"playing\":\"" + playing + "\",\"lineup_status\":\"" + lineupStatus + "\"}";
    }

    /**
     * The tests show CONFIRMED, SUBSTITUTE and NOT_CONFIRMED landing in the Confirmed, Substitutes
     * and Not confirmed blocks, and KEEPER (role gk) left out; SUBSTITUTE's upper-case "CR" still
     * counts as a center player.
     */
    private static final String CONFIRMED = player("Aman", "cr", "yes", "");
    private static final String SUBSTITUTE = player("Bala", "CR", "no", "substitute");
    private static final String NOT_CONFIRMED = player("Chen", "cr", "no", "");
    private static final String KEEPER = player("Dev", "gk", "yes", "");

    private CenterFragment screen;

    /**
     * The sport id stored in the session picks the fragment's mode; Harness.open idles the looper
     * so the view exists on return.
     */
    private void open(String sportsId, JSONArray players, int min, int max) {
        Harness.signIn("{\"user_id\":\"7\"}", sportsId);
        screen = Harness.open(Harness.startHome(), new CenterFragment(players, min, max), "Center");
    }

    /**
     * commit() writes synchronously, so the values are in place before the fragment next reads
     * them; the tests show that "yes" in either flag turns the headers on.
     */
    private static void lineupSettings(String lineupFlag, String altLineupFlag) {
        RuntimeEnvironment.getApplication().getSharedPreferences(AppSettings.PREFS, Context.MODE_PRIVATE).edit()
                .putString("lineup_flag", lineupFlag).putString("alt_lineup_flag", altLineupFlag).commit();
    }

    private RecyclerView list() {
        return screen.getView().findViewById(R.id.center_team1_list);
    }

    /** Each row as shown: a header's text or "-" when hidden, a block's players with a * when selected. */
    private List<String> lineup() {
        // Advances 50 ms of looper time so posted layout passes and adapter updates finish before
        // the children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            // Header rows are bare TextViews; any other child is treated as a ViewGroup whose
            // children are all CheckedTextViews.
            if (row instanceof TextView) {
                rows.add(row.getVisibility() == View.VISIBLE ? ((TextView) row).getText().toString() : "-");
                continue;
            }
            List<String> names = new ArrayList<>();
            for (int p = 0; p < ((ViewGroup) row).getChildCount(); p++) {
                CheckedTextView item = (CheckedTextView) ((ViewGroup) row).getChildAt(p);
                names.add(item.getText() + (item.isChecked() ? "*" : ""));
            }
            rows.add(String.join(",", names));
        }
        return rows;
    }

    /**
     * Indexes attached list children, so "block" counts header rows too whenever headers are
     * shown.
     */
    private void tap(int block, int player) {
        ((ViewGroup) list().getChildAt(block)).getChildAt(player).performClick();
    }

    @Test
    public void modeThreeShowsTheCenterPlayersInTheirBlocksUnderTheTitle() throws Exception {
        open("3", players(CONFIRMED, SUBSTITUTE, NOT_CONFIRMED, KEEPER), 1, 3);

        // With no lineup flags there are no header rows: the three rows are the three blocks, one
        // player each, and Dev is absent.
        assertEquals(Arrays.asList("Aman   9", "Bala   9", "Chen   9"), lineup());
        assertEquals("Select 1 - 3 Center", screen.selectionTitle.getText().toString());
    }

    @Test
    public void aRotationShowsTheSameLineupAndTitle() throws Exception {
        open("3", players(CONFIRMED, SUBSTITUTE, NOT_CONFIRMED), 1, 3);
        // Rotation re-creates the fragment, so the new instance has to be fetched from the
        // container before its views are read.
        screen = (CenterFragment) Harness.rotate().getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        assertEquals(Arrays.asList("Aman   9", "Bala   9", "Chen   9"), lineup());
        assertEquals("Select 1 - 3 Center", screen.selectionTitle.getText().toString());
    }

    @Test
    public void eitherLineupFlagAddsTheHeadersShownOverBlocksWithPlayers() throws Exception {
        lineupSettings("no", "yes");
        open("3", players(CONFIRMED, SUBSTITUTE), 2, 2);

        // Six rows form three header/block pairs; the Not confirmed header is hidden ("-") and its
        // block is empty because no player falls in it. When min equals max, the title shows a
        // single number.
        assertEquals(Arrays.asList("Confirmed", "Aman   9", "Substitutes", "Bala   9", "-", ""), lineup());
        assertEquals("Select 2 Center", screen.selectionTitle.getText().toString());
    }

    @Test
    public void anotherModeCollectsNoPlayersAndLeavesTheTitle() throws Exception {
        open("1", players(CONFIRMED, SUBSTITUTE), 1, 3);

        // Sport 1 still yields the three block rows, but each one is empty, and the title stays
        // blank.
        assertEquals(Arrays.asList("", "", ""), lineup());
        assertEquals("", screen.selectionTitle.getText().toString());
    }

    @Test
    public void tapsSelectNoMoreThanTheMaximum() throws Exception {
        open("3", players(CONFIRMED, SUBSTITUTE, NOT_CONFIRMED), 1, 2);
        tap(0, 0);
        tap(1, 0);
        tap(2, 0);
        assertEquals(Arrays.asList("Aman   9*", "Bala   9*", "Chen   9"), lineup());

        tap(0, 0);
        tap(2, 0);
        assertEquals(Arrays.asList("Aman   9", "Bala   9*", "Chen   9*"), lineup());
    }

    @Test
    public void newPlayersRebuildTheSameRowsWithTheCurrentSettingsThroughTheSameAdapter() throws Exception {
        open("3", players(CONFIRMED), 1, 3);
        RecyclerView.Adapter<?> adapter = list().getAdapter();
        lineupSettings("yes", "no");

        screen.updatePlayers(players(CONFIRMED, NOT_CONFIRMED));

        // lineup_flag "yes" brings the headers back; the Substitutes header is hidden and its
        // block empty because neither new player is a substitute.
        assertEquals(Arrays.asList("Confirmed", "Aman   9", "-", "", "Not confirmed", "Chen   9"), lineup());
        // The rows are rebuilt inside the existing adapter rather than a new one being set.
        assertSame(adapter, list().getAdapter());
    }
}
