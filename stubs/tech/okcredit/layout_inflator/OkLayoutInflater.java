// Stand-in for okcredit layout_inflator (OkLayoutInflater): not served by Maven Central; only the members this app calls.
package tech.okcredit.layout_inflator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inflates a layout off the main thread and hands the view to the callback on the main thread.
 * A layout that cannot be inflated off the main thread is inflated on it instead. As the library, a context with a
 * lifecycle (the screen) cancels what is still pending when it is destroyed: no callback runs after that.
 */
public class OkLayoutInflater {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "OkLayoutInflater");
        t.setDaemon(true);
        return t;
    });

    private final LayoutInflater inflater;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public OkLayoutInflater(Context context) {
        this.inflater = LayoutInflater.from(context);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        cancelled = true;
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }

    public void inflate(int resId, ViewGroup parent, Function1<? super View, Unit> callback) {
        EXECUTOR.execute(() -> {
            if (cancelled) return;
            View view;
            try {
                view = inflater.inflate(resId, parent, false);
            } catch (RuntimeException e) {
                view = null;
            }
            final View inflated = view;
            mainHandler.post(() -> {
                if (!cancelled) callback.invoke(inflated != null ? inflated : inflater.inflate(resId, parent, false));
            });
        });
    }
}
