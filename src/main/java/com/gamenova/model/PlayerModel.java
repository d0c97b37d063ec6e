/*
 * Gson fills inherited fields too, so one player object from the server carries both the stats and
 * role, playing and lineup_status.
 */
package com.gamenova.model;

/** A player of a match's squad: the match stats, with the role and the lineup state. */
public class PlayerModel extends MatchPlayerStateModel {

    private String role;
    private String playing;
    private String lineupStatus;

    public String getRole() {
        return role;
    }

    public String getPlaying() {
        return playing;
    }

    public String getLineupStatus() {
        return lineupStatus;
    }
}
