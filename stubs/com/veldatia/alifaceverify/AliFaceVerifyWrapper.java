// Stand-in for the face-verify module (Alibaba face SDK wrapper): the face SDK is not served; only the members this app calls.
package com.veldatia.alifaceverify;

import android.content.Context;

/** Without the face SDK there is no device meta data to collect: the verify page gets "". */
public final class AliFaceVerifyWrapper {
    private AliFaceVerifyWrapper() {
    }

    public static String initAliMetaData(Context context) {
        return "";
    }
}
