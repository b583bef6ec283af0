// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.tradeinsdk.model.TestStep;

import java.util.List;

/** The test steps as rows (title and state); tapping a failed row asks to retry it. */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {

    public interface RetryListener {
        void onRetry(int index);
    }

    private final Context context;
    private final List<TestStep> steps;
    private final RetryListener listener;

    public DeviceAdapter(Context context, List<TestStep> steps, RetryListener listener) {
        this.context = context;
        this.steps = steps;
        this.listener = listener;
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
        TextView text = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TestStep step = steps.get(position);
        String state = step.status.equals("pass") ? "Berhasil" : step.status.equals("fail") ? "Gagal - Ulangi"
                : step.status.equals("testing") ? "Sedang dites" : "";
        holder.text.setText(state.isEmpty() ? step.title : step.title + "  " + state);
        holder.text.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && steps.get(index).status.equals("fail")) listener.onRetry(index);
        });
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }
}
