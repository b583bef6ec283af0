package com.platform.usercenter.ac.support.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.platform.usercenter.support.ui.BaseToolbarActivity;

/**
 * Toolbar activity with the action bar off and a centered title, whose menu can be replaced at run
 * time.
 */
public class BaseModToolbarActivity extends BaseToolbarActivity {

    @Override
    protected boolean isActionBarEnabled() {
        return false;
    }

    private void resetMenu(boolean menuEnabled, int menuId) {
        // Clears the menu first so repeated calls do not stack items; this needs toolbar to be
        // non-null.
        toolbar.getMenu().clear();
        if (menuEnabled) {
            toolbar.inflateMenu(menuId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIsTitleCenterStyle(true);
    }

    public void updateToolBar(String title, boolean menuEnabled, int menuId, Toolbar.OnMenuItemClickListener listener) {
        // 设置标题
        setToolbarTitle(title);
        // 设置MENU
        resetMenu(menuEnabled, menuId);
        // The listener is set even when the menu is disabled.
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
        }
    }

}
