/*
 * Takes effect only once registered on the lineup's RecyclerView. It leaves header holders
 * untouched, and LineupAdapter clears each block again when it binds.
 */
package util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.LineupAdapter;

/**
 * Empties a player block row of the lineup when the list recycles it, so a reused row shows no
 * stale players.
 */
public class RecyclerListener implements RecyclerView.RecyclerListener {

    public RecyclerListener(RecyclerView recyclerView, LineupAdapter adapter) {
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof LineupAdapter.BlockHolder) {
            ((LineupAdapter.BlockHolder) holder).players.removeAllViews();
        }
    }
}
