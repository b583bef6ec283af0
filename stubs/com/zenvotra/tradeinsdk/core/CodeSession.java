// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Polls the trade-in server for the photo-upload code and the review status while started, and tells its listeners
 * when either changes. A listener set or added hears the current code at the next poll.
 */
public class CodeSession {

    public interface ReviewStatusListener {
        void onCodeChange(String code);

        void onReviewStatus(String status);
    }

    private static final long POLL_MS = 5000;
    private static CodeSession instance;

    private final ApiClient api;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ReviewStatusListener> listeners = new ArrayList<>();
    private final Runnable poll = this::poll;
    private boolean running;
    private String code = "";
    private String status = "";

    private CodeSession(Context context) {
        api = ApiClient.getInstance(context);
    }

    public static synchronized CodeSession getInstance(Context context) {
        if (instance == null) instance = new CodeSession(context);
        return instance;
    }

    public static CodeSession obtain(Context context) {
        return getInstance(context);
    }

    public void setListener(ReviewStatusListener listener) {
        listeners.clear();
        addListener(listener);
    }

    public void setReviewStatusListener(ReviewStatusListener listener) {
        setListener(listener);
    }

    public void addListener(ReviewStatusListener listener) {
        listeners.add(listener);
        code = "";
        status = "";
    }

    public void start() {
        if (running) return;
        running = true;
        handler.post(poll);
    }

    /** Asks for the code now (and keeps polling). */
    public void requestCode() {
        handler.removeCallbacks(poll);
        running = true;
        handler.post(poll);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(poll);
    }

    public void release() {
        stop();
        listeners.clear();
        code = "";
        status = "";
    }

    private void poll() {
        if (!running) return;
        api.getPhotoUploadCode(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject response) {
                String newCode = response.optString("code", "");
                String newStatus = response.optString("review_status", "");
                for (ReviewStatusListener l : new ArrayList<>(listeners)) {
                    if (!newCode.equals(code)) l.onCodeChange(newCode);
                    if (!newStatus.equals(status)) l.onReviewStatus(newStatus);
                }
                code = newCode;
                status = newStatus;
                next();
            }

            @Override
            public void onError(JSONObject error) {
                next();
            }
        });
    }

    private void next() {
        if (running) handler.postDelayed(poll, POLL_MS);
    }
}
