/*
 * Changes only the key of the title extra; it is set in the constructor, so the inherited onCreate
 * reads the new key.
 */
package com.gamenova.activity;

/** An investment leaderboard: as a game leaderboard, with its title in the extra "title". */
public class InvestmentLeaderboardActivity extends GameLeaderboardFragment {

    public InvestmentLeaderboardActivity() {
        titleExtra = "title";
    }
}
