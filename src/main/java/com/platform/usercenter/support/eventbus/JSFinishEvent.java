package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.annotation.Keep;

/**
 * A web page asked to close (JS onFinish): posted for the page of that web view, with the
 * operation the page reports when it wants its result handed back.
 */
@Keep
public class JSFinishEvent extends SingleSubscribeEvent {

    public boolean needResult;
    public JSFinishOperate operate;

    public JSFinishEvent(int subscribeHash) {
        this.subscribeHash = subscribeHash;
    }

    /** The page's "operate" object: what it did, whether it succeeded, and its result as JSON text. */
    @Keep
    public static class JSFinishOperate {
        public String operateType;
        public boolean operateSuccess;
        public String operateResult;

        /** Null when the text is not an operate object. */
        public static JSFinishOperate fromGson(String json) {
            try {
                return JsonUtils.fromJson(json, JSFinishOperate.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
