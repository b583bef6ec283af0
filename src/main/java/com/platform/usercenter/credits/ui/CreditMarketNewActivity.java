package com.platform.usercenter.credits.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.credits.core.base.CreditBaseActivity;

import java.util.Stack;

import app.credit.CreditMarketFragment;
import color.ColorResolver;

/**
 * The credit market / member centre web page: hosts a CreditMarketFragment with the intent's extras
 * ("url" and the market flags). Open pages are kept on activityStack so "vip.onFinishAll" can close them.
 */
public class CreditMarketNewActivity extends CreditBaseActivity {
    public static Stack<CreditMarketNewActivity> activityStack = new Stack<>();

    public CreditMarketFragment marketFragment;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        activityStack.push(this);
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        content.setBackgroundColor(ColorResolver.resolveColor(this, android.R.attr.colorBackground));   // the container's colour the transparent web view shows (MwsWebExtObserver.setForkDark)
        setContentView(content);
        marketFragment = new CreditMarketFragment();
        Bundle args = getIntent().getExtras();
        marketFragment.setArguments(args != null ? args : new Bundle());
        getSupportFragmentManager().beginTransaction().replace(content.getId(), marketFragment).commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (marketFragment != null) {
            marketFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        activityStack.remove(this);
        super.onDestroy();
    }
}
