/*
 * Lists upcoming matches for the sport id passed to newInstance. onCreate reads that id from the
 * arguments, initViews binds the list, the nodata view and the swipe layout, and fetchMatches
 * posts the user id and sport id and fills the list from the response. fetchMatches runs from
 * onResume and from the swipe listener; each call starts a new matches list, and the first
 * successful non-empty result creates the adapter while later ones pass the new list to setItems.
 */
package app.matchui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gamenova.R;
import com.gamenova.api.ApiManager;
import com.gamenova.model.MatchModel;
import com.gamenova.session.MyApp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapter.MatchListAdapter;

import network.ApiCallback;
import network.ApiClient;

import base.BaseFragment;

import util.AppLogger;

/**
 * Upcoming matches for one sport. Loads on its first resume while not hidden, and
 * pull-to-refresh reloads it.
 */
public class UpcomingMatchesFragment extends BaseFragment {


    /**
     * Null when the fragment has no arguments, in which case org.json drops the sports_id key from
     * the request.
     */
    private String sportsId;

    RecyclerView matchList;
    LinearLayout emptyView;
    /**
     * Set once the first automatic fetch starts; pull-to-refresh neither reads nor changes it.
     */
    private boolean loaded = false;
    List<MatchModel> matches;

    MatchListAdapter matchAdapter;

    SwipeRefreshLayout swipeRefresh;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param sportsId sports id
     * @return A new instance of fragment UpcomingMatchesFragment.
     */
    public static UpcomingMatchesFragment newInstance(String sportsId) {
        // The sport id goes into the arguments rather than a constructor so it survives system
        // re-creation, which uses the no-argument constructor.
        UpcomingMatchesFragment fragment = new UpcomingMatchesFragment();
        Bundle args = new Bundle();
        args.putString("sports_id", sportsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupListeners() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchMatches();
            }
        });

    }

    @Override
    public void initViews(View view) {
        matchList     = view.findViewById(R.id.match_fixer_list);
        swipeRefresh  = view.findViewById(R.id.pull_match_upcoming);
        emptyView     = view.findViewById(R.id.nodata);
    }


    protected void fetchMatches() {

        // A fresh list per call, so setItems receives a new object and a load never appends to
        // rows from an earlier one.
        matches = new ArrayList<>();

        JSONObject param = new JSONObject();
        try {
            param.put("user_id", session.getUser().getUserId());
            param.put("sports_id",sportsId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppLogger.debug("param", param.toString());

        // The blocking progress is shown only when no pull-to-refresh spinner is running, so a
        // swipe shows one indicator, not two; a null swipeRefresh counts as not refreshing.
        boolean showProgress = swipeRefresh == null || !swipeRefresh.isRefreshing();

        ApiClient.request(activity, showProgress, ApiManager.UPCOMING_MATCHES, param, new ApiCallback() {

            @Override
            public void onSuccess(JSONObject response, int statusCode) {

                // Both callbacks stop the spinner first, so it ends whether the request succeeds
                // or fails.
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                AppLogger.debug("ressp", "MyLeague 1: " + response);

                // A false status changes no views, so the previous list or nodata state stays on
                // screen.
                if (response.optBoolean("status")) {
                    JSONArray jsonArray = response.optJSONArray("data");

                    // Empty or missing data shows the nodata view. swipeRefresh stays visible so the
                    // user can pull again.
                    if(jsonArray == null || jsonArray.length() == 0) {
                        matchList.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        swipeRefresh.setVisibility(View.VISIBLE);

                    }
                    else
                    {
                        matchList.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        swipeRefresh.setVisibility(View.VISIBLE);

                        // An entry that is not a JSON object is printed and skipped, so the list
                        // can be shorter than the array; if every entry fails, the list view is
                        // still shown with no rows.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                MatchModel model = mapper.fromJson(jsonObject.toString(), MatchModel.class);
                                matches.add(model);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        // The layout manager and adapter are attached only once; later loads reuse
                        // the adapter through setItems.
                        if(matchAdapter != null){
                            matchAdapter.setItems(matches);
                        }else {
                            matchAdapter = new MatchListAdapter(activity, matches,true,false,UpcomingMatchesFragment.this);
                            matchList.setLayoutManager(new LinearLayoutManager(activity));
                            matchList.setAdapter(matchAdapter);
                        }
                    }
                }



            }

            @Override
            public void onError(String errorMessage, int statusCode) {

                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sportsId = getArguments().getString("sports_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_match_upcoming, container, false);
        setupView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loaded flag limits the automatic fetch to the first resume while not hidden. Later
        // reloads come only from pull-to-refresh. (isVisible() also needs the window, which a
        // re-created activity attaches only after this first resume.)
        if (!isHidden()) {
            if (!loaded) {
                loaded = true;
                fetchMatches();
            }
        }
        // Tracking runs on every resume, hidden or not, independent of the loaded flag.
        MyApp.trackScreen(UpcomingMatchesFragment.class,"Upcoming Matches",activity);

    }
}
