/*
 * Commits an add transaction with the chosen animations and a back-stack entry named by the title,
 * then sets that title on the activity. BaseFragment.navigateBack pops such an entry.
 */
package util;

import androidx.fragment.app.Fragment;

import com.gamenova.R;
import com.gamenova.activity.HomeActivity;

/**
 * Opens a screen on top of the one shown: added, not replaced, so the screen below keeps its
 * view, on the back stack under its title, which also becomes the activity's title.
 */
public class FragmentNavigator {

    public enum Transition {
        /**
         * enter slides the new screen in, and popExit slides it out when back pops it; the screen
         * below is not animated either way.
         */
        SLIDE_RIGHT_TO_LEFT(R.anim.slide_in_right, android.R.anim.slide_out_right);

        final int enter;
        final int popExit;

        Transition(int enter, int popExit) {
            this.enter = enter;
            this.popExit = popExit;
        }
    }

    public void navigate(HomeActivity activity, int containerId, Fragment fragment, String title, Transition transition) {
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(transition.enter, 0, 0, transition.popExit)
                .add(containerId, fragment)
                .addToBackStack(title)
                .commit();
        activity.setTitle(title);
    }
}
