// Stand-in for okcredit layout_inflator (OkLayoutInflater): not served by Maven Central; only the members this app calls.
package tech.okcredit.layout_inflator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inflates a layout off the main thread and hands the view to the callback on the main thread.
 * A layout that cannot be inflated off the main thread is inflated on it instead.
 */
public class OkLayoutInflater {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "OkLayoutInflater");
        t.setDaemon(true);
        return t;
    });

    private final LayoutInflater inflater;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OkLayoutInflater(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void inflate(int resId, ViewGroup parent, Function1<? super View, Unit> callback) {
        EXECUTOR.execute(() -> {
            View view;
            try {
                view = inflater.inflate(resId, parent, false);
            } catch (RuntimeException e) {
                view = null;
            }
            final View inflated = view;
            mainHandler.post(() -> callback.invoke(inflated != null ? inflated : inflater.inflate(resId, parent, false)));
        });
    }
}
