/*
 * Filled by ApiClient.MAPPER, which maps snake_case keys onto these fields, for example team1_name
 * onto team1Name. It is Serializable, so a match can travel in a Bundle or an Intent extra.
 */
package com.gamenova.model;

import java.io.Serializable;

/** One match as the server sends it. */
public class MatchModel implements Serializable {

    private String matchId;
    private String matchType;
    private String team1Id;
    private String team1Name;
    private String team2Name;

    public String getMatchId() {
        return matchId;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getTeam1Id() {
        return team1Id;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }
}
