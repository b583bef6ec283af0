// Stand-in for lfp_base_recycleview_library (HytchAdapter): not served by Maven Central; only the members this app calls.
package com.lfp.lfp_base_recycleview_library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lfp.lfp_base_recycleview_library.base.LfpViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-layout list adapter: each row inflates itemLayoutId and is bound by convert. setItems
 * replaces the list and dispatches the DiffUtil result built from the subclass's comparisons.
 */
public abstract class HytchAdapter<T> extends RecyclerView.Adapter<LfpViewHolder> {
    protected final Context mContext;
    private final int itemLayoutId;
    private final List<T> items = new ArrayList<>();

    public HytchAdapter(Context context, int itemLayoutId, List<T> list) {
        this.mContext = context;
        this.itemLayoutId = itemLayoutId;
        if (list != null) items.addAll(list);
    }

    protected abstract void convert(LfpViewHolder holder, T item, int position);

    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    public abstract boolean areContentsTheSame(T oldItem, T newItem);

    public T getChangePayload(List<T> oldList, int oldItemPosition, List<T> newList, int newItemPosition) {
        return null;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> newItems) {
        final List<T> oldList = new ArrayList<>(items);
        final List<T> newList = newItems == null ? new ArrayList<>() : new ArrayList<>(newItems);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPos, int newPos) {
                return HytchAdapter.this.areItemsTheSame(oldList.get(oldPos), newList.get(newPos));
            }

            @Override
            public boolean areContentsTheSame(int oldPos, int newPos) {
                return HytchAdapter.this.areContentsTheSame(oldList.get(oldPos), newList.get(newPos));
            }

            @Override
            public Object getChangePayload(int oldPos, int newPos) {
                return HytchAdapter.this.getChangePayload(oldList, oldPos, newList, newPos);
            }
        });
        items.clear();
        items.addAll(newList);
        result.dispatchUpdatesTo(this);
    }

    public void addItems(List<T> more) {
        if (more == null || more.isEmpty()) return;
        int start = items.size();
        items.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @NonNull
    @Override
    public LfpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LfpViewHolder(LayoutInflater.from(mContext).inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LfpViewHolder holder, int position) {
        convert(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
