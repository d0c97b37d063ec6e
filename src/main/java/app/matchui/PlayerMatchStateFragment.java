/*
 * Shows one player's details for a match and the list of that player's post-match stat rows. The
 * player comes either as a MatchPlayerStateModel (mode 1) or a PlayerModel (mode 2); the
 * constructors store it with the match and mode and copy them into the fragment arguments, and
 * onCreate reads them back so a system re-created instance has the same data. initViews fills the
 * header from whichever model the mode selects, and onCreateView then requests the stat rows,
 * which the callback maps into afterMatchStates and shows through a new PlayerStatesAdapter.
 */
package app.matchui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gamenova.R;
import com.gamenova.api.ApiManager;
import com.gamenova.model.AfterMatchPlayerStatesModel;
import com.gamenova.model.MatchModel;
import com.gamenova.model.MatchPlayerStateModel;
import com.gamenova.model.PlayerModel;
import com.gamenova.session.MyApp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapter.PlayerStatesAdapter;

import network.ApiCallback;
import network.ApiClient;

import base.BaseFragment;

import util.AppLogger;
import util.PlayerUtils;

public class PlayerMatchStateFragment extends BaseFragment {

    /**
     * 1 means playerState holds the player and 2 means player does; any other value leaves the
     * header unfilled and sends no player_id.
     */
    int mode;

    MatchPlayerStateModel playerState;
    PlayerModel player;

    ImageView playerImage;

    TextView playerNameText;
    TextView playerTypeText;
    TextView selectedByText;
    TextView pointsText;
    TextView creditText;

    RecyclerView playerList;

    /**
     * Created once per instance and cleared before each successful load, so it holds only the
     * latest response's rows.
     */
    List<AfterMatchPlayerStatesModel> afterMatchStates = new ArrayList<>();

    PlayerStatesAdapter playerStatesAdapter;

    MatchModel match;


    /**
     * The system re-creates the fragment through this constructor. onCreate restores the fields
     * from the arguments that the other constructors set.
     */
    public PlayerMatchStateFragment() {
    }

    /**
     * Mode 1 constructor; player stays null, so the arguments carry a null under the player key.
     */
    public PlayerMatchStateFragment(MatchPlayerStateModel state,MatchModel matchModel) {
        this.playerState = state;
        this.mode = 1;
        this.match = matchModel;
        setArguments(toArguments());
    }

    /**
     * Mode 2 constructor; playerState stays null and is stored as null under player_state.
     */
    public PlayerMatchStateFragment(PlayerModel player,MatchModel matchModel) {
        this.player = player;
        this.mode = 2;
        this.match = matchModel;
        setArguments(toArguments());
    }

    /**
     * Builds the bundle from the current fields, so it must run after mode, the player model and
     * match are set, as both constructors do. The models go in as Serializable values, which
     * fragment arguments keep across re-creation.
     */
    private Bundle toArguments() {
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putSerializable("player_state", playerState);
        args.putSerializable("player", player);
        args.putSerializable("match", match);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so every instance must come from the
        // other constructors or carry an equivalent bundle.
        mode = requireArguments().getInt("mode");
        playerState = (MatchPlayerStateModel) requireArguments().getSerializable("player_state");
        player = (PlayerModel) requireArguments().getSerializable("player");
        match = (MatchModel) requireArguments().getSerializable("match");
    }

    private void loadPlayerStates() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is only printed and the request is still sent, possibly without
            // some keys.
            jsonObject.put("match_id", match.getMatchId());
            jsonObject.put("match_type", match.getMatchType());
            if (mode == 1) {
                jsonObject.put("player_id", playerState.getPlayerId());
            } else if (mode == 2) {
                jsonObject.put("player_id", player.getPlayerId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppLogger.debug(TAG, jsonObject.toString());
        ApiClient.request(activity, true, ApiManager.PLAYER_STATE_AFTER_MATCH, jsonObject, new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response, int statusCode) {
                AppLogger.debug("TAG", "onSuccessResult: " + response.toString());

                // On a false status the server's msg is shown and the rows already in
                // afterMatchStates are left in place.
                if (response.optBoolean("status")) {
                    JSONArray jsonArray = response.optJSONArray("data");

                    // Every successful call replaces the rows, so a re-created view shows each row
                    // once. Missing data shows none.
                    afterMatchStates.clear();
                    for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                        // An entry that is not a JSON object is printed and skipped while the rest
                        // still load; for example three entries with the second not an object give
                        // two rows.
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            AfterMatchPlayerStatesModel model = mapper.fromJson(jsonObject.toString(), AfterMatchPlayerStatesModel.class);
                            afterMatchStates.add(model);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // A new adapter and layout manager are attached on every successful load
                    // rather than updating the old adapter.
                    playerStatesAdapter = new PlayerStatesAdapter(activity,afterMatchStates);
                    playerList.setAdapter(playerStatesAdapter);
                    playerList.setLayoutManager(new LinearLayoutManager(activity));
                } else {
                    PlayerUtils.showMessage(activity, response.optString("msg"));
                }

            }

            @Override
            public void onError(String errorMessage, int statusCode) {


            }
        });
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void initViews(View view) {
        playerImage = view.findViewById(R.id.imgUSerProfile);
        playerNameText = view.findViewById(R.id.txtPlayerName);
        playerTypeText = view.findViewById(R.id.type_player);

        pointsText = view.findViewById(R.id.player_points);
        creditText = view.findViewById(R.id.player_credit);
        playerList = view.findViewById(R.id.player_list);


        selectedByText = view.findViewById(R.id.txtSelBy);

        // The sports id only chooses the placeholder drawable: 1 user image, 2 football, 3
        // basketball, 4 baseball, 7 kabaddi. Any other id skips loadImage, so the image view keeps
        // whatever the layout gave it.
        String sportsId = session.getSportsId();

        if (mode == 1) {

            if (sportsId.equalsIgnoreCase("1")) {

                // The URL base is the app's image base plus the player-image path, and the
                // player's image name is passed as its own argument.
                PlayerUtils.loadImage(activity, playerImage, MyApp.imageBaseUrl + MyApp.playerImagePath, playerState.getPlayerImage(), R.drawable.user_image);

            } else if (sportsId.equalsIgnoreCase("2")) {

                PlayerUtils.loadImage(activity, playerImage, MyApp.imageBaseUrl + MyApp.playerImagePath, playerState.getPlayerImage(), R.drawable.football__place);

            } else if (sportsId.equalsIgnoreCase("3")) {

                PlayerUtils.loadImage(activity, playerImage, MyApp.imageBaseUrl + MyApp.playerImagePath, playerState.getPlayerImage(), R.drawable.basketball_place);

            } else if (sportsId.equalsIgnoreCase("4")) {

                PlayerUtils.loadImage(activity, playerImage, MyApp.imageBaseUrl + MyApp.playerImagePath, playerState.getPlayerImage(), R.drawable.baseball_place);

            } else if (sportsId.equalsIgnoreCase("7")) {

                PlayerUtils.loadImage(activity, playerImage, MyApp.imageBaseUrl + MyApp.playerImagePath, playerState.getPlayerImage(), R.drawable.kabaddi_place);

            }

            playerNameText.setText(playerState.getPlayerName());
            // TextUtils.isEmpty treats null and "" alike, so either shows "-"; a value such as
            // "42.5" shows as "42.5%".
            if (!TextUtils.isEmpty(playerState.getSelectedBy())) {
                selectedByText.setText(playerState.getSelectedBy() + "%");
            } else {
                selectedByText.setText("-");
            }

            String teamname = "";
            // Only an exact match with team1's id picks team 1; any other team id, including null,
            // falls through to team 2's name.
            if (match.getTeam1Id().equals(playerState.getTeamId())) {
                teamname = match.getTeam1Name();
            } else {
                teamname = match.getTeam2Name();
            }


            // Shown as team name, a dash and the role, so a team named Kings with type Bowler
            // gives "Kings - Bowler".
            playerTypeText.setText(teamname + " - " + playerState.getPlayerType());
            pointsText.setText(playerState.getPoints());
            creditText.setText(playerState.getCredit());
        } else if (mode == 2) {
            // Mirrors the mode 1 branch field for field, reading from player instead of
            // playerState.
            if (sportsId.equalsIgnoreCase("1")) {

                PlayerUtils.loadImage(activity, playerImage, MyApp.imageBaseUrl + MyApp.playerImagePath, player.getPlayerImage(), R.drawable.user_image);

            } else if (sportsId.equalsIgnoreCase("2")) {

                PlayerUtils.loadImage(activity, playerImage, MyApp.imageBaseUrl + MyApp.playerImagePath, player.getPlayerImage(), R.drawable.football__place);

            } else if (sportsId.equalsIgnoreCase("3")) {

                PlayerUtils.loadImage(activity, playerImage, MyApp.imageBaseUrl + MyApp.playerImagePath, player.getPlayerImage(), R.drawable.basketball_place);

            } else if (sportsId.equalsIgnoreCase("4")) {

                PlayerUtils.loadImage(activity, playerImage, MyApp.imageBaseUrl + MyApp.playerImagePath, player.getPlayerImage(), R.drawable.baseball_place);

            } else if (sportsId.equalsIgnoreCase("7")) {

                PlayerUtils.loadImage(activity, playerImage, MyApp.imageBaseUrl + MyApp.playerImagePath, player.getPlayerImage(), R.drawable.kabaddi_place);

            }


            playerNameText.setText(player.getPlayerName());
            if (!TextUtils.isEmpty(player.getSelectedBy())) {
                selectedByText.setText(player.getSelectedBy() + "%");
            } else {
                selectedByText.setText("-");
            }

            String teamname = "";
            if (match.getTeam1Id().equals(player.getTeamId())) {
                teamname = match.getTeam1Name();
            } else {
                teamname = match.getTeam2Name();
            }
            playerTypeText.setText(teamname + " - " + player.getPlayerType());


            pointsText.setText(player.getPoints());
            creditText.setText(player.getCredit());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_player, container, false);
        setupView(view);
        setupToolbar(view, "Player Stats", true);
        // Runs on every view creation. Each successful result replaces afterMatchStates.
        loadPlayerStates();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking fires on every resume; it does not trigger a reload, which happens only
        // when the view is created.
        MyApp.trackScreen(PlayerMatchStateFragment.class,"Player State After Match",activity);

    }
}
