/*
 * Forwards web page console output to WebLogger at a level matched to each message's severity, and
 * supplies a fallback poster image for video elements when the base WebProChromeClient offers
 * none. Both methods call the base class first, so its own handling still runs.
 */
package account.webview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.ConsoleMessage;

import com.heytap.webpro.core.WebProChromeClient;
import com.heytap.webpro.core.WebProFragment;
import com.platform.account.webview.R;
import com.platform.account.webview.api.AppConfigHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import webutil.WebLogger;

public class AccountWebChromeClient extends WebProChromeClient {
    public AccountWebChromeClient(@NotNull WebProFragment fragment) {
        super(fragment);
    }

    @Override
    public boolean onConsoleMessage(@NotNull ConsoleMessage consoleMessage) {
        super.onConsoleMessage(consoleMessage);
        // WARNING, ERROR and DEBUG map to their own log levels; LOG, TIP and any other level are
        // logged as info.
        switch (consoleMessage.messageLevel()) {
            case WARNING:
                WebLogger.warn("AccountWebChromeClient", consoleMessage.message());
                break;
            case ERROR:
                WebLogger.error("AccountWebChromeClient", consoleMessage.message());
                break;
            case DEBUG:
                WebLogger.debug("AccountWebChromeClient", consoleMessage.message());
                break;
            case LOG:
            case TIP:
            default:
                WebLogger.info("AccountWebChromeClient", consoleMessage.message());
                break;
        }
        // Returning true reports the message as handled by this client.
        return true;
    }

    @Nullable
    @Override
    public Bitmap getDefaultVideoPoster() {
        // The fallback decodes R.drawable.icon_empty through the context held by AppConfigHolder.
        if (super.getDefaultVideoPoster() == null) {
            Resources resources = AppConfigHolder.getContext().getResources();
            return BitmapFactory.decodeResource(resources, R.drawable.icon_empty);
        }
        return super.getDefaultVideoPoster();
    }
}
