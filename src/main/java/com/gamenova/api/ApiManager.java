/*
 * Holds the server base and the endpoint names that ApiClient.request appends to it, so baseUrl
 * must end in a slash.
 */
package com.gamenova.api;

/**
 * The game server's endpoints. Each is joined to {@link #baseUrl}, a setting that points at the
 * server on this machine; tests point it at their own local server.
 */
public final class ApiManager {

    /**
     * Read on every request, so a change applies from the next call on.
     */
    public static String baseUrl = "http://localhost:8080/";

    public static final String UPCOMING_MATCHES = "upcoming_matches";
    public static final String LEADERBOARD_LIST = "leaderboard_list";
    public static final String PLAYER_STATE_AFTER_MATCH = "player_state_after_match";

    private ApiManager() {
    }
}
