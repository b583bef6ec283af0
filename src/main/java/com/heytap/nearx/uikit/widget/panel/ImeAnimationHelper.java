package com.heytap.nearx.uikit.widget.panel;

import android.graphics.Insets;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.animation.PathInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Takes control of the IME's insets animation (API 30+) so the panel can move the keyboard with
 * the sheet: one request at a time, answered through an {@link ImeAnimationListener}.
 */
@RequiresApi(Build.VERSION_CODES.R)
public class ImeAnimationHelper {

	public interface ImeAnimationListener {
		/** The request was answered: a controller, or {@code cancel} when none was granted. */
		void onRequest(@Nullable WindowInsetsAnimationController controller, boolean cancel);

		/** Whether to keep control of the granted insets types. */
		boolean onRequestAllow(int insetsTypes);
	}

	private WindowInsetsAnimationController controller;
	private CancellationSignal cancellationSignal;
	private boolean requestPending;

	public void requestControl(View view, final ImeAnimationListener listener) {
		WindowInsetsController insetsController = view == null ? null : view.getWindowInsetsController();
		if (insetsController == null || requestPending) {
			if (listener != null && !requestPending) {
				listener.onRequest(null, true);
			}
			return;
		}
		requestPending = true;
		cancellationSignal = new CancellationSignal();
		insetsController.controlWindowInsetsAnimation(WindowInsets.Type.ime(), -1,
				new PathInterpolator(0, 0, 0.15f, 1), cancellationSignal,
				new WindowInsetsAnimationControlListener() {
					@Override
					public void onReady(@NonNull WindowInsetsAnimationController granted, int types) {
						requestPending = false;
						if (listener == null || listener.onRequestAllow(types)) {
							controller = granted;
							if (listener != null) {
								listener.onRequest(granted, false);
							}
						} else {
							granted.finish(granted.isReady() && granted.getCurrentInsets().bottom > 0);
							listener.onRequest(null, true);
						}
					}

					@Override
					public void onFinished(@NonNull WindowInsetsAnimationController finished) {
						requestPending = false;
						controller = null;
					}

					@Override
					public void onCancelled(@Nullable WindowInsetsAnimationController cancelled) {
						requestPending = false;
						controller = null;
						if (listener != null) {
							listener.onRequest(cancelled, true);
						}
					}
				});
	}

	public boolean hasControl() {
		return controller != null;
	}

	public boolean isRequestPending() {
		return requestPending;
	}

	public boolean isReady() {
		return controller != null && controller.isReady();
	}

	/** True while a request waits or the IME is held. */
	public boolean isRunning() {
		return requestPending || controller != null;
	}

	/**
	 * Moves the held IME down by {@code translation} pixels from its shown position, at
	 * {@code alpha}.
	 */
	public void updateInsets(float alpha, int translation) {
		if (!isReady()) {
			return;
		}
		Insets shown = controller.getShownStateInsets();
		Insets hidden = controller.getHiddenStateInsets();
		int bottom = Math.max(hidden.bottom, shown.bottom - Math.max(0, translation));
		float fraction = shown.bottom == hidden.bottom ? 1f
				: (bottom - hidden.bottom) / (float) (shown.bottom - hidden.bottom);
		controller.setInsetsAndAlpha(Insets.of(0, 0, 0, bottom), alpha, fraction);
	}

	/** Ends the held animation with the IME shown or hidden. */
	public void finish(boolean shown) {
		if (controller != null) {
			WindowInsetsAnimationController held = controller;
			controller = null;
			held.finish(shown);
		}
	}

	/** Drops a waiting request and hides an IME that is held. */
	public void cancel() {
		if (requestPending && cancellationSignal != null) {
			cancellationSignal.cancel();
		}
		requestPending = false;
		finish(false);
	}
}
