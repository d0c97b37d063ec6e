/*
 * Has setters, so rows can be assembled in code. viewType must be a type LineupAdapter knows,
 * since its holder is chosen from it, and players is read only for TYPE_PLAYERS rows.
 */
package com.gamenova.model;

import java.util.List;

/**
 * One row of the lineup: view types 1 to 3 are block headers, shown when section is 1; type 4 is
 * a block of players.
 */
public class LineupMainModel {

    private int viewType;
    private int section;
    private List<PlayerModel> players;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public List<PlayerModel> getPlayers() {
        return players;
    }

    public void setPlayers(List<PlayerModel> players) {
        this.players = players;
    }
}
