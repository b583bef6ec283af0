package com.platform.usercenter.credits.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.core.base.CreditBaseActivity;
import com.platform.usercenter.credits.data.request.GetServerConfigRequest;
import com.platform.usercenter.tools.ui.CustomToast;

import app.credit.CreditHelper2;
import app.credit.CreditRouter;
import app.credit.CreditViewModel;
import app.popup.LoadingAlertDialogBuilder;

/**
 * Started when no credit page URL of the asked kind ("url_type") is stored yet: fetches the server's
 * URL config (the repository stores it), then opens the page through CreditRouter, or says it failed.
 */
public class LoadingConfigUrlActivity extends CreditBaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // the window has no title bar: the loading is said in a dialog, as the sign page's progressDialog
        final AlertDialog loading = new LoadingAlertDialogBuilder(this, R.style.COUIAlertDialog_Rotating).create();
        loading.setTitle(R.string.credit_sdk_loading);
        loading.setCanceledOnTouchOutside(false);
        loading.setOnCancelListener(dialog -> finish());
        loading.show();
        final String urlType = getIntent().getStringExtra("url_type");
        CreditViewModel viewModel = new ViewModelProvider(this).get(CreditViewModel.class);
        viewModel.repository.getServerConfig(new GetServerConfigRequest("sdk.pull.config.jumpLink"))
                .observe(this, (Resource<String> result) -> {
                    if (Resource.isLoading(result.status) || isFinishing()) {   // left with Back: nothing opens (as the sign page checks isFinishing)
                        return;
                    }
                    if (Resource.isSuccess(result.status)
                            && !TextUtils.isEmpty(CreditHelper2.getLastConfigValue(urlType))) {
                        Bundle extra = getIntent().getExtras();
                        CreditRouter.openCreditUrl(this, urlType, extra != null ? extra : new Bundle());
                    } else {
                        CustomToast.showToast(this, getString(R.string.credit_none_net));
                    }
                    loading.dismiss();
                    finish();
                });
    }
}
