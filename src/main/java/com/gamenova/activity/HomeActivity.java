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
    }

    /**
     * The matches load on their screen's first resume while it is visible, which needs a window,
     * so the screen is added once the window is there.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, UpcomingMatchesFragment.newInstance(new SessionManager(this).getSportsId()))
                    .commit();
        }
    }
}
