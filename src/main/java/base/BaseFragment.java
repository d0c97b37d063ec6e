/*
 * Common base for the screens. onAttach fills activity, context and session, so they are null
 * before it and usable from onCreate on. A subclass calls setupView from onCreateView, which runs
 * its initViews and then its setupListeners, so listeners can use the views found there.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gamenova.R;
import com.gamenova.session.SessionManager;
import com.google.gson.Gson;

import network.ApiClient;

/**
 * What every screen shares: its activity and context, the session and the JSON mapper, set when
 * it attaches, and the view set-up, back navigation, localized strings and header.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Taken from the runtime class, so each subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();

    protected Activity activity;
    protected Context context;
    protected SessionManager session;
    /**
     * The same Gson that ApiClient uses, so screens read the server's snake_case JSON the same
     * way.
     */
    protected final Gson mapper = ApiClient.MAPPER;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
        this.session = new SessionManager(context);
    }

    public abstract void initViews(View view);

    public void setupListeners() {
    }

    public void clearLineup() {
    }

    public void setupView(View view) {
        initViews(view);
        setupListeners();
    }

    public void navigateBack() {
        // Undoes the latest back-stack entry, such as one that FragmentNavigator.navigate added.
        getParentFragmentManager().popBackStack();
    }

    /** The string resource named lang_ followed by the number. */
    public String getLocalizedString(int number) {
        // getIdentifier returns 0 when no such string exists, and getString(0) then throws
        // Resources.NotFoundException. Example: 12 looks up lang_12.
        return getString(getResources().getIdentifier("lang_" + number, "string", context.getPackageName()));
    }

    /** Fills the header in view: its title, and a back arrow that goes back when showBack. */
    public void setupToolbar(View view, String title, boolean showBack) {
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(title);
        View back = view.findViewById(R.id.toolbar_back);
        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> navigateBack());
    }
}
