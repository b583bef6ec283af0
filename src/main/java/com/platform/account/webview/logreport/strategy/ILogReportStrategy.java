/*
 * Declares a single strategy hook that reports a Chain, given a needReportOrder flag.
 */
package com.platform.account.webview.logreport.strategy;

import androidx.annotation.Keep;

import com.platform.account.webview.logreport.bean.Chain;

@Keep
public interface ILogReportStrategy {

    void report(Chain chain, boolean needReportOrder);
}
