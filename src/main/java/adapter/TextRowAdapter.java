/*
 * Base for the adapters that show one line of text per item. It inflates the platform's
 * single-line row, asks the subclass for each item's text, and counts rows from the items list,
 * which subclasses may replace.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list with one line of text per item. */
abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.Holder> {

    protected List<T> items;

    TextRowAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * Package-private, so only adapters in this package can supply the text.
     */
    abstract CharSequence text(T item);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform's simple_list_item_1 row is a TextView, which onBindViewHolder relies on
        // when it casts itemView.
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(text(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
