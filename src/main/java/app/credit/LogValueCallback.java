/*
 * A WebView value callback that only writes each received string to the error log.
 */
package app.credit;

import android.webkit.ValueCallback;

import com.platform.usercenter.tools.log.UCLogUtil;

public class LogValueCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
        UCLogUtil.e("CreditMarketFragment", "onReceiveValue value = " + value);
    }

    public LogValueCallback(CreditMarketFragment fragment) {}
}
