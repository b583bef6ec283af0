/*
 * Carries the inputs of one bridge call: action, Context, extras Bundle, package name, target
 * identity and integer flags. The values are fixed at construction, usually through the nested
 * builder, and are read back only through getters, since the class has no setters.
 */
package bridge;

import android.content.Context;
import android.os.Bundle;

import com.opos.process.bridge.annotation.IBridgeTargetIdentify;

public class BridgeRequest {
    private String action;
    private Context context;
    private String packageName;
    private IBridgeTargetIdentify targetIdentify;
    private int flags;

    private Bundle extras;

    /**
     * Stores every argument by reference, so the extras Bundle is not copied and later edits to it
     * show through getExtras.
     */
    public BridgeRequest(Context context, String action, Bundle extras, String packageName, IBridgeTargetIdentify targetIdentify, int flags) {
        this.context = context;
        this.action = action;
        this.extras = extras;
        this.packageName = packageName;
        this.targetIdentify = targetIdentify;
        this.flags = flags;

    }

    public String getAction() {
        return action;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getExtras() {
        return extras;
    }


    public int getFlags() {
        return flags;
    }

    public String getPackageName() {
        return packageName;
    }

    public IBridgeTargetIdentify getTargetIdentify() {
        return targetIdentify;
    }

    /**
     * Fields left unset stay null and flags stays 0. Each build call makes a fresh request from
     * the current field values, so one builder can produce several requests.
     */
    public static class BridgeRequestBuilder {

        private Context context;
        private String action;
        private int flags;
        private String packageName;
        private Bundle extras;
        private IBridgeTargetIdentify targetIdentify;

        public BridgeRequest build() {
            return new BridgeRequest(context, action, extras, packageName, targetIdentify, flags);
        }

        public BridgeRequestBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        public BridgeRequestBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public BridgeRequestBuilder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public BridgeRequestBuilder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public BridgeRequestBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * Every setter returns this so calls chain, e.g. new
         * BridgeRequestBuilder().setContext(ctx).setAction(a).build().
         */
        public BridgeRequestBuilder setTargetIdentify(IBridgeTargetIdentify targetIdentify) {
            this.targetIdentify = targetIdentify;
            return this;
        }

    }
}
