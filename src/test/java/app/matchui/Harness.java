/*
 * A JUnit rule that, before each test, starts an HttpServer on a free loopback port and points
 * ApiManager.baseUrl at it, then stops the server afterwards. Each request body is parsed to JSON
 * and stored under its endpoint name, where the last request wins. The reply is the status and
 * body set through answer(), or 404 with "{}". Static helpers write the session to shared
 * preferences, start HomeActivity, push fragments, rotate, and poll the main looper until a
 * condition holds. signIn must run before startHome, and startHome before rotate, because rotate
 * reuses the controller that startHome stored.
 */
package app.matchui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gamenova.R;
import com.gamenova.activity.HomeActivity;
import com.gamenova.api.ApiManager;
import com.gamenova.session.SessionManager;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import util.FragmentNavigator;

/**
 * A local game server for the screen tests, on 127.0.0.1, with helpers to sign in, start the app
 * and wait for its answers. Endpoints with no answer set reply 404.
 */
class Harness extends ExternalResource {

    /**
     * Maps an endpoint to {status, body}. Both maps are concurrent because the server thread
     * writes requests and reads answers while the test thread does the opposite.
     */
    private final Map<String, String[]> answers = new ConcurrentHashMap<>();
    /**
     * Package-visible so tests can assert on the fields the app sent.
     */
    final Map<String, JSONObject> requests = new ConcurrentHashMap<>();
    private HttpServer server;

    @Override
    protected void before() throws Exception {
        // Port 0 lets the system choose a free port; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The path without its leading slash, e.g. "/upcoming_matches" becomes
            // "upcoming_matches"; any query string is not part of the path.
            String endpoint = exchange.getRequestURI().getPath().substring(1);
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                // An empty body is recorded as "{}"; a body that is not a JSON object fails the
                // exchange with an IOException and is not recorded.
                requests.put(endpoint, new JSONObject(request.isEmpty() ? "{}" : request));
            } catch (JSONException e) {
                throw new IOException(e);
            }
            String[] answer = answers.getOrDefault(endpoint, new String[]{"404", "{}"});
            byte[] body = answer[1].getBytes(StandardCharsets.UTF_8);
            // The length is the count of UTF-8 bytes, not characters, so the declared size matches
            // what is written.
            exchange.sendResponseHeaders(Integer.parseInt(answer[0]), body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The trailing slash lets endpoint names be appended directly; the field is static, so
        // every test resets it to its own port.
        ApiManager.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    protected void after() {
        server.stop(0);
    }

    /**
     * Replaces any earlier answer, so a test can change the reply partway through, as the
     * pull-to-refresh test does.
     */
    void answer(String endpoint, int status, String body) {
        answers.put(endpoint, new String[]{String.valueOf(status), body});
    }

    /** Stores the signed-in user and the sport in the session, as sign-in does. */
    static void signIn(String userJson, String sportsId) {
        RuntimeEnvironment.getApplication().getSharedPreferences(SessionManager.PREFS, Context.MODE_PRIVATE)
                .edit().putString("user", userJson).putString("sports_id", sportsId).commit();
    }

    /**
     * Static and overwritten by each startHome(); rotate() always acts on the most recently
     * started activity.
     */
    private static ActivityController<HomeActivity> home;

    static HomeActivity startHome() {
        // setup() takes the activity through create, start, resume and visible.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        return home.get();
    }

    /** Re-creates the started activity from its saved state, as a rotation does. */
    static HomeActivity rotate() {
        // recreate() saves state, destroys the activity and builds a new instance; idling then
        // lets the restored fragments finish their work.
        HomeActivity rotated = home.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        return rotated;
    }

    static <T extends Fragment> T open(HomeActivity home, T fragment, String title) {
        new FragmentNavigator().navigate(home, R.id.fragment_container, fragment, title, FragmentNavigator.Transition.SLIDE_RIGHT_TO_LEFT);
        // Runs the pending fragment transaction, so the returned fragment already has its view.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Runs the main looper until the condition holds, as answers arrive from the server. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The 5-second limit is wall-clock time. Each round advances 20 ms of looper time so
        // posted callbacks run, checks the condition, fails with "timed out" once past the limit,
        // and otherwise sleeps 10 ms of real time so the server and network threads can make
        // progress.
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    /** The text of each row the list shows. */
    static List<String> rows(RecyclerView list) {
        // Casts every child to TextView, so this only works for lists whose rows are single
        // TextViews, and it reads only attached children.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
