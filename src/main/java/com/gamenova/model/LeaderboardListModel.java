/*
 * Filled by ApiClient.MAPPER from category_id and title; LeaderboardAdapter shows the title.
 */
package com.gamenova.model;

/** One leaderboard category. */
public class LeaderboardListModel {

    private String categoryId;
    private String title;

    public String getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }
}
