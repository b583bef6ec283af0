package com.platform.usercenter.ac.support.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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

    /**
     * Takes off the pages that showNewFragment put on the back stack, so the next page starts alone.
     */
    protected void resetPage() {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Shows the fragment in the container in place of the current page, under the tag, and puts the
     * change on the back stack when asked.
     */
    protected void showNewFragment(Fragment fragment, int containerId, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
