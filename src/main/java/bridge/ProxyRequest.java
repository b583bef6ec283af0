/*
 * Holds an action, Context, extras Bundle and parameter map for a proxy call, assembled through
 * the nested builder.
 */
package bridge;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public class ProxyRequest {
    private String action;
    private Context context;
    /**
     * Package-private with no getter, so code in this package reads the map directly.
     */
    Map<String, Object> params;
    private Bundle extras;

    /**
     * Keeps all arguments by reference; neither the Bundle nor the map is copied.
     */
    public ProxyRequest(Context context, String action, Bundle extras, Map<String, Object> params) {
        this.context = context;
        this.action = action;
        this.extras = extras;
        this.params = params;
    }

    public static class ProxyRequestBuilder {
        private Context context = null;
        /**
         * An unset action becomes the empty string, while context, params and extras stay null.
         */
        private String action = "";
        private Map<String, Object> params = null;
        private String tag = "";
        private Bundle extras = null;

        public ProxyRequest build() {
            return new ProxyRequest(context, action, extras, params);
        }

        public ProxyRequestBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        public ProxyRequestBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public ProxyRequestBuilder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public ProxyRequestBuilder setParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public ProxyRequestBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

    }
}
