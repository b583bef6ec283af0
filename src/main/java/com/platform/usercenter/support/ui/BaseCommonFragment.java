/*
 * Base fragment that records a page view on each resume, but only once the user has an account or
 * the startup tip dialog no longer needs showing, and reports hide and show changes to
 * UcVisitAgent as pause and resume. Messages posted to the shared handler reach onHandleMessage
 * only while the fragment is added, and all pending ones are dropped in onDestroy.
 */
package com.platform.usercenter.support.ui;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.common.handler.WeakHandlerFactory;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.utils.WebViewSpHelper;
import com.platform.usercenter.tech_support.visit.UcVisitAgent;
import com.platform.usercenter.support.webview.PageStatistics;

/**
 * @description 统计和日志
 */
public abstract class BaseCommonFragment extends Fragment {

    /**
     * The callback gets the fragment as a parameter and skips the message when it is null or not
     * added, so subclasses never handle a message without an attached activity.
     */
    protected Handler handler = WeakHandlerFactory.create(this, new WeakHandlerFactory.Callback<BaseCommonFragment>() {
        @Override
        public void handleMessage(Message msg, BaseCommonFragment fragment) {
            if (fragment != null && fragment.isAdded()) {
                fragment.onHandleMessage(msg);
            }
        }
    });

    /**
     * Empty hook; subclasses override it to act on messages sent through handler.
     */
    protected void onHandleMessage(Message msg) {

    }

    /**
     * Used as the page key of the page-view record; BaseToolbarFragment returns null here.
     */
    protected abstract String getPageName();


    protected void checkCtaStatus() {
        // Without this check, getActivity() below could be null after detach.
        if (!isAdded()) {
            return;
        }
        // A page view is recorded when either an account exists or the startup tip dialog should
        // not be shown; otherwise the resume is only logged.
        if (((IAccountCoreProvider) ARouter.getInstance().build("/account_core/account_base_main")
                .navigation()).checkHasAccount() || !WebViewSpHelper.shouldShowStartupTipDialog(getActivity())) {
            PageStatistics.recordPageView(getPageName(), getClass().getName(), String.valueOf(getActivity().getTitle()), null);
            Logger.info("cta done");
        } else {
            Logger.info("cta not done");
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Passing null removes every pending callback and message, so no delayed message runs
            // after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a page view is recorded each time the fragment comes back, not
        // only the first time.
        checkCtaStatus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hide or show inside the same activity does not call onPause or onResume, so visit
        // tracking is driven from here as well.
        if (hidden) {
            UcVisitAgent.getInstance().onPauseFragment(this);
        } else {
            UcVisitAgent.getInstance().onResumeFragment(this);
        }
    }


}
