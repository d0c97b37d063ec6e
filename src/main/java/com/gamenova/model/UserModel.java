/*
 * Read by SessionManager.getUser from the stored JSON; a field missing there stays null.
 */
package com.gamenova.model;

/** The signed-in user as the server describes it. */
public class UserModel {

    private String userId;
    private String leaderboardAccess;

    public String getUserId() {
        return userId;
    }

    public String getLeaderboardAccess() {
        return leaderboardAccess;
    }
}
