/*
 * Binds login and security service rows through a base adapter that calls convert for each item
 * and uses the diff hooks below to compare the old and new lists. Each row shows an optional group
 * header, either a service name or a single title, detail and description texts, a red dot, a
 * divider and a conflict panel. Which of these are visible depends on which fields are empty. Taps
 * on the row and taps on the conflict confirm text go to two separately set listeners, and each
 * listener receives the service item and its current adapter position.
 */
package com.platform.usercenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lfp.lfp_base_recycleview_library.HytchAdapter;
import com.lfp.lfp_base_recycleview_library.base.LfpViewHolder;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.ServiceParseInfo;
import com.platform.usercenter.tools.ui.DebouncedClickListener;

import java.util.List;

public class LoginSecurityAdapter extends HytchAdapter<ServiceParseInfo.ServiceParseItem> {
    /**
     * Called when the conflict confirm text is tapped. While it is null, those taps do nothing.
     */
    private TapActionListener conflictClickListener;
    private TapActionListener jumpListener;

    public LoginSecurityAdapter(Context ctx, int itemLayoutId, List<ServiceParseInfo.ServiceParseItem> list) {
        super(ctx, itemLayoutId, list);
    }

    public void setOnConflictClickListener(TapActionListener listener) {
        conflictClickListener = listener;
    }

    public void setOnJumpListener(TapActionListener listener) {
        jumpListener = listener;
    }

    @Override
    public boolean areContentsTheSame(ServiceParseInfo.ServiceParseItem t1, ServiceParseInfo.ServiceParseItem t2) {
        // Rows count as unchanged only when both the name and the label status match, so a change
        // in either one redraws the row.
        return TextUtils.equals(t1.serviceItem.serviceName, t2.serviceItem.serviceName)
                && TextUtils.equals(t1.serviceItem.labelStatus, t2.serviceItem.labelStatus);
    }

    @Override
    public boolean areItemsTheSame(ServiceParseInfo.ServiceParseItem t1, ServiceParseInfo.ServiceParseItem t2) {
        // Identity depends on the service id alone, so an item whose name changes but whose id
        // stays the same is treated as the same row with new content.
        return t1.serviceItem.serviceId == t2.serviceItem.serviceId;
    }

    @Override
    protected void convert(LfpViewHolder holder, final ServiceParseInfo.ServiceParseItem item, int position) {
        String groupName = item.groupName;
        boolean empty = TextUtils.isEmpty(groupName);
        boolean emptyServiceDescription = TextUtils.isEmpty(item.serviceItem.serviceDescription);
        boolean emptyServiceDetail = TextUtils.isEmpty(item.serviceItem.serviceDetail);
        // True when the label status is "1", and that is what shows the red dot.
        boolean emptyNoticeStatus = TextUtils.equals(item.serviceItem.labelStatus, "1");

        holder.setText(R.id.groupName, item.groupName);
        holder.setText(R.id.serviceDetail, item.serviceItem.serviceDetail);
        holder.setText(R.id.serviceName, item.serviceItem.serviceName);
        holder.setText(R.id.single_title, item.serviceItem.serviceName);
        holder.setText(R.id.serviceDescription, item.serviceItem.serviceDescription);
        // A detail color of 0 is replaced with the default color resource and written back into
        // the item, so later binds of that item use the default as well.
        if (item.serviceItem.serviceDetailCol == 0) {
            item.serviceItem.serviceDetailCol = R.color.color_8c000000;
        }
        holder.setTextColorRes(R.id.serviceDetail, item.serviceItem.serviceDetailCol);

        holder.getView(R.id.groupName).setVisibility(empty ? View.GONE : View.VISIBLE);
        holder.getView(R.id.serviceDetail).setVisibility(emptyServiceDetail ? View.GONE : View.VISIBLE);
        holder.getView(R.id.serviceDescription).setVisibility(emptyServiceDescription ? View.GONE : View.VISIBLE);
        // The name and the single title are exclusive. When both detail and description are empty
        // only single_title shows, and when either one has text serviceName shows instead.
        holder.getView(R.id.serviceName).setVisibility((emptyServiceDetail && emptyServiceDescription) ? View.GONE : View.VISIBLE);
        holder.getView(R.id.single_title).setVisibility((emptyServiceDetail && emptyServiceDescription) ? View.VISIBLE : View.GONE);
        holder.getView(R.id.showLine).setVisibility(item.serviceItem.showLine ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_red_dot).setVisibility(emptyNoticeStatus ? View.VISIBLE : View.GONE);
        holder.getView(R.id.layout_conflict).setVisibility(item.serviceItem.conflict ? View.VISIBLE : View.GONE);
        // The conflict texts are set only when the panel is visible, so a hidden panel keeps
        // whatever text its recycled view already had.
        if (item.serviceItem.conflict) {
            holder.setText(android.R.id.summary, item.serviceItem.conflictMsg);
            holder.setText(R.id.sub_summary, item.serviceItem.conflictConfirm);
        }
        holder.setOnClickListener(R.id.list_item, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (jumpListener != null) {
                    // Uses the adapter position at tap time rather than the position at bind time,
                    // because the row may have moved since it was bound.
                    jumpListener.tapAction(item.serviceItem, holder.getAdapterPosition());
                }
            }
        });
        holder.setOnClickListener(R.id.sub_summary, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (conflictClickListener != null) {
                    conflictClickListener.tapAction(item.serviceItem, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ServiceParseInfo.ServiceParseItem getChangePayload(List<ServiceParseInfo.ServiceParseItem> oldList, int oldItemPosition, List<ServiceParseInfo.ServiceParseItem> newList, int newItemPosition) {
        ServiceParseInfo.ServiceParseItem serviceParseItem = oldList.get(oldItemPosition);
        ServiceParseInfo.ServiceParseItem serviceParseItem2 = newList.get(newItemPosition);
        // Falls back to the base payload when either item, or either item's service, is null.
        if (serviceParseItem == null || serviceParseItem2 == null || serviceParseItem.serviceItem == null || serviceParseItem2.serviceItem == null) {
            return super.getChangePayload(oldList, oldItemPosition, newList, newItemPosition);
        }
        // When the label status differs, the new item is returned as the change payload. Any other
        // difference uses the base payload.
        if (!TextUtils.equals(serviceParseItem.serviceItem.labelStatus, serviceParseItem2.serviceItem.labelStatus)) {
            return serviceParseItem2;
        }
        return super.getChangePayload(oldList, oldItemPosition, newList, newItemPosition);
    }

    public interface TapActionListener {
        void tapAction(ServiceGroup.ServiceListBean item, int position);
    }
}
