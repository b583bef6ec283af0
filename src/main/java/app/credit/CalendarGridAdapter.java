/*
 * Binds a flat list of calendar entries to a RecyclerView grid, where the first seven positions
 * are header cells and every later position is a day cell. onCreateViewHolder picks the layout
 * from getItemViewType. onBindViewHolder fills header text or styles a day cell by its status and
 * by whether its label matches todayDay. The adapter keeps the caller's list by reference rather
 * than copying it.
 */
package app.credit;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.ui.CreditSignMainActivity;

import color.ColorResolver;

import java.util.List;

public class CalendarGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CreditSignMainActivity.CalendarDay> items;
    /**
     * Compared as text against each entry's label to pick the today style; for example 5 matches
     * the label "5" but not "05".
     */
    public int todayDay;


    public CalendarGridAdapter(Context context, List<CreditSignMainActivity.CalendarDay> items, int toddayDay) {
        this.context = context;
        this.items = items;
        this.todayDay = toddayDay;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero items, so nothing is bound before data is supplied.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CreditSignMainActivity.CalendarDay each = items.get(position);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindData(each);
        } else if (holder instanceof DayViewHolder) {
            DayViewHolder dayHolder = (DayViewHolder) holder;
            // Cleared first because a recycled holder may still carry the signed or today drawable
            // from an earlier position.
            dayHolder.dayText.setBackground(null);
            // A null entry leaves the cell blank, keeping the cleared background and clearing any
            // earlier text.
            if (each == null) {
                dayHolder.dayText.setText("");
                return;
            }
            // Status 1 is checked before the today match, so a signed cell for today gets the
            // signed drawable rather than the white-text today style.
            if (each.status == 1) {
                dayHolder.dayText.setBackgroundResource(R.drawable.credits_bg_item_history_signed);
                dayHolder.dayText.setTextColor(ColorResolver.resolveColor(context, R.attr.couiColorPrimary));
            } else if (each.label.equals(String.valueOf(todayDay))) {
                dayHolder.dayText.setBackgroundResource(R.drawable.credits_bg_item_today_signed);
                dayHolder.dayText.setTextColor(Color.WHITE);
            } else {
                // The colour is set explicitly because a recycled view may still carry white text
                // from a today cell.
                dayHolder.dayText.setTextColor(ColorResolver.resolveColor(context, R.attr.couiColorPrimaryNeutral));
            }
            dayHolder.dayText.setText(each.label);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View jaView = View.inflate(context, R.layout.credits_widget_calendar_grid_head, null);
            return new HeaderViewHolder(jaView);
        } else {
            View hiView = View.inflate(context, R.layout.credits_widget_calendar_grid_item, null);
            return new DayViewHolder(hiView);
        }
    }

    /**
     * 根据position 获取相应的type
     *
     * @param position 列表位置
     * @return 返回类型，0为时间头 1为日期
     */
    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 6 are the seven header cells and position 7 is the first day cell, so the
        // list must put its seven header entries first.
        if (position < 7) {
            return 0;
        } else {
            return 1;
        }
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerText;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both holders look up the same view id, each in its own inflated layout.
            headerText =  itemView.findViewById(R.id.integral_grid_calendar_date);
        }

        void bindData(CreditSignMainActivity.CalendarDay data) {
            // Returning early leaves a recycled header showing its earlier label.
            if (data == null) {
                return;
            }
            headerText.setText(data.label);
        }
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            dayText =  itemView.findViewById(R.id.integral_grid_calendar_date);
        }
    }
}
