// Stand-in for the face-verify module (Tencent face SDK wrapper): the face SDK is not served; only the members this app calls.
package com.veldatia.tefaceverify;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/** Without the face SDK a face check cannot run: every request ends at once with a failure result. */
public final class TeFaceVerifyWrapper {
    public static final String CODE_UNAVAILABLE = "-1";

    private TeFaceVerifyWrapper() {
    }

    /** What the verify page hands over for a face check. */
    public static class TencentFaceVerifyParam {
        public String faceId;
        public String agreementNo;
        public String openApiAppId;
        public String openApiNonce;
        public String openApiUserId;
        public String openApiSign;
        public String keyLicence;
        public boolean landscape;
    }

    /** The end of a face check: a code and a message. */
    public static class FaceVerifyResult {
        public String code;
        public String msg;

        public FaceVerifyResult(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    public static LiveData<FaceVerifyResult> startFaceVerify(Context context, TencentFaceVerifyParam param) {
        return new MutableLiveData<>(new FaceVerifyResult(CODE_UNAVAILABLE, "face verification is not available on this device"));
    }
}
