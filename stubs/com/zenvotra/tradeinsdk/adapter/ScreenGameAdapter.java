// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.tradeinsdk.R;

/**
 * The touch-screen test grid: one cell per number, the first row as high as the title area, the others the given
 * cell size. A cell's info_text carries the tag "Untouched" until the screen marks it "Touched".
 */
public class ScreenGameAdapter extends RecyclerView.Adapter<ScreenGameAdapter.ViewHolder> {
    private final Context context;
    private final String[] numbers;
    private final int columns;
    private final int firstRowHeight;
    private final int cellWidth;
    private final int cellHeight;

    public ScreenGameAdapter(Context context, String[] numbers, int columns, int firstRowHeight, int cellWidth, int cellHeight) {
        this.context = context;
        this.numbers = numbers;
        this.columns = columns;
        this.firstRowHeight = firstRowHeight;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView infoText;

        ViewHolder(TextView infoText) {
            super(infoText);
            this.infoText = infoText;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        cell.setId(R.id.info_text);
        cell.setGravity(Gravity.CENTER);
        return new ViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.infoText.setLayoutParams(new RecyclerView.LayoutParams(cellWidth, position < columns ? firstRowHeight : cellHeight));
        holder.infoText.setText(numbers[position]);
        holder.infoText.setBackgroundColor(Color.LTGRAY);
        holder.infoText.setTag("Untouched");
    }

    @Override
    public int getItemCount() {
        return numbers.length;
    }
}
