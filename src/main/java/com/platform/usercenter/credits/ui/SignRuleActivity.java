package com.platform.usercenter.credits.ui;

import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.core.base.CreditBaseActivity;
import com.platform.usercenter.credits.data.request.GetSignRuleRequest;
import com.platform.usercenter.uws.util.UwsTranslucentBarUtil;

import app.credit.CreditViewModel;
import color.ColorResolver;

/** The sign-in rules, opened from the sign page's menu: the server's rules text. */
public class SignRuleActivity extends CreditBaseActivity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        ScrollView scroll = new ScrollView(this);
        scroll.setBackgroundColor(ColorResolver.resolveColor(this, android.R.attr.colorBackground));   // the page's colour, not the window's (black at night)
        final TextView ruleView = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        // the page lies under the status bar (CreditBaseActivity), as the sign page's bar does
        ruleView.setPadding(pad, pad + UwsTranslucentBarUtil.getStatusBarHeight(this), pad, pad);
        ruleView.setText(R.string.credit_sdk_loading);
        scroll.addView(ruleView);
        setContentView(scroll);
        CreditViewModel viewModel = new ViewModelProvider(this).get(CreditViewModel.class);
        viewModel.repository.getSignRule(new GetSignRuleRequest()).observe(this, (Resource<String> result) -> {
            if (Resource.isSuccess(result.status) && result.data != null) {
                ruleView.setText(Html.fromHtml(result.data));
            } else if (Resource.isError(result.status)) {
                ruleView.setText(R.string.credit_none_net);
            }
        });
    }
}
