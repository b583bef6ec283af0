// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.core;

/** Static access to the session of the screens' {@link ApiClient} (made by Laku6BaseActivity.onCreate). */
public final class AppPrefs {
    private AppPrefs() {
    }

    public static void setCurrentPage(String page) {
        ApiClient.current().setCurrentPage(page);
    }

    public static long getPhotoUploadStartTime() {
        return ApiClient.current().getLastUploadTime();
    }

    public static void setPhotoUploadStartTime(long time) {
        ApiClient.current().saveUploadStartTime(time);
    }

    public static void setLastShareTime(String time) {
        ApiClient.current().setLastShareTime(time);
    }

    /** The photo-upload link and review status ({"campaign_trade_in_photo_upload_url", "review_status"}). */
    public static void getBctToken(ApiClient.ApiCallback callback) {
        ApiClient.current().getPhotoUploadInfo(callback);
    }

    /** The user left the photo upload: its countdown starts again next time. */
    public static void markCancelled() {
        ApiClient.current().clearUploadState();
    }
}
