/*
 * Center-pick screen. The constructor stores the players array and the pick limits in the
 * arguments, and onCreate reads them back and finds or adds the CenterPlayerPresenter child.
 * LineupAdapter reads selectedPlayers to check lines and calls togglePlayer on taps. togglePlayer
 * changes the selection and asks the presenter to refresh, while updatePlayers swaps the array and
 * asks for a rebuild.
 */
package app.matchui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gamenova.R;
import com.gamenova.model.PlayerModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import base.BaseFragment;

/**
 * The center selection screen: a title over the lineup, which CenterPlayerPresenter shows in
 * the session's sport's mode. A tap on a player selects or unselects it, up to maxCenterCount.
 */
public class CenterFragment extends BaseFragment {

    /** The match's players as the server sends them. */
    JSONArray players;
    List<PlayerModel> centerPlayers;
    public List<PlayerModel> selectedPlayers;
    int minCenterCount;
    int maxCenterCount;
    TextView selectionTitle;

    private CenterPlayerPresenter presenter;

    /** The system re-creates the screen through this constructor, from its arguments. */
    public CenterFragment() {
    }

    public CenterFragment(JSONArray players, int minCenterCount, int maxCenterCount) {
        Bundle args = new Bundle();
        // Kept as a string in the arguments, so the screen can rebuild it after being re-created
        // through the no-argument constructor.
        args.putString("players", players.toString());
        args.putInt("min_center_count", minCenterCount);
        args.putInt("max_center_count", maxCenterCount);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            players = new JSONArray(requireArguments().getString("players"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        minCenterCount = requireArguments().getInt("min_center_count");
        maxCenterCount = requireArguments().getInt("max_center_count");
        // A re-created screen gets its presenter back from the child fragments.
        presenter = (CenterPlayerPresenter) getChildFragmentManager().findFragmentById(R.id.center_container);
        if (presenter == null) {
            presenter = new CenterPlayerPresenter(this, session.getSportsId());
            getChildFragmentManager().beginTransaction().add(R.id.center_container, presenter).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_center, container, false);
        setupView(view);
        return view;
    }

    @Override
    public void initViews(View view) {
        selectionTitle = view.findViewById(R.id.selection_title);
    }

    /** Selects the player, or unselects it when selected; no more than maxCenterCount at once. */
    public void togglePlayer(PlayerModel player) {
        // remove returns true when the player was selected, which unselects it; otherwise the
        // player is added only while below the limit. Example: with maxCenterCount 2 and A and B
        // selected, a tap on C changes nothing, and a tap on A leaves only B.
        if (!selectedPlayers.remove(player) && selectedPlayers.size() < maxCenterCount) {
            selectedPlayers.add(player);
        }
        presenter.refreshAdapter();
    }

    /** Shows a new players array, built with the app's current settings. */
    public void updatePlayers(JSONArray players) {
        this.players = players;
        // Written back to the arguments, so a re-created screen starts from the new array.
        requireArguments().putString("players", players.toString());
        // Passes a reference to AppSettings.getSettings rather than settings read now, so the
        // preferences are read whenever the presenter calls it.
        presenter.rebuildLineup(AppSettings::getSettings);
    }
}
