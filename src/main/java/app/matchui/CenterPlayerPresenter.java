/*
 * Builds the center-role player selection list shown inside a parent CenterFragment, reading the
 * parent's players and writing its centerPlayers and selectedPlayers lists. initViews and
 * rebuildLineup each keep the players whose role matches "cr" when mode is "3", split them into
 * confirmed, substitute and not-confirmed groups, and turn those groups into LineupMainModel rows
 * for a LineupAdapter. When either lineup flag in the settings is "yes", header rows are placed
 * before the groups; otherwise only the three player blocks appear. rebuildLineup and
 * refreshAdapter reach the list only through the adapter that initViews creates. onResume writes
 * the pick-count prompt into the parent's selectionTitle.
 */
package app.matchui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gamenova.R;
import com.gamenova.model.LineupMainModel;
import com.gamenova.model.PlayerModel;
import com.gamenova.session.MyApp;

import java.util.ArrayList;
import java.util.List;

import adapter.LineupAdapter;

import settings.SettingsSource;

import base.BaseFragment;

import util.RecyclerListener;
import util.PlayerUtils;

import filter.ListFilters;

public class CenterPlayerPresenter extends BaseFragment {

    /**
     * Host fragment whose shared lists this class reads and replaces; every use casts it to
     * CenterFragment, so it must be one.
     */
    Fragment fragment;
    private RecyclerView centerTeamList;
    private LineupAdapter adapter;

    /**
     * Position code compared against "3"; any other value leaves centerPlayers empty, so all three
     * groups and every block come out empty.
     */
    private String mode;

    /**
     * The system re-creates the fragment through this constructor. onCreate restores its host, the
     * parent CenterFragment, and the mode kept in its arguments.
     */
    public CenterPlayerPresenter() {
    }

    /**
     * Copies mode into the arguments bundle as well as the field, so the value survives when the
     * system re-creates the fragment with the no-argument constructor.
     */
    public CenterPlayerPresenter(Fragment fragment, String mode) {
        this.fragment = fragment;
        this.mode = mode;
        Bundle args = new Bundle();
        args.putString("mode", mode);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragment is null only after the no-argument constructor, so a fragment built with the
        // two-argument constructor keeps the host and mode it was given.
        if (fragment == null) {
            fragment = getParentFragment();
            mode = requireArguments().getString("mode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View v = inflater.inflate(R.layout.fragment_center_player, container, false);
        setupView(v);
        return v;
    }

    @Override
    public void initViews(View v) {
        centerTeamList = v.findViewById(R.id.center_team1_list);

        ((CenterFragment) fragment).centerPlayers = new ArrayList<>();
        ((CenterFragment) fragment).selectedPlayers = new ArrayList<>();

        for (PlayerModel p : PlayerUtils.toPlayerList(
                ((CenterFragment) fragment).players)) {

            if (mode.equalsIgnoreCase("3") && PlayerUtils.roleMatches(p.getRole(), "cr")) {
                ((CenterFragment) fragment).centerPlayers.add(p);
            }
        }

        // The groups can overlap or miss players: one with playing "yes" and status "substitute"
        // lands in both confirmed and substitutes, while one whose playing is neither "yes" nor
        // "no" and who is not a substitute lands in no group.
        ArrayList<PlayerModel> confirmed = new ArrayList<>(
                ListFilters.filter(
                        ((CenterFragment) fragment).centerPlayers,
                        CenterPlayerPresenter::isConfirmed
                ));

        ArrayList<PlayerModel> notConfirmed = new ArrayList<>(
                ListFilters.filter(
                        ((CenterFragment) fragment).centerPlayers,
                        CenterPlayerPresenter::isNotConfirmedStarter
                ));

        ArrayList<PlayerModel> substitutes = new ArrayList<>(
                ListFilters.filter(
                        ((CenterFragment) fragment).centerPlayers,
                        CenterPlayerPresenter::isSubstitute
                ));

        List<LineupMainModel> lineupData = new ArrayList<>();

        // type 4 rows carry a player list, types 1-3 only a flag
        if (AppSettings.getSettings().getLineupFlag()
                .equalsIgnoreCase("yes")
                ||
                AppSettings.getSettings().getAltLineupFlag()
                        .equalsIgnoreCase("yes")) {

            // Each header's section is 1 when its group has players and 0 when it is empty, so the
            // adapter can tell from the header alone whether the group below it has entries.
            LineupMainModel centerHeader = new LineupMainModel();
            centerHeader.setViewType(1);
            if (confirmed.size() > 0)
                centerHeader.setSection(1);
            else
                centerHeader.setSection(0);
            lineupData.add(centerHeader);

            LineupMainModel confirmedBlock = new LineupMainModel();
            confirmedBlock.setViewType(4);
            confirmedBlock.setSection(1);
            confirmedBlock.setPlayers(confirmed);
            lineupData.add(confirmedBlock);

            LineupMainModel subsHeader = new LineupMainModel();
            if (substitutes.size() > 0)
                subsHeader.setSection(1);
            else
                subsHeader.setSection(0);
            subsHeader.setViewType(2);
            lineupData.add(subsHeader);

            LineupMainModel subsBlock = new LineupMainModel();
            subsBlock.setViewType(4);
            subsBlock.setSection(2);
            subsBlock.setPlayers(substitutes);
            lineupData.add(subsBlock);

            // This header is added inside the branch, but its block is added after the branch for
            // both paths, so the not-confirmed block is always last.
            LineupMainModel notConfirmedHeader = new LineupMainModel();
            notConfirmedHeader.setViewType(3);
            if (notConfirmed.size() > 0)
                notConfirmedHeader.setSection(1);
            else
                notConfirmedHeader.setSection(0);
            lineupData.add(notConfirmedHeader);

        } else {

            // With both flags other than "yes", the list has three rows, for example confirmed,
            // substitutes and not-confirmed blocks with sections 1, 2 and 3; with a flag on it has
            // six rows.
            LineupMainModel confirmedBlock = new LineupMainModel();
            confirmedBlock.setViewType(4);
            confirmedBlock.setSection(1);
            confirmedBlock.setPlayers(confirmed);
            lineupData.add(confirmedBlock);

            LineupMainModel subsBlock = new LineupMainModel();
            subsBlock.setViewType(4);
            subsBlock.setSection(2);
            subsBlock.setPlayers(substitutes);
            lineupData.add(subsBlock);

        }

        LineupMainModel notConfirmedBlock = new LineupMainModel();
        notConfirmedBlock.setViewType(4);
        notConfirmedBlock.setSection(3);
        notConfirmedBlock.setPlayers(notConfirmed);
        lineupData.add(notConfirmedBlock);


        // context is used here and for the layout manager below; it is not defined in this class.
        adapter = new LineupAdapter(
                context,
                lineupData,
                fragment, mode
        );
        centerTeamList.setLayoutManager(new LinearLayoutManager(context));
        centerTeamList.setAdapter(adapter);

        RecyclerListener recyclerListener = new RecyclerListener(
                centerTeamList,
                adapter
        );

        // Repeats the flag test from above, so the listener choice matches the row layout:
        // addRecyclerListener appends to the RecyclerView's listeners, while setRecyclerListener
        // replaces any listener set before.
        if (AppSettings.getSettings().getLineupFlag().equalsIgnoreCase("yes")
                ||
                AppSettings.getSettings().getAltLineupFlag().equalsIgnoreCase("yes")) {
            centerTeamList.addRecyclerListener(recyclerListener);
        } else {
            centerTeamList.setRecyclerListener(recyclerListener);
        }

    }

    /**
     * Before initViews has run there is no adapter, and the call does nothing.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Repeats the initViews grouping and row layout, but takes the flags from the given
     * settingsSource and hands the rows to the existing adapter instead of creating a new one.
     */
    public void rebuildLineup(SettingsSource settingsSource) {

        ((CenterFragment) fragment).centerPlayers = new ArrayList<>();
        ((CenterFragment) fragment).selectedPlayers = new ArrayList<>();

        for (PlayerModel p : PlayerUtils.toPlayerList(
                ((CenterFragment) fragment).players)) {

            if (mode.equalsIgnoreCase("3") && PlayerUtils.roleMatches(p.getRole(), "cr")) {
                ((CenterFragment) fragment).centerPlayers.add(p);
            }
        }

        ArrayList<PlayerModel> confirmed = new ArrayList<>(
                ListFilters.filter(
                        ((CenterFragment) fragment).centerPlayers,
                        CenterPlayerPresenter::isConfirmedRow
                ));

        ArrayList<PlayerModel> notConfirmed =
                new ArrayList<>(ListFilters.filter(
                        ((CenterFragment) fragment).centerPlayers,
                        CenterPlayerPresenter::isNotConfirmedRow
                ));

        ArrayList<PlayerModel> substitutes = new ArrayList<>(
                ListFilters.filter(
                        ((CenterFragment) fragment).centerPlayers,
                        CenterPlayerPresenter::isSubstituteRow
                ));

        List<LineupMainModel> rebuiltData = new ArrayList<>();

        if (settingsSource.getSettings().getLineupFlag()
                .equalsIgnoreCase("yes")
                ||
                settingsSource.getSettings().getAltLineupFlag()
                        .equalsIgnoreCase("yes")) {

            LineupMainModel centerHeader = new LineupMainModel();
            centerHeader.setViewType(1);
            if (confirmed.size() > 0) {
                centerHeader.setSection(1);
            } else {
                centerHeader.setSection(0);
            }
            rebuiltData.add(centerHeader);

            LineupMainModel confirmedBlock = new LineupMainModel();
            confirmedBlock.setViewType(4);
            confirmedBlock.setSection(1);
            confirmedBlock.setPlayers(confirmed);
            rebuiltData.add(confirmedBlock);

            LineupMainModel subsHeader = new LineupMainModel();
            if (substitutes.size() > 0) {
                subsHeader.setSection(1);
            } else {
                subsHeader.setSection(0);
            }
            subsHeader.setViewType(2);
            rebuiltData.add(subsHeader);

            LineupMainModel subsBlock = new LineupMainModel();
            subsBlock.setViewType(4);
            subsBlock.setSection(2);
            subsBlock.setPlayers(substitutes);
            rebuiltData.add(subsBlock);

            LineupMainModel notConfirmedHeader = new LineupMainModel();
            notConfirmedHeader.setViewType(3);
            if (notConfirmed.size() > 0) {
                notConfirmedHeader.setSection(1);
            } else {
                notConfirmedHeader.setSection(0);
            }
            rebuiltData.add(notConfirmedHeader);

        } else {

            LineupMainModel confirmedBlock = new LineupMainModel();
            confirmedBlock.setViewType(4);
            confirmedBlock.setSection(1);
            confirmedBlock.setPlayers(confirmed);
            rebuiltData.add(confirmedBlock);

            LineupMainModel subsBlock = new LineupMainModel();
            subsBlock.setViewType(4);
            subsBlock.setSection(2);
            subsBlock.setPlayers(substitutes);
            rebuiltData.add(subsBlock);

        }

        LineupMainModel notConfirmedBlock = new LineupMainModel();
        notConfirmedBlock.setViewType(4);
        notConfirmedBlock.setSection(3);
        notConfirmedBlock.setPlayers(notConfirmed);
        rebuiltData.add(notConfirmedBlock);


        // Without an adapter the rebuilt rows are discarded.
        if (adapter != null) {
            adapter.updateItems(rebuiltData);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApp.trackScreen(
                CenterPlayerPresenter.class,
                "Center Player Selection",
                context
        );

        // Bounds come from the parent; equal values, such as 4 and 4, give "Select 4 Center",
        // while 3 and 5 give "Select 3 - 5 Center".
        int minCount = ((CenterFragment) fragment).minCenterCount;
        int maxCount = ((CenterFragment) fragment).maxCenterCount;

        boolean sameCount = minCount == maxCount;

        // The title is only written for mode "3"; for other modes selectionTitle keeps whatever
        // text it already had.
        if (mode.equals("3")) {
            if (sameCount) {
                ((CenterFragment) fragment).selectionTitle
                        .setText("Select " + minCount + " Center");

            } else {
                ((CenterFragment) fragment).selectionTitle
                        .setText("Select " + minCount + " - " + maxCount + " Center");

            }
        }


    }

    /**
     * Empty override: clearing leaves the parent's lists and the adapter rows as they are.
     */
    @Override
    public void clearLineup() {

    }

    /**
     * Players whose playing value is "yes", ignoring case, go into the confirmed block with
     * section 1.
     */
    private static boolean isConfirmed(PlayerModel player) {
        return player.getPlaying().equalsIgnoreCase("yes");
    }

    /**
     * Players marked "no" who are not substitutes, so a benched substitute shows only in the
     * substitutes block.
     */
    private static boolean isNotConfirmedStarter(PlayerModel player) {
        return player.getPlaying().equalsIgnoreCase("no")
                &&
                !player.getLineupStatus().equalsIgnoreCase("substitute");
    }

    private static boolean isSubstitute(PlayerModel player) {
        return player.getLineupStatus().equalsIgnoreCase("substitute");
    }

    /**
     * Same test as isConfirmed; the three predicates from here down are the ones rebuildLineup
     * uses, and they must stay in step with the ones above or the two builds would group players
     * differently.
     */
    private static boolean isConfirmedRow(PlayerModel p) {
        return p.getPlaying().equalsIgnoreCase("yes");
    }

    private static boolean isNotConfirmedRow(PlayerModel p) {
        return p.getPlaying().equalsIgnoreCase("no")
                && !p.getLineupStatus().equalsIgnoreCase("substitute");
    }

    private static boolean isSubstituteRow(PlayerModel p) {
        return p.getLineupStatus().equalsIgnoreCase("substitute");
    }


}
