/*
 * Static helpers for the player screens: reading players from server JSON, matching role codes,
 * showing short toasts, and loading a player image off the main thread.
 */
package util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.Toast;

import com.gamenova.model.PlayerModel;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

import network.ApiClient;

/** Helpers the player screens share. */
public final class PlayerUtils {

    private PlayerUtils() {
    }

    /** The players as the server sends them, read into models. */
    public static List<PlayerModel> toPlayerList(JSONArray players) {
        // Passes through the JSON text into a PlayerModel array with the shared mapper.
        // Arrays.asList makes a fixed-size list, so add and remove on it throw.
        return Arrays.asList(ApiClient.MAPPER.fromJson(players.toString(), PlayerModel[].class));
    }

    /** Whether role is the role code, case ignored; false for no role. */
    public static boolean roleMatches(String role, String code) {
        // Example: 'bat' against 'BAT' is true; a null code gives false too.
        return role != null && role.equalsIgnoreCase(code);
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the placeholder at once, then loads baseUrl + image off the main thread and shows it
     * once it decodes. The placeholder stays when it does not.
     */
    public static void loadImage(Activity activity, ImageView imageView, String baseUrl, String image, int placeholder) {
        imageView.setImageResource(placeholder);
        new Thread(() -> {
            try (InputStream in = new URL(baseUrl + image).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    // The bitmap is set on the UI thread, since views may only be changed there; a
                    // null decode keeps the placeholder.
                    activity.runOnUiThread(() -> imageView.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                // Failures only log, so a broken URL or a network error leaves the placeholder in
                // place.
                AppLogger.debug("PlayerUtils", "no image at " + baseUrl + image + ": " + e);
            }
        }).start();
    }
}
