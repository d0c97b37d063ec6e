/*
 * Turns LineupMainModel rows into a list whose view type comes from each row: types 1 to 3 get a
 * text header, and type 4 gets a vertical block with one checkable line per player. The
 * CenterFragment holds the selection, not this adapter: each bind reads its selectedPlayers and
 * each tap calls its togglePlayer, so a redraw shows the new checks.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gamenova.R;
import com.gamenova.model.LineupMainModel;
import com.gamenova.model.PlayerModel;

import java.util.List;

import app.matchui.CenterFragment;

/**
 * The lineup: view types 1, 2 and 3 head the confirmed, substitutes and not-confirmed blocks and
 * show only when their section is 1; type 4 is a block of players, each with name and credit,
 * checked when selected. A tap on a player hands it to the CenterFragment.
 */
public class LineupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PLAYERS = 4;
    /**
     * Indexed by view type, so its order must follow the type numbers.
     */
    private static final int[] HEADERS = {0, R.string.lineup_confirmed, R.string.lineup_substitutes, R.string.lineup_not_confirmed};

    private final Context context;
    private List<LineupMainModel> rows;
    private final Fragment fragment;

    /** mode is the screen's mode, handed in as the presenter has it; no row depends on it. */
    public LineupAdapter(Context context, List<LineupMainModel> rows, Fragment fragment, String mode) {
        this.context = context;
        this.rows = rows;
        this.fragment = fragment;
    }

    /** Shows these rows in place of the ones shown. */
    public void updateItems(List<LineupMainModel> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built in code rather than inflated, because its players are added at bind time and their
        // number differs from row to row.
        if (viewType == TYPE_PLAYERS) {
            LinearLayout block = new LinearLayout(context);
            block.setOrientation(LinearLayout.VERTICAL);
            block.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BlockHolder(block);
        }
        // The header text is fixed at creation, which holds because holders are reused only for
        // rows of the same view type.
        TextView header = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        header.setText(HEADERS[viewType]);
        return new RecyclerView.ViewHolder(header) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LineupMainModel row = rows.get(position);
        if (!(holder instanceof BlockHolder)) {
            // Visibility and height are both set on every bind because a header holder can be
            // reused for a row of the other section, and a height of 0 keeps a hidden header from
            // leaving a gap. Example: section 0 gives GONE and height 0, and a later bind with
            // section 1 restores WRAP_CONTENT.
            boolean shown = row.getSection() == 1;
            holder.itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
            holder.itemView.getLayoutParams().height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            return;
        }
        LinearLayout players = ((BlockHolder) holder).players;
        // A reused block still holds its last row's players, so they are cleared before this row's
        // are added.
        players.removeAllViews();
        // The fragment given at construction must be a CenterFragment, or this cast fails at the
        // first block bound.
        CenterFragment screen = (CenterFragment) fragment;
        for (PlayerModel player : row.getPlayers()) {
            CheckedTextView item = (CheckedTextView) LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_multiple_choice, players, false);
            item.setText(player.getPlayerName() + "   " + player.getCredit());
            item.setChecked(screen.selectedPlayers.contains(player));
            item.setOnClickListener(v -> screen.togglePlayer(player));
            players.addView(item);
        }
    }

    public static class BlockHolder extends RecyclerView.ViewHolder {

        public final LinearLayout players;

        BlockHolder(LinearLayout players) {
            super(players);
            this.players = players;
        }
    }
}
