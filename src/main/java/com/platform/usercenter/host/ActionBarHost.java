package com.platform.usercenter.host;

import android.view.MenuItem;

/** An activity whose action bar a hosted web page may set: title, back icon and the two button texts. */
public interface ActionBarHost {

    void updateActionBar(String title, boolean isNeedBackIcon, String backText, String nextText,
                         MenuItem.OnMenuItemClickListener nextListener);
}
