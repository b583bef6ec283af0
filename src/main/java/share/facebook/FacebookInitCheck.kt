/*
 * Reports Facebook SDK readiness as an error value: null when ready, otherwise an
 * OpenServiceException.
 */
package share.facebook

import com.heytap.store.platform.share.sdk.exception.OpenServiceException

internal class FacebookInitCheck {
    companion object {
        @JvmStatic
        fun checkInitError(): Throwable? {
            // Reads the shared flag in FacebookSdkState; the error carries code -2.
            if (!FacebookSdkState.sdkReady) {
                return OpenServiceException("face_book", -2, "Please initialize Facebook sdk in Application!!!")
            }
            return null
        }
    }
}
