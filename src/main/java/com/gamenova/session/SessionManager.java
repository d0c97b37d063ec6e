/*
 * Each instance reads the preferences afresh, and getUser parses the stored JSON on every call, so
 * no state is cached.
 */
package com.gamenova.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.gamenova.model.UserModel;

import network.ApiClient;

/**
 * The signed-in session, kept in the "session" preferences: "user" holds the server's user JSON
 * and "sports_id" the chosen sport. Sign-in, which writes them, is not part of this code.
 */
public class SessionManager {

    public static final String PREFS = "session";

    private final SharedPreferences prefs;

    public SessionManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public UserModel getUser() {
        // With no stored user, the '{}' default gives a UserModel whose fields are all null.
        return ApiClient.MAPPER.fromJson(prefs.getString("user", "{}"), UserModel.class);
    }

    public String getSportsId() {
        return prefs.getString("sports_id", "");
    }
}
