/*
 * Shows leaderboard categories as text rows through TextRowAdapter, which inflates each row and
 * fills it with the title from text; this adapter adds only the tap, which reports the row's model
 * to the listener given at construction.
 */
package adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.gamenova.model.LeaderboardListModel;

import java.util.List;

/** The leaderboard categories, one row each with its title; a tap hands the row to the listener. */
public class LeaderboardAdapter extends TextRowAdapter<LeaderboardListModel> {

    public interface OnItemClickListener {
        void onItemClick(LeaderboardListModel model);
    }

    private final OnItemClickListener listener;

    public LeaderboardAdapter(List<LeaderboardListModel> items, Activity activity, OnItemClickListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        LeaderboardListModel model = items.get(position);
        // The listener is replaced on every bind, so a recycled row reports the model it shows
        // now, not the one it was first bound to.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(model));
    }

    @Override
    CharSequence text(LeaderboardListModel model) {
        return model.getTitle();
    }
}
