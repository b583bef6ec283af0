package com.platform.usercenter.support.color.preference;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.nearactivity.NearBasePreferenceActivity;

/** Base of the account preference screens: the NearX preference activity, whose list may not be built yet. */
public class BasePreferenceActivity extends NearBasePreferenceActivity {

    @Override
    public void onCreateFragmentViewForActivity() {
    }

    /** The preference list, or null while no preferences have been added. */
    public RecyclerView getListViewV2() {
        try {
            return getListView();
        } catch (kotlin.UninitializedPropertyAccessException e) {
            return null;
        }
    }
}
