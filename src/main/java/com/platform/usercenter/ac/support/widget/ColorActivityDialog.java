/*
 * Dialog that applies the COUI theme overlays to its context before every setContentView variant
 * and closes itself when the home or cancel menu item is picked. When menuResId is positive, a
 * menu is inflated from it using the context passed to the constructor.
 */
package com.platform.usercenter.ac.support.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;

import com.coui.appcompat.theme.COUIThemeOverlay;
import com.platform.usercenter.account.support.R;

public class ColorActivityDialog extends AppCompatDialog {

    private int menuResId;
    private Context context;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menuResId starts at 0, and any value not above 0 falls through to the default menu
        // handling.
        if (menuResId > 0) {
            MenuInflater inflater = new MenuInflater(context);
            inflater.inflate(menuResId, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // 处理菜单点击事件和home点击事件
        if (item.getItemId() == android.R.id.home || item.getItemId() == R.id.action_cancel) {

            // Returning true marks the click consumed, so super is not called for these two items.
            dismiss();
            return true;
        }
        return super.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(View view) {
        // Applied before super.setContentView so the content is added after the overlays are in
        // place on the dialog's context.
        COUIThemeOverlay.getInstance().applyThemeOverlays(getContext());
        super.setContentView(view);

    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    public void setContentView(int layoutResID) {
        COUIThemeOverlay.getInstance().applyThemeOverlays(getContext());
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        COUIThemeOverlay.getInstance().applyThemeOverlays(getContext());
        super.setContentView(view, params);
    }

    /**
     * Passes the given context to the superclass and keeps it for inflating the menu.
     */
    protected ColorActivityDialog(Context context) {
        super(context);
        this.context = context;
    }
}
