/*
 * Application class that keeps itself in a static field during onCreate, so code without a context
 * can reach it. It also holds the settings for where player images are found.
 */
package com.gamenova.session;

import android.app.Application;
import android.content.Context;

import com.gamenova.api.ApiManager;

import util.AppLogger;

/**
 * The application. Analytics is not part of this code: trackScreen logs the screen instead.
 */
public class MyApp extends Application {

    /** Player images live under imageBaseUrl + playerImagePath on the game server. */
    public static String imageBaseUrl = ApiManager.baseUrl;
    public static String playerImagePath = "images/players/";

    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The running application, for code that has no context of its own. */
    public static MyApp getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    public static void trackScreen(Class<?> screen, String screenName, Context context) {
        // Logs under the tag 'Screen', for example 'Home (HomeActivity)'.
        AppLogger.debug("Screen", screenName + " (" + screen.getSimpleName() + ")");
    }
}
