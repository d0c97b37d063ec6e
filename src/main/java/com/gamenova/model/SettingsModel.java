/*
 * Immutable pair of flags that AppSettings builds from preferences, each defaulting to 'no'. The
 * getters return the stored strings as they are.
 */
package com.gamenova.model;

/** The app's lineup settings: "yes" or "no" each. */
public class SettingsModel {

    private final String lineupFlag;
    private final String altLineupFlag;

    public SettingsModel(String lineupFlag, String altLineupFlag) {
        this.lineupFlag = lineupFlag;
        this.altLineupFlag = altLineupFlag;
    }

    public String getLineupFlag() {
        return lineupFlag;
    }

    public String getAltLineupFlag() {
        return altLineupFlag;
    }
}
