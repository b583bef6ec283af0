package com.platform.usercenter.credits.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.platform.usercenter.credits.core.base.CreditBaseActivity;
import com.platform.usercenter.credits.core.base.CreditWebExtFragment;

/** A credit web page over a translucent status bar; the intent's extras ("url" ...) go to the page. */
public class TranslucentWebActivity extends CreditBaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle icicle) {
        translucentBar = true;
        super.onCreate(icicle);
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        setContentView(content);
        Bundle args = getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .replace(content.getId(), CreditWebExtFragment.newInstance(args != null ? args : new Bundle()))
                .commitNow();
    }
}
