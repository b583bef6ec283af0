/*
 * Lists the user's property entries, each with a name and an amount, and draws a divider under
 * every row except the last. Each holder installs one debounced click handler when it is created.
 * On a tap, the handler looks up the item at the holder's layout position and passes the item and
 * that position to the listener given to setOnItemClickListener.
 */
package com.platform.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.UserExtraInfoResultBean;
import com.platform.usercenter.tools.ui.DebouncedClickListener;

import java.util.List;

public class PropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UserExtraInfoResultBean.PropertyInfo> properties;
    private Context context;
    private OnPropertyClickListener itemClickListener;

    public PropertyAdapter(Context context, List<UserExtraInfoResultBean.PropertyInfo> properties) {
        this.context = context;
        this.properties = properties;
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PropertyViewHolder propertyViewHolder = (PropertyViewHolder) holder;
        UserExtraInfoResultBean.PropertyInfo property = properties.get(position);

        propertyViewHolder.nameView.setText(property.getPropertyName());
        // The amount is converted to a string so it is shown as text. TextView.setText with an int
        // argument expects a string resource id.
        propertyViewHolder.amountView.setText(String.valueOf(property.getAmount()));
        // Only the last row hides its divider. For example, with three items rows 0 and 1 show it
        // and row 2 does not. INVISIBLE still keeps the divider's space in the layout.
        if (position == properties.size() - 1) {
            propertyViewHolder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            propertyViewHolder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_account_uc_setting_property, parent, false);
        return new PropertyViewHolder(view);
    }

    public void setOnItemClickListener(OnPropertyClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    class PropertyViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView amountView;
        private TextView dividerView;

        public PropertyViewHolder(@NonNull View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.tv_item_vip_fragment_property_number);
            dividerView = itemView.findViewById(R.id.tv_divide);
            nameView = itemView.findViewById(R.id.tv_item_vip_fragment_property_name);
            TextView tipsView = itemView.findViewById(R.id.tv_item_vip_fragment_property_tips);
            itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Reads the position at tap time, so rows that have shifted still report the
                    // right item.
                    int position = getLayoutPosition();
                    // Ignores the tap when no listener is set or when the holder currently has no
                    // position.
                    if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                        itemClickListener.onClick(properties.get(position), position);
                    }
                }
            });
        }

    }

    public interface OnPropertyClickListener {
        void onClick(UserExtraInfoResultBean.PropertyInfo item, int position);
    }
}
