package share.facebook

import com.facebook.CallbackManager

/**
 * 用于承载 Facebook SDK 的全局状态。
 * sdkReady  当已经初始化了 Facebook SDK 时为 true
 */
internal class FacebookSdkState {
    companion object {
        /**
         * Global and mutable. FacebookInitCheck reports an error while this is false.
         */
        var sdkReady = false

        var callbackManager: CallbackManager? = null
    }
}
