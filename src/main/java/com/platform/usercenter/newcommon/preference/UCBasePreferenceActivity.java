/*
 * Base preference screen that adds shared behaviour: density-adjusted resources, list padding
 * setup, a page-view record on every resume, a network check with a toast, and a single reused
 * loading dialog. showLoadingDialog, dialogCancelListener, onTaskCancel and hideLoadingDialog form
 * one cycle: when the user cancels a cancelable dialog, onTaskCancel runs so a subclass can stop
 * its work, and then the dialog is hidden. clientFailStatus hides the dialog and shows an error
 * toast for a result code. Subclasses override currentPageId and onTaskCancel to plug in.
 */
package com.platform.usercenter.newcommon.preference;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.appinfo.net.NetworkUtil;
import com.platform.usercenter.common.business.R;
import com.platform.usercenter.support.color.preference.BasePreferenceActivity;
import com.platform.usercenter.support.dialog.DialogFactory;
import com.platform.usercenter.support.webview.PageStatistics;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.webview.ErrorMessages;

import java.util.HashMap;

public class UCBasePreferenceActivity extends BasePreferenceActivity {

    /**
     * 界面id
     */
    protected String mPageId = PageStatistics.PAGE_ID;
    /**
     * 加载对话框
     */
    private Dialog mLoadingDialog;

    @Override
    public Resources getResources() {
        // Every resource lookup in this activity goes through DensityUtil, so layouts and
        // dimensions use the adjusted values.
        return DensityUtil.adjustResources(this, super.getResources());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateFragmentViewForActivity() {
        super.onCreateFragmentViewForActivity();
        // Runs after the superclass has built the fragment view, so getListView can return the
        // list; a null list is skipped.
        initListView(getListView());
    }

    private void initListView(RecyclerView listView) {
        if (listView == null) {
            return;
        }
        // Together with disabling clip-to-padding, this lets the list apply window insets as
        // padding while items still scroll under that padding.
        listView.setFitsSystemWindows(true);
        listView.setClipToPadding(false);
    }

    /**
     * Gets the name of the page to be associated with statistics calls
     *
     * @return the unique ID of the page to be used in statistics
     */
    protected String currentPageId() {
        // Default is null, so the page-view record gets a null page id unless a subclass overrides
        // this.
        return null;
    }

    /**
     * Gets the name of the page to be associated with statistics calls with subpages
     *
     * @return current page sub id
     */
    protected HashMap<String, String> visitpageMap() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        statisticsStartPage();
    }
    /**
     * 页面统计：开始
     */
    protected void statisticsStartPage() {
        // Called from onResume, so a view is recorded each time the page comes to the front, with
        // the page id, the class name and the current title.
        PageStatistics.recordPageView(currentPageId(), this.getClass().getName(), String.valueOf(getTitle()), null);
    }


    protected Activity getSelfActivity() {
        return this;
    }

    protected UCBasePreferenceActivity getSelfContext() {
        return this;
    }

    /**
     * 网络断开情况，注意这里只判断当前网络是否已连接，若在请求过程中断开，在处理回调的时候判断
     *
     * @return 网络未连接时返回true
     */
    public boolean showNetErrorToast() {
        // A finishing page reports false, so callers go ahead as if connected and no toast is
        // shown.
        if (this.isFinishing()) {
            return false;//如果页面已经消失，则不需要显示任何提示
        }
        boolean isNetCon = NetworkUtil.isNetworkConnected(this);
        if (!isNetCon) {
            ToastUtils.show(this, R.string.network_status_tips_no_connect);
        }
        return !isNetCon;
    }

    /**
     * 展示状态弹窗
     *
     * @param message 标题字符串资源id
     */
    public void showLoadingDialog(final boolean cancelable, int message) {
        if (this.isFinishing()) {
            return;//如果页面已经消失，则不需要显示任何提示
        }

        // The dialog is created once and reused, while cancelability, the cancel listener and the
        // title are set again on each call.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogFactory.createDialog(this, 1);
        }
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelable) {
                    // Only a cancelable dialog forwards the cancel, always with dialog id 1, which
                    // dialogCancelListener handles.
                    dialogCancelListener(1);
                }
            }
        });
        // A positive value is taken as a string resource id; zero or a negative value falls back
        // to the default loading text.
        if (message > 0) {
            mLoadingDialog.setTitle(getString(message));
        } else {
            mLoadingDialog.setTitle(getString(R.string.loading));
        }
        // Showing only when not already showing avoids a duplicate show; any exception from show
        // is swallowed so the page keeps running.
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            try {
                mLoadingDialog.show();
            } catch (Exception e) {
            }
        }

    }

    /**
     * 当加载对话框被取消时调用，由子类实现该方法以停止任务
     *
     * @param dialogId the dialog id
     */
    protected void onTaskCancel(int dialogId) {
    }

    /**
     * Invoked when a cancelable dialog is cancelled by the user
     *
     * @param dialogId the dialog id
     */
    protected void dialogCancelListener(int dialogId) {
        // Only id 1, the loading dialog, is handled: the subclass stops its task first, and then
        // the dialog is hidden.
        if (dialogId == 1) {
            onTaskCancel(dialogId);
            hideLoadingDialog();
        }
    }

    public void clientFailStatus(int code) {
        // The dialog is hidden before the toast, so a failed request never leaves the spinner up.
        hideLoadingDialog();
        // Code 2 gets a fixed login message; every other code is turned into text by
        // ErrorMessages.
        if (code == 2) {
            ToastUtils.show(this, R.string.network_status_tips_need_login_no_op);
        } else {
            ToastUtils.showText(this, ErrorMessages.getMessage(this, code));
        }
    }

    /**
     * 得到窗口的标题，默认为当前activity的标题
     *
     * @return 标题
     */
    protected CharSequence getWindowTitle() {
        return getTitle();
    }

    public void hideLoadingDialog() {

        // Dismiss is skipped when the dialog was never created or is already hidden; exceptions
        // from dismiss are swallowed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }
}
