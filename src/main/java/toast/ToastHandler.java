package toast;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;

/** Shows a toast a web page asks for and answers the page. */
public interface ToastHandler {
    void invoke(IJsApiFragment fragment, JsApiObject arguments, IJsApiCallback callback, String tag);
}
