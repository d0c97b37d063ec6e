/*
 * Leaderboard activity that fills the shared detail layout from its intent extras. The key of the
 * title extra is held in titleExtra, so a subclass can pick another.
 */
package com.gamenova.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gamenova.R;

/**
 * A game leaderboard: its header shows the title it was started with (extra titleExtra), its body
 * the category (extra lb_cat_id).
 */
public class GameLeaderboardFragment extends Activity {

    /**
     * Read in onCreate, so a subclass must set it in its constructor, which runs first.
     */
    protected String titleExtra = "param1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_detail);
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra(titleExtra));
        ((TextView) findViewById(R.id.detail_body)).setText(getIntent().getStringExtra("lb_cat_id"));
        findViewById(R.id.toolbar_back).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
    }
}
