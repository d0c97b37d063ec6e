/*
 * Shows the leaderboard categories returned for the current user and opens the matching screen
 * when one is tapped. initViews binds the back button and list, gives the list a vertical layout
 * manager and an empty backing list, then calls loadLeaderboard, which posts the user id to the
 * leaderboard-list endpoint. When the response status is true, each data entry is mapped to a
 * LeaderboardListModel and filtered by category, and a new adapter built over that list is
 * attached; its tap callback routes by category id. The back button calls navigateBack.
 */
package app.matchui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gamenova.R;
import com.gamenova.activity.GameLeaderboardFragment;
import com.gamenova.activity.HomeActivity;
import com.gamenova.activity.InvestmentLeaderboardActivity;
import com.gamenova.api.ApiManager;
import com.gamenova.model.LeaderboardListModel;
import com.gamenova.session.MyApp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import adapter.LeaderboardAdapter;

import network.ApiCallback;
import network.ApiClient;

import base.BaseFragment;

import util.AppLogger;
import util.FragmentNavigator;

public class LeaderboardListFragment extends BaseFragment {

    private RecyclerView leaderboardList;
    /**
     * Filled only by loadLeaderboard and recreated by each initViews call, so a rebuilt view
     * starts from an empty list rather than adding to old rows.
     */
    private ArrayList<LeaderboardListModel> leaderboardItems;
    private LeaderboardAdapter leaderboardAdapter;
    private ImageView backButton;


    private void loadLeaderboard() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", session.getUser().getUserId());

            ApiClient.request(activity, true, ApiManager.LEADERBOARD_LIST, jsonObject, new ApiCallback() {
                @Override
                public void onSuccess(JSONObject response, int statusCode) {
                    AppLogger.debug("GameData", "getLeaderboardList: " + response.toString());
                    // optBoolean gives false for a missing status, and a false status leaves the
                    // list without an adapter, so the screen stays empty.
                    if (response.optBoolean("status")) {
                        JSONArray jsonArray = response.optJSONArray("data");
                        // Missing data lists nothing.
                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);

                            // Each entry is turned back into a string so the shared mapper can
                            // bind it to LeaderboardListModel.
                            LeaderboardListModel model = mapper.fromJson(jsonObject.toString(), LeaderboardListModel.class);
                            // Category 3 is only listed when the user's flag is "yes"
                            if (model.getCategoryId().equalsIgnoreCase("3")) {
                                if (session.getUser().getLeaderboardAccess().equalsIgnoreCase("yes")) {
                                    leaderboardItems.add(model);
                                }
                            } else if (!model.getCategoryId().equalsIgnoreCase("2")) {
                                // Every category other than 3, including 2 and unknown ids, is
                                // added without a check; for example an entry with id "5" is
                                // listed but nothing happens when it is tapped.
                                leaderboardItems.add(model);
                            } else {
                                leaderboardItems.add(model);
                            }

                        }
                        // The adapter is built after the whole array is read, so it sees the final
                        // list. Its callback routes by category: "1" opens
                        // LeaderboardDetailFragment with id 1, "2" starts GameLeaderboardFragment
                        // with the title and category id as extras, "3" shows the fragment
                        // FragmentFactory creates for the title, "4" starts
                        // InvestmentLeaderboardActivity, and any other id is ignored.
                        leaderboardAdapter = new LeaderboardAdapter(leaderboardItems, activity,
                                selectedModel -> {
                                    if (!selectedModel.getCategoryId().equalsIgnoreCase("1")) {
                                        if (selectedModel.getCategoryId().equalsIgnoreCase("2")) {
                                            startActivity(new Intent(activity, GameLeaderboardFragment.class).putExtra("param1",selectedModel.getTitle()).putExtra("lb_cat_id",selectedModel.getCategoryId()));
                                        } else if (selectedModel.getCategoryId().equalsIgnoreCase("3")) {
                                            // The cast assumes the hosting activity is a
                                            // HomeActivity; the new fragment is shown in
                                            // fragment_container under localized string 57.
                                            new FragmentNavigator().navigate((HomeActivity) activity, R.id.fragment_container, FragmentFactory.createFragment(selectedModel.getTitle()), getLocalizedString(57), FragmentNavigator.Transition.SLIDE_RIGHT_TO_LEFT);
                                        }else if (selectedModel.getCategoryId().equalsIgnoreCase("4")) {
                                            startActivity(new Intent(activity, InvestmentLeaderboardActivity.class).putExtra("title",selectedModel.getTitle()).putExtra("lb_cat_id",selectedModel.getCategoryId()));
                                        }
                                    }else {
                                        new FragmentNavigator().navigate((HomeActivity) activity, R.id.fragment_container, new LeaderboardDetailFragment("", "1", ""), getLocalizedString(26), FragmentNavigator.Transition.SLIDE_RIGHT_TO_LEFT);
                                    }
                                });
                        leaderboardList.setAdapter(leaderboardAdapter);
                    }
                }

                @Override
                public void onError(String errorMessage, int statusCode) {

                }
            });

        } catch (Exception e) {
            // Any exception while building or sending the request is rethrown unchecked, so it
            // surfaces from initViews instead of being dropped.
            throw new RuntimeException(e);
        }

    }

    private void onBackClicked(View v) {
        navigateBack();
    }

    @Override
    public void setupListeners() {
        backButton.setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    public void initViews(View view) {
        backButton = view.findViewById(R.id.imgBack);
        leaderboardList = view.findViewById(R.id.recyclerList);

        leaderboardItems = new ArrayList<>();
        leaderboardList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        loadLeaderboard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_leaderboard_list, container, false);
        setupView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking runs on every resume, while loading happens only when the view is built.
        MyApp.trackScreen(LeaderboardListFragment.class, "Leaderboard List", activity);
    }
}
