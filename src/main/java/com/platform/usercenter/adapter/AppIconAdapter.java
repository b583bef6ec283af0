/*
 * Shows a list of app entries in a RecyclerView, each as a single TextView holding the app name
 * with its icon drawn above the text. onCreateViewHolder inflates the item layout and keeps the
 * TextView in a holder, and onBindViewHolder fills that TextView from the entry at the bound
 * position. The nested decoration gives every item the same fixed offsets.
 */
package com.platform.usercenter.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.AppIconData;

import java.util.List;

public class AppIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AppIconData> appIcons;
    private Context context;

    public AppIconAdapter(Context context, List<AppIconData> appIcons) {
        this.context = context;
        this.appIcons = appIcons;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown and nothing fails.
        return appIcons == null ? 0 : appIcons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppIconViewHolder appIconViewHolder = (AppIconViewHolder) holder;
        AppIconData appIconData = appIcons.get(position);
        // Puts the icon in the top slot. setCompoundDrawables expects the drawable to have its
        // bounds set already, unlike the intrinsic-bounds variant.
        appIconViewHolder.appIconView.setCompoundDrawables(null, appIconData.mIcon, null, null);
        appIconViewHolder.appIconView.setText(appIconData.mAppName);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_icon, parent, false);
        return new AppIconViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class AppIconViewHolder extends RecyclerView.ViewHolder {
        private TextView appIconView;

        AppIconViewHolder(@NonNull View itemView) {
            super(itemView);
            appIconView = itemView.findViewById(R.id.app_icon);
        }
    }

    /**
     * Applies the given rect's sides as the offsets of every item.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private Rect spacing = new Rect();

        public SpacesItemDecoration(Rect rect) {
            // Replaces the empty default rect. Only the reference is stored, so later changes to
            // the caller's rect take effect on the next layout pass.
            this.spacing = rect;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Copies all four sides onto each item. For example, Rect(8, 0, 8, 16) gives 8 on the
            // left and right, 0 on top and 16 at the bottom.
            outRect.bottom = spacing.bottom;
            outRect.left = spacing.left;
            outRect.right = spacing.right;
            outRect.top = spacing.top;
        }
    }
}
