// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.tradeinsdk.model.InstructionItem;

import java.util.List;

/** The numbered photo-upload instructions. */
public class InstructionAdapter extends RecyclerView.Adapter<InstructionAdapter.Holder> {
    private final Context context;
    private final List<InstructionItem> items;

    public InstructionAdapter(Context context, List<InstructionItem> items) {
        this.context = context;
        this.items = items;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        InstructionItem item = items.get(position);
        holder.text.setText(item.number + ". " + item.text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
