package toast;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsapi.JsApiResponse;

import util.Logger2;

/**
 * Shows the page's "text" as a toast ("duration" 1 for a long one); fails when there is no text
 * or no page.
 */
public class DefaultToastHandler implements ToastHandler {
    @Override
    public void invoke(IJsApiFragment fragment, JsApiObject arguments, IJsApiCallback callback, String tag) {
        String text = arguments == null ? "" : arguments.getString("text", "");
        Activity activity = fragment == null ? null : fragment.getActivity();
        if (TextUtils.isEmpty(text) || activity == null) {
            Logger2.log(tag, "makeToast without text or page");
            JsApiResponse.invokeFailed(callback, "text is empty");
            return;
        }
        int duration = arguments.getInt("duration", 0) == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        activity.runOnUiThread(() -> Toast.makeText(activity, text, duration).show());
        JsApiResponse.invokeSuccess(callback);
    }
}
