/*
 * Reads the two lineup flags from the app_settings preferences through the application instance.
 * It needs no context of its own, but MyApp's onCreate must already have run.
 */
package app.matchui;

import android.content.SharedPreferences;

import com.gamenova.model.SettingsModel;
import com.gamenova.session.MyApp;

/** The app's lineup settings, read anew from its preferences on each call; "no" when unset. */
public final class AppSettings {

    public static final String PREFS = "app_settings";

    private AppSettings() {
    }

    public static SettingsModel getSettings() {
        SharedPreferences prefs = MyApp.getInstance().getSharedPreferences(PREFS, 0);
        return new SettingsModel(prefs.getString("lineup_flag", "no"), prefs.getString("alt_lineup_flag", "no"));
    }
}
