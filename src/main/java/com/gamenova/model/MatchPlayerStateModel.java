/*
 * Filled by ApiClient.MAPPER from snake_case keys such as player_image and selected_by. Every
 * stat, points and credit included, is kept as text. It is Serializable like MatchModel and is the
 * base of PlayerModel.
 */
package com.gamenova.model;

import java.io.Serializable;

/** A player of a match with the stats of that match. */
public class MatchPlayerStateModel implements Serializable {

    private String playerId;
    /**
     * Only the image's name; PlayerUtils.loadImage joins it to a base such as MyApp.imageBaseUrl
     * plus playerImagePath.
     */
    private String playerImage;
    private String playerName;
    private String selectedBy;
    private String teamId;
    private String playerType;
    private String points;
    private String credit;

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerImage() {
        return playerImage;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getSelectedBy() {
        return selectedBy;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getPlayerType() {
        return playerType;
    }

    public String getPoints() {
        return points;
    }

    public String getCredit() {
        return credit;
    }
}
