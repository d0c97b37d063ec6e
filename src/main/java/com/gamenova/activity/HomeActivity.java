/*
 * Launch activity: it sets the layout and, only on a fresh start, adds the upcoming-matches screen
 * for the sport stored in the session.
 */
package com.gamenova.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.gamenova.R;
import com.gamenova.session.SessionManager;

import app.matchui.UpcomingMatchesFragment;

/** The launcher: the upcoming matches of the session's sport. */
public class HomeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // A re-created activity gets its screens back from the saved state.
        if (savedInstanceState == null) {
            // The sport id is read from the session once, at this point, and handed to the new
            // screen as a value.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, UpcomingMatchesFragment.newInstance(new SessionManager(this).getSportsId()))
                    .commit();
        }
    }
}
