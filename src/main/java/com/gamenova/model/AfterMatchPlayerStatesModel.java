/*
 * Filled by ApiClient.MAPPER from the keys event, actual and points. All three stay text, and
 * PlayerStatesAdapter joins them into one row.
 */
package com.gamenova.model;

/** One line of a player's after-match breakdown: the event, what happened and its points. */
public class AfterMatchPlayerStatesModel {

    private String event;
    private String actual;
    private String points;

    public String getEvent() {
        return event;
    }

    public String getActual() {
        return actual;
    }

    public String getPoints() {
        return points;
    }
}
