/*
 * Sends one POST per call on a new thread. It writes params as UTF-8 JSON, reads the status, then
 * reads the body from the input stream on 2xx or from the error stream otherwise. The outcome is
 * posted to the main looper, where the optional progress dialog is dismissed before the callback
 * runs, so a callback never runs on the worker thread.
 */
package network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.gamenova.R;
import com.gamenova.api.ApiManager;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * POSTs JSON to the game server off the main thread and answers on the main thread: a 2xx answer
 * parsed as JSON goes to onSuccess; any other status, an I/O failure or an unparsable body goes
 * to onError.
 */
public final class ApiClient {

    /** Reads the server's snake_case JSON into the app's models. */
    public static final Gson MAPPER = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    private ApiClient() {
    }

    public static void request(Activity activity, boolean showProgress, String endpoint,
                               JSONObject params, ApiCallback callback) {
        // The dialog is created on the calling thread, so a call with showProgress belongs on the
        // main thread.
        ProgressDialog progress = showProgress
                ? ProgressDialog.show(activity, null, activity.getString(R.string.loading), true)
                : null;
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The status stays 0 when the failure comes before a response is read.
            int statusCode = 0;
            JSONObject response = null;
            String error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(ApiManager.baseUrl + endpoint).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.toString().getBytes(StandardCharsets.UTF_8));
                }
                statusCode = connection.getResponseCode();
                // Integer division keeps 200 to 299. Example: 204 gives 2, but an empty body then
                // fails to parse, so onError gets the parse exception's text with code 204.
                if (statusCode / 100 == 2) {
                    response = new JSONObject(read(connection.getInputStream()));
                } else {
                    // Example: a 404 gives 'HTTP 404: ' followed by the error body, or by nothing
                    // when there is no body.
                    error = "HTTP " + statusCode + ": " + read(connection.getErrorStream());
                }
            } catch (Exception e) {
                error = e.toString();
            }
            // Copies into effectively final locals, which the main-thread lambda needs.
            int code = statusCode;
            JSONObject json = response;
            String message = error;
            mainThread.post(() -> {
                if (progress != null) {
                    progress.dismiss();
                }
                if (json != null) {
                    callback.onSuccess(json, code);
                } else {
                    callback.onError(message, code);
                }
            });
        }).start();
    }

    /**
     * The \A delimiter matches only at the start of input, so the first token is the whole stream;
     * a null or empty stream gives an empty string.
     */
    private static String read(InputStream in) {
        if (in == null) {
            return "";
        }
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }
}
