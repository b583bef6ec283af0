/*
 * Shows exactly one row, whose layout holds a container for the user info fragment.
 * onCreateViewHolder inflates that layout, and each bind uses the supplied FragmentManager to
 * replace whatever is in the container with a new SettingUserInfoContainerFragment.
 */
package com.platform.usercenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.ui.SettingUserInfoContainerFragment;

import org.jetbrains.annotations.NotNull;

public class SettingUserInfoAdapter extends RecyclerView.Adapter<SettingUserInfoAdapter.SettingUserInfoViewHolder> {
    private FragmentManager fragmentManager;

    public SettingUserInfoAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onBindViewHolder(@NotNull SettingUserInfoViewHolder holder, int position) {
        // Every bind commits a new replace, so rebinding the row drops the previous fragment and
        // creates a fresh one. commit schedules the change instead of applying it immediately.
        fragmentManager.beginTransaction().replace(R.id.container, new SettingUserInfoContainerFragment()).commit();
    }

    @NotNull
    @Override
    public SettingUserInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_userinfo, parent, false);
        return new SettingUserInfoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, so there is a single row to host the fragment.
        return 1;
    }

    static class SettingUserInfoViewHolder extends RecyclerView.ViewHolder {

        public SettingUserInfoViewHolder(View itemView) {
            super(itemView);
        }

    }
}
