/*
 * Shows a bottom sheet dialog that wraps its content in a panel layout with a drag handle, a
 * background and up to three buttons. The panel slides in and out with its own animators while a
 * separate outside view fades as a scrim. onCreate wires the behavior, the window and the views,
 * and setContentView builds the panel and records the sheet container that later translations move
 * and padding changes stretch. onAttachedToWindow installs the pre-draw listener that starts the
 * show animation, the drag callback, the insets listener and, on API 30 and later, IME control so
 * the keyboard rises after the panel arrives. Dismissal goes through dismissWithAnimation, which
 * slides or fades the panel before the real dismiss, and configuration changes recompute corner
 * radii, width and bottom margin from one shared size test.
 */
package com.heytap.nearx.uikit.widget.panel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationController;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.DrawableAttrs;
import com.heytap.nearx.uikit.utils.NavigationBarUtils;
import com.heytap.nearx.uikit.utils.ImeAdjustHelper;
import com.heytap.nearx.uikit.utils.ScreenUtils;
import com.heytap.nearx.uikit.utils.ViewMarginUtils;
import com.heytap.nearx.uikit.utils.ViewCompatUtils;
import com.heytap.nearx.uikit.widget.NearIgnoreWindowInsetsFrameLayout;
import com.heytap.nearx.uikit.widget.NearPanelConstraintLayout;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * A dialog that can behave as a bottom sheet panel.
 */
public class NearBottomSheetDialog extends BottomSheetDialog {

	/**
	 * Animation interpolator for showing the panel.
	 */
	private static final Interpolator decelerateInterpolator = new PathInterpolator(0, 0, 0.15f, 1);

	/**
	 * Linear interpolator for hiding the panel.
	 */
	private static final Interpolator linearInterpolator = new PathInterpolator(0, 0, 1, 1);

	/**
	 * Default interpolator for hiding the panel without translation.
	 */
	private static final Interpolator defaultInterpolator = decelerateInterpolator;

	/**
	 * Measured height of the coordinator view
	 */
	private int contentHeight = 0;

	/**
	 * Whether to display the divider
	 */
	private boolean dividerVisible = true;

	/**
	 * Whether the content view is used as is, without the panel layout
	 */
	private boolean customLayout = false;

	/**
	 * Mirrors the dialog's cancelable flag because the outside click handler reads it;
	 * setCanceledOnTouchOutside(true) forces it back to true.
	 */
	private boolean cancelable = true;

	/**
	 * Whether to cancel the panel when touching the outside of the panel
	 */
	private boolean canceledOnTouchOutside = true;

	/**
	 * Whether to enable dragging
	 */
	private boolean draggable = true;

	/**
	 * The spring offset applied last
	 */
	private int lastSpringOffset = 0;

	/**
	 * The height to display the panel in collapsed state
	 */
	private int peekHeight = 0;

	/**
	 * Whether it can be hidden by swiping
	 */
	private boolean hideable = true;

	/**
	 * Whether to initialize in collapsed state
	 */
	private boolean startCollapsed = false;

	/**
	 * Whether the panel is expanded to full-screen status
	 */
	private boolean expandFully;

	/**
	 * The current translation of the sheet container
	 */
	private float panelTranslationY = 0;

	/**
	 * Alpha value of outside view
	 */
	private float outsideAlpha = 0;

	/**
	 * The running show or hide set; a new translation ends any running one first, and detaching
	 * ends it as well.
	 */
	private AnimatorSet animatorSet;

	private ShowAnimationEndListener showListener;
	private DismissAnimationEndListener dismissListener;

	/**
	 * Set just before a running set is ended. end() jumps the animator to its last value and fires
	 * one more update, and this flag keeps that update from overwriting panelTranslationY, so a
	 * hide started mid-show begins where the sheet really was.
	 */
	private boolean skipNextTranslationUpdate = false;

	private View outsideView;
	private View containerView;

	/**
	 * The parent of the content, translated by the show and hide animations
	 */
	private ViewGroup sheetContainer;

	/**
	 * The panel layout wrapping the content view
	 */
	private NearPanelConstraintLayout panelLayout;

	/**
	 * Extra offset subtracted from the hide translation
	 */
	private int bottomOffset = 0;

	/**
	 * Touch event listener for the outside view
	 */
	private View.OnTouchListener outsideTouchListener;

	/**
	 * The specific Bottom Sheet
	 */
	private ViewGroup designSheet;

	/**
	 * The coordinator found by id; its measured height becomes contentHeight whenever a
	 * translation starts.
	 */
	private View coordinatorView;

	/**
	 * The view passed to setContentView
	 */
	private View contentView;

	/**
	 * Callback for listening to layout application events
	 */
	private View.OnApplyWindowInsetsListener insetsListener = null;

	/**
	 * The behavior of this panel
	 */
	private BottomSheetBehavior sheetBehavior;

	/**
	 * Held weakly so the dialog does not keep the activity reachable; it is only used to ask
	 * whether the activity is in multi-window mode.
	 */
	private WeakReference<Activity> activityRef;

	/**
	 * The drag callback installed on the behavior
	 */
	private DragCallback dragCallback = null;

	/**
	 * Whether the IME is to be shown once the panel has moved in
	 */
	private boolean adjustForIme = false;

	/**
	 * Auxiliary tool class for IME scrolling
	 */
	private ImeAdjustHelper imeAdjuster;

	/**
	 * The bottom padding of the padding target
	 */
	private int dragOffset;

	/**
	 * The ViewGroup containing the panel contents is used to set padding
	 */
	private View paddingTarget;

	/**
	 * The maximum offset for pull-up operation with gap
	 */
	private int pullUpMaxOffset;

	// Button content
	private String firstButtonText;
	private String secondButtonText;
	private String thirdButtonText;

	private View.OnClickListener firstButtonListener;
	private View.OnClickListener secondButtonListener;
	private View.OnClickListener thirdButtonListener;

	private boolean animateNavigationBar;
	@ColorInt
	private int navigationBarColor;

	/**
	 * Set once any configuration change arrives; setPanelLayout then reapplies the width for the
	 * current configuration.
	 */
	private boolean configurationChanged;

	private boolean portrait;

	/**
	 * Drawables and tints read from the theme
	 */
	private Drawable dragViewDrawable;
	private Drawable panelBackground;
	@ColorInt
	private int dragViewTint;
	@ColorInt
	private int panelBackgroundTint;

	/**
	 * Whether it is animating the dismissal of the panel.
	 */
	private boolean isAnimating;

	/**
	 * The insets last passed through the decor listener; the insets animation callback reads their
	 * IME bottom.
	 */
	private WindowInsets lastInsets;

	/**
	 * The spring that settles the sheet after a drag
	 */
	private Spring settleSpring;

	private Spring flingSpring;

	private InputMethodManager inputMethodManager;

	/**
	 * Extra offset used when the panel moves in together with the IME
	 */
	private int imeAnimationHeight = 0;

	/**
	 * Stops the insets animation callback from being installed twice; cleared when the callback is
	 * removed on detach.
	 */
	private boolean insetsCallbackInstalled;

	/**
	 * The insets applied in the last IME animation frame, or null when that frame was skipped;
	 * onEnd uses it to tell a shown IME from a hidden one.
	 */
	private WindowInsets lastProgressInsets;

	private ImeAnimationHelper imeAnimationHelper;

	/**
	 * True while a system IME animation drives the panel through onProgress; set in onPrepare and
	 * cleared in onEnd or when the sheet reaches expanded.
	 */
	private boolean isAnimationRunning;

	/**
	 * True while the IME follows the sheet under this dialog's own insets control, so the system
	 * animation callback and hideImeIfActive stand aside.
	 */
	private boolean imeAnimating;

	/**
	 * Lets the insets listener move the panel for the IME; turned off during system IME animations
	 * and while the IME is being hidden, and back on when those finish.
	 */
	private boolean imeAdjustAllowed = true;

	/**
	 * The view moved for the IME, chosen in onPrepare by the resource flag as either the panel
	 * layout or the design sheet.
	 */
	private ViewGroup imeTargetView;

	/**
	 * The IME bottom inset seen last
	 */
	private int lastImeBottom;

	/**
	 * Whether to keep the requested soft input state
	 */
	private boolean softInputAdjustDisabled = false;

	/**
	 * Whether IME handling is disabled
	 */
	private boolean imeDisabled = false;

	/**
	 * Positions the sheet before the first draw
	 */
	private ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
		@Override
		public boolean onPreDraw() {
			// Removed first so the positioning runs only for the first frame.
			removePreDrawListener();
			if (adjustForIme && !isInMultiWindowMode()) {
				// Keep the sheet out of sight until the IME request moves it in
				if (sheetContainer != null) {
					// Parks the sheet just below its resting place: the full coordinator height
					// when expanded fully, otherwise its own height plus its margin. A 600 px
					// sheet with a 24 px margin sits at 624, and peekHeight is used instead when
					// starting collapsed.
					contentHeight = coordinatorView.getMeasuredHeight();
					int translationY = expandFully
							? contentHeight
							: sheetContainer.getMeasuredHeight() + ViewMarginUtils.getMargin(sheetContainer, 3);
					translationY = startCollapsed ? peekHeight : translationY;
					sheetContainer.setTranslationY(translationY);
					outsideView.setAlpha(0);
				}
			} else {
				// Show the panel right away
				adjustForIme = false;
				// Without the IME path the sheet slides up to 0 at once; the settle listener pins
				// the final translation and installs the insets animation callback.
				animateSheetTranslation(0, true, createSettleListener());
			}
			return true;
		}
	};

	private ComponentCallbacks configurationCallbacks = new ComponentCallbacks() {
		@Override
		public void onConfigurationChanged(@NonNull final Configuration newConfig) {
			boolean isPortrait = ScreenUtils.isPortrait(newConfig);
			portrait = isPortrait;
			configurationChanged = true;
			// The IME is hidden and the adjuster reset first, so the keyboard offset is gone
			// before sizes are recomputed.
			hideImeIfActive();
			if (imeAdjuster != null) {
				imeAdjuster.reset(panelLayout);
			}
			updateCornerRadii(newConfig);
			updateBottomMargin(newConfig);
			updateWidth(newConfig);
			// contentHeight follows the screen height of the new configuration, and a fully
			// expanded sheet is resized to match it.
			contentHeight = ScreenUtils.getScreenHeight(getContext(), newConfig);
			if (expandFully && designSheet != null) {
				ViewGroup.LayoutParams lp = designSheet.getLayoutParams();
				lp.height = contentHeight;
				designSheet.setLayoutParams(lp);
			}
		}

		@Override
		public void onLowMemory() {
		}
	};

	/**
	 * Resolves the theme, then reads the drag handle and background drawables and their tints from
	 * the NearBottomSheetDialog style, falling back to library defaults when an attribute is
	 * missing. The background is tinted here, while the drag handle tint is applied when the panel
	 * layout is created. An Activity context is kept for the multi-window checks.
	 */
	public NearBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
		super(context, resolveDialogTheme(context, theme));
		// Read the drawables and tints from the theme
		TypedArray typedArray = context.obtainStyledAttributes(null,
				R.styleable.NearBottomSheetDialog,
				R.attr.NearBottomSheetDialogStyle,
				theme);
		dragViewDrawable = loadDrawable(typedArray,
				R.styleable.NearBottomSheetDialog_nxPanelDragViewIcon,
				R.drawable.nx_color_panel_drag_view);
		dragViewTint = typedArray.getColor(R.styleable.NearBottomSheetDialog_nxPanelDragViewTintColor,
				context.getResources().getColor(R.color.nx_color_panel_drag_view_color));
		panelBackground = loadDrawable(typedArray,
				R.styleable.NearBottomSheetDialog_nxPanelBackground,
				R.drawable.nx_color_panel_bg_without_shadow);
		panelBackgroundTint = typedArray.getColor(R.styleable.NearBottomSheetDialog_nxPanelBackgroundTintColor,
				context.getResources().getColor(R.color.nx_color_panel_layout_tint));
		typedArray.recycle();
		if (panelBackground != null) {
			panelBackground.setTint(panelBackgroundTint);
		}

		if (context instanceof Activity) {
			activityRef = new WeakReference<>((Activity) context);
		}
	}

	/**
	 * Fades only the outside view, plus the navigation bar colour when enabled, over 200 ms
	 * without moving the sheet; it is used when the behavior is already hidden. The end callback
	 * runs the dismiss listener and then the real dismiss, while a cancel only clears isAnimating
	 * and leaves the dialog showing.
	 */
	private void animateHideSheet() {
		ValueAnimator navBarAnimator = null;
		boolean navigationBarAnimationSupported = animateNavigationBar;
		if (navigationBarAnimationSupported) {
			navBarAnimator = createNavigationBarAnimator(navigationBarColor);
		}
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setDuration(200L);
		animatorSet.setInterpolator(defaultInterpolator);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationCancel(Animator animator) {
				isAnimating = false;
				super.onAnimationCancel(animator);
			}

			@Override
			public void onAnimationEnd(Animator animator) {
				isAnimating = false;
				if (dismissListener != null) {
					dismissListener.onDismissAnimationEnd();
				}
				dismissDialog();
			}

			@Override
			public void onAnimationStart(Animator animator) {
				isAnimating = true;
				super.onAnimationStart(animator);
			}
		});
		if (navBarAnimator == null) {
			animatorSet.playTogether(createOutsideAlphaAnimator(false));
		} else {
			animatorSet.playTogether(createOutsideAlphaAnimator(false), navBarAnimator);
		}
		animatorSet.start();
	}

	/**
	 * Slides the sheet to its hidden translation, then notifies the dismiss listener. If bar
	 * animation is enabled it animates the navigation bar colour and dismisses when that ends;
	 * otherwise it dismisses at once. A null bar animator (bar not shown, no window, or colour
	 * already equal) also dismisses at once.
	 */
	private void animateSheetOutThenDismiss() {
		animateSheetTranslation(0, false, new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animator) {
				isAnimating = false;
				if (dismissListener != null) {
					dismissListener.onDismissAnimationEnd();
				}
				boolean navigationBarAnimationSupported = animateNavigationBar;
				if (navigationBarAnimationSupported) {
					ValueAnimator navBarAnimator = createNavigationBarAnimator(navigationBarColor);
					if (navBarAnimator != null) {
						navBarAnimator.addListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								dismissDialog();
							}
						});
						navBarAnimator.start();
					} else {
						dismissDialog();
					}
				} else {
					dismissDialog();
				}
			}
		});
	}

	/**
	 * On show, the sheet starts below by its height (or peekHeight when collapsed) plus
	 * extraOffset and ends at 0. On hide, it starts from panelTranslationY and ends at its height
	 * plus margin, or at peekHeight when it started collapsed and is still collapsed, minus
	 * bottomOffset. Duration grows with distance: showing 800 px on a 2000 px coordinator takes
	 * 300 + 800*120/2000 = 348 ms, and hiding it takes 200 + 800*50/2000 = 220 ms.
	 */
	private void animateSheetTranslation(
			final int extraOffset,
			boolean show,
			Animator.AnimatorListener animatorListener) {
		if (animatorSet != null && animatorSet.isRunning()) {
			skipNextTranslationUpdate = true;
			animatorSet.end();
		}
		contentHeight = coordinatorView.getMeasuredHeight();
		final int height = expandFully
				? contentHeight : sheetContainer.getMeasuredHeight();
		// A height of zero means the views have not been measured yet, so nothing is animated.
		if (sheetContainer == null || height <= 0) {
			return;
		}
		final int marginBottom = ViewMarginUtils.getMargin(sheetContainer, 3);
		final int from = marginBottom + sheetContainer.getHeight();
		int startTranslationY = show
				? (startCollapsed ? peekHeight : height) + extraOffset
				: (int) panelTranslationY;
		int endTranslationY = show ? 0 : from;
		if (!show && startCollapsed
				&& sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
			endTranslationY = peekHeight;
		}

		animatorSet = new AnimatorSet();
		long duration;
		if (show) {
			duration = (long) (300 + Math.abs(startTranslationY - endTranslationY) * 120f / contentHeight);
			animatorSet.setDuration(duration);
			animatorSet.setInterpolator(decelerateInterpolator);
		} else {
			endTranslationY -= bottomOffset;
			duration = (long) (200 + Math.abs(startTranslationY - endTranslationY) * 50f / contentHeight);
			animatorSet.setInterpolator(linearInterpolator);
		}
		animatorSet.setDuration(duration);
		if (animatorListener != null) {
			animatorSet.addListener(animatorListener);
		}
		animatorSet.playTogether(createTranslationAnimator(startTranslationY, endTranslationY, extraOffset),
				createOutsideAlphaAnimator(show));
		animatorSet.start();
		// Marks a dismissal in progress, so a repeated dismissWithAnimation call takes the
		// immediate path instead of starting a second hide.
		isAnimating = !show;
	}

    /**
     * Spring the sheet to the specified location and settle at the resting location.
     *
     * @param restingPosition The end value of the spring.
     */
	@SuppressLint("RestrictedApi")
	private void springSheetTo(final int restingPosition) {
		// Each release builds a fresh spring whose value starts at 0 and rises to restingPosition.
		settleSpring = SpringSystem.create().createSpring();
		settleSpring.setSpringConfig(SpringConfig.fromBouncinessAndSpeed(6.0D, 42.0D));
		lastSpringOffset = 0;
		settleSpring.addListener(new SpringListener() {
			@Override
			public void onSpringActivate(Spring spring) {
			}

			@Override
			public void onSpringAtRest(Spring spring) {
				// At rest the pull-up padding is removed and the behavior is set straight back to
				// expanded.
				if (sheetBehavior instanceof NearBottomSheetBehavior
						&& paddingTarget != null) {
					// Finish dragging and return to the original position
					dragOffset = 0;
					setBottomPadding(0);
					((NearBottomSheetBehavior) sheetBehavior).setStateInternal(BottomSheetBehavior.STATE_EXPANDED);
				}
			}

			@Override
			public void onSpringEndStateChange(Spring spring) {
				// NO-OP.
			}

			@Override
			public void onSpringUpdate(Spring spring) {
				if (settleSpring == null || sheetContainer == null) {
					return;
				}
				// A spring that was already at rest with no velocity is forced to rest instead of
				// moving the sheet.
				if (spring.wasAtRest() && spring.getVelocity() == 0.0D) {
					settleSpring.setAtRest();
				} else {
					final int offset = (int) spring.getCurrentValue();
					// Each frame moves the sheet by the change since the last frame and shrinks
					// the padding by the same amount. With resting 60 and offset 45 the padding is
					// 15, and at 60 it reaches 0.
					sheetContainer.offsetTopAndBottom(offset - lastSpringOffset);
					lastSpringOffset = offset;
					setBottomPadding(restingPosition - offset);
				}
			}
		});
		settleSpring.setEndValue(restingPosition);
	}

	@SuppressLint("RestrictedApi")
	private DragCallback createDragCallback() {
		return new DragCallback() {
			@Override
			public void onCancel() {
				// Finish dragging and return to the original position
				setBottomPadding(0);
			}

			@Override
			public int onDragging(int dy, int touchY) {
				// A full-screen panel has no room above it, so its offset is kept unchanged.
				if (expandFully) {
					return dragOffset;
				}
				// A touch while the settle spring is still moving stops the spring and keeps the
				// current offset for this event.
				if (settleSpring != null
						&& settleSpring.getVelocity() != 0f) {
					// Stop the spring
					settleSpring.setAtRest();
					return dragOffset;
				}
				int diffWithSheetSize = getSheetBottomGap();
				// if the diff is equal or less than zero, just return the original dragOffset
				if (diffWithSheetSize <= 0) {
					return dragOffset;
				}
				int prevDragOffset = dragOffset;
				// The pull is damped to a fifth of the finger movement and clamped between 0 and
				// the smaller of the gap and pullUpMaxOffset. Padding 0 with dy -50 gives 10, and
				// with a 760 px gap and a 40 px limit it cannot pass 40.
				dragOffset = MathUtils.clamp((int) (paddingTarget.getPaddingBottom()
								- dy * 0.19999999F),
						0,
						Math.min(pullUpMaxOffset, diffWithSheetSize));
				if (prevDragOffset != dragOffset) {
					setBottomPadding(dragOffset);
				}
				return dragOffset;
			}

			@Override
			public void onReleased(int touchY) {
				// dragOffset cancels out of this arithmetic, so the resting value is touchY minus
				// the sheet's top; touchY 900 with top 400 springs toward 500.
				int distanceReleased = touchY - dragOffset;
				int sheetTop = sheetContainer.getTop() - distanceReleased;
				int sheetResting = dragOffset - sheetTop;
				springSheetTo(sheetResting);
			}
		};
	}

	/**
	 * Start returns a hidden behavior to expanded so the sheet is not left hidden while it slides
	 * in. End pins the container to the last recorded translation, installs the insets animation
	 * callback and notifies the show listener.
	 */
	private Animator.AnimatorListener createSettleListener() {
		return new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if (sheetContainer != null) {
					sheetContainer.setTranslationY(panelTranslationY);
				}
				updateInsetsAnimationCallback(false);
				if (showListener != null) {
					showListener.onShowAnimationEnd();
				}
			}

			@SuppressLint("RestrictedApi")
			@Override
			public void onAnimationStart(Animator animation) {
				if (sheetBehavior != null
						&& sheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
					((NearBottomSheetBehavior) sheetBehavior).setPanelState(BottomSheetBehavior.STATE_EXPANDED);
				}
			}
		};
	}

	/**
	 * Space left between the padding target and the coordinator's bottom, counting the target's
	 * bottom margin: a 2000 px coordinator, a 1200 px target and a 40 px margin give 760. Returns
	 * 0 while either view is missing, which stops pulling.
	 */
	private int getSheetBottomGap() {
		if (coordinatorView != null && paddingTarget != null) {
			final ViewGroup.LayoutParams lp = paddingTarget.getLayoutParams();
			final int sheetMarginBottom = lp instanceof ViewGroup.MarginLayoutParams
					? ((ViewGroup.MarginLayoutParams) lp).bottomMargin : 0;
			return coordinatorView.getHeight() - paddingTarget.getHeight() - sheetMarginBottom;
		}
		return 0;
	}

	/**
	 * Uses the theme drawable when the attribute is set, otherwise the default resource loaded
	 * with the dialog's theme.
	 */
	private Drawable loadDrawable(TypedArray typedArray, int index, @DrawableRes int defResId) {
		Drawable drawable = null;
		if (typedArray != null) {
			drawable = typedArray.getDrawable(index);
		}
		return drawable != null ? drawable : getContext().getResources().getDrawable(defResId, getContext().getTheme());
	}

	/**
	 * Acts only while the input method is active. On API 30 and later IME adjustment is paused
	 * until a later event turns it back on. While the IME is moving with the sheet under this
	 * dialog's control, that control is cancelled instead of sending a hide request.
	 */
	private void hideImeIfActive() {
		if (inputMethodManager != null
				&& inputMethodManager.isActive()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
					&& getWindow() != null && !imeDisabled) {
				imeAdjustAllowed = false;
			}
			if (!imeAnimating) {
				inputMethodManager.hideSoftInputFromWindow(designSheet.getWindowToken(), 0);
			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
						&& imeAnimationHelper != null
						&& !imeDisabled) {
					imeAnimationHelper.cancel();
				}
			}
		}
	}

	@SuppressLint("RestrictedApi")
	private void setupBehavior() {
		sheetBehavior = getBehavior();
		if (sheetBehavior instanceof NearBottomSheetBehavior) {
			((NearBottomSheetBehavior) sheetBehavior).setPanelPeekHeight(peekHeight);
			((NearBottomSheetBehavior) sheetBehavior).setPanelHideable(hideable);
			if (startCollapsed) {
				((NearBottomSheetBehavior) sheetBehavior).setPanelState(BottomSheetBehavior.STATE_COLLAPSED);
			} else {
				((NearBottomSheetBehavior) sheetBehavior).setPanelState(BottomSheetBehavior.STATE_EXPANDED);
			}
			pullUpMaxOffset = (int) getContext().getResources()
					.getDimension(R.dimen.nx_color_panel_pull_up_max_offset);
			((NearBottomSheetBehavior) sheetBehavior).setPanelCallback(new NearBottomSheetBehavior.NearBottomSheetCallback() {
				@Override
				public void onSlide(@NonNull View bottomSheet, float slideOffset) {
					// While the sheet drags, settles or sits expanded with the IME under control,
					// the IME inset follows the sheet's distance from rest. A 600 px sheet with no
					// margin at slideOffset 0.5 gives 300, and offsets above 1 clamp to 0.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
							&& !isInMultiWindowMode()
							&& imeAnimationHelper != null
							&& imeAnimationHelper.hasControl()
							&& !imeDisabled) {
						int state = ((NearBottomSheetBehavior) sheetBehavior).currentState;
						if (state == BottomSheetBehavior.STATE_DRAGGING
								|| state == BottomSheetBehavior.STATE_SETTLING
								|| state == BottomSheetBehavior.STATE_EXPANDED) {
							imeAnimating = true;
							int marginBottom = ViewMarginUtils.getMargin(sheetContainer, 3);
							int sheetTranslationY =
									(int) ((sheetContainer.getHeight() + marginBottom)
											* Math.max(0, 1 - slideOffset));
							imeAnimationHelper.updateInsets(1, sheetTranslationY);
						}
					}
				}

				@Override
				public void onStateChanged(@NonNull View bottomSheet, int newState) {
					int sdkInt = Build.VERSION.SDK_INT;
					switch (newState) {
						// A swipe to hidden goes through dismiss(), which then only fades the
						// outside view because the sheet is already gone.
						case BottomSheetBehavior.STATE_HIDDEN:
							dismiss();
							break;
						case BottomSheetBehavior.STATE_DRAGGING:
							// At drag start with a visible IME and no control held or pending,
							// control of the IME is requested so it can follow the sheet;
							// imeAnimating then mirrors the cancel flag the helper reports.
							if (sdkInt >= Build.VERSION_CODES.R
									&& !isInMultiWindowMode()
									&& imeAnimationHelper != null
									&& !imeAnimationHelper.hasControl()
									&& !imeAnimationHelper.isRequestPending()
									&& panelLayout.getRootWindowInsets()
									.isVisible(WindowInsets.Type.ime())
									&& !imeDisabled) {
								imeAnimating = true;
								imeAnimationHelper.requestControl(
										panelLayout,
										new ImeAnimationHelper.ImeAnimationListener() {
											@Override
											public void onRequest(
													@Nullable WindowInsetsAnimationController controller,
													boolean cancel) {
												imeAnimating = cancel;
											}

											@Override
											public boolean onRequestAllow(int insetsTypes) {
												return true;
											}
										});
							}
							break;
						// Back at expanded, IME adjustment is allowed again and the drag-driven
						// IME flag is cleared.
						case BottomSheetBehavior.STATE_EXPANDED:
							if (sdkInt >= Build.VERSION_CODES.R
									&& !isInMultiWindowMode()
									&& imeAnimationHelper != null
									&& imeAnimationHelper.hasControl()
									&& imeAnimating && !imeDisabled) {
								imeAnimating = false;
								imeAdjustAllowed = true;
							}
							isAnimationRunning = false;
							break;
						// A settle toward a state where the behavior asks for the IME to be hidden
						// closes it, unless the IME is already moving with the sheet.
						case BottomSheetBehavior.STATE_SETTLING:
							if (sheetBehavior instanceof NearBottomSheetBehavior
									&& ((NearBottomSheetBehavior) sheetBehavior).shouldHideIme()
									&& !imeAnimating) {
								hideImeIfActive();
							}
							break;
						default:
							break;
					}
				}
			});
		}
	}

	/**
	 * On API 30 and later, requests control of the IME once. onRequestAllow sets adjustForIme only
	 * when the IME is among the requested types, and onRequest starts the show animation, adding
	 * imeAnimationHeight as extra start offset when cancel is reported.
	 */
	private void setupImeAnimation() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
				&& imeAnimationHelper == null
				&& !imeDisabled) {
			imeAnimationHelper = new ImeAnimationHelper();
			imeAnimationHelper.requestControl(panelLayout,
					new ImeAnimationHelper.ImeAnimationListener() {
						@Override
						public void onRequest(WindowInsetsAnimationController controller,
								boolean cancel) {
							animateSheetTranslation(
									cancel ? imeAnimationHeight : 0,
									true,
									createSettleListener());
						}

						@Override
						public boolean onRequestAllow(int insetsTypes) {
							imeAdjustAllowed = true;
							adjustForIme = (insetsTypes & WindowInsets.Type.ime()) != 0;
							return adjustForIme;
						}
					});
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The behavior is set up right after the base class builds the dialog, before the window
		// and views that later steps read.
		setupBehavior();
		configureWindow();
		findViews();
	}

	private void findViews() {
		//根view
		containerView = findViewById(R.id.container);
		//遮罩view
		outsideView = findViewById(R.id.panel_outside);

		if (outsideView != null) {
			//设置遮罩touch监听
			if (outsideTouchListener != null) {
				outsideView.setOnTouchListener(outsideTouchListener);
			}
			// The outside click cancels only when the dialog is cancelable, showing and set to
			// cancel on outside touch.
			outsideView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (cancelable && isShowing() && canceledOnTouchOutside) {
						cancel();
					}
				}
			});
		}

		int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
		//最小上边距
		int normalPaddingTop = getContext().getResources().getDimensionPixelOffset(R.dimen.nx_panel_normal_padding_top);
		//内容view到上边的距离
		int topMargin = statusBarHeight + normalPaddingTop;

		//协调者
		coordinatorView = findViewById(R.id.coordinator);
		if (coordinatorView != null) {
			// The coordinator is pushed below the status bar height plus a minimum top padding.
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) coordinatorView.getLayoutParams();
			params.topMargin = topMargin;
			coordinatorView.setLayoutParams(params);
		}

		portrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

		//设计Sheet
		designSheet = findViewById(R.id.design_bottom_sheet);
		if (designSheet != null) {
			// In landscape the sheet wraps its content width instead of filling the window.
			if (!portrait) {
				ViewGroup.LayoutParams layoutParams = designSheet.getLayoutParams();
				layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
				designSheet.setLayoutParams(layoutParams);
			}
			if (customLayout) {
				designSheet.setBackground(null);
			} else {
				designSheet.setBackground(panelBackground);
			}
		}
		if (expandFully && panelLayout != null) {
			panelLayout.expandToFullScreen();
		}
	}

	private void configureWindow() {
		Window bottomSheetWindow = getWindow();
		if (bottomSheetWindow != null) {
			// No system dim, because the outside view provides the fade; the window fills the
			// screen and sits at the bottom.
			bottomSheetWindow.setDimAmount(0.0f);
			bottomSheetWindow.setLayout(
					WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.MATCH_PARENT);
			bottomSheetWindow.setGravity(Gravity.BOTTOM);
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		imeAdjuster = new ImeAdjustHelper();
		imeAdjuster.setImeDisabled(imeDisabled);
		Window window = getWindow();
		if (window != null) {
			int softInputMode = window.getAttributes().softInputMode
					& WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE;
			// An always-visible IME request on API 30 and later, outside multi-window, becomes
			// unspecified and is remembered in adjustForIme, so the keyboard appears only once the
			// sliding panel reaches it. Resize is added to the state in every case.
			if (softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
					&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				if (!isInMultiWindowMode() && !softInputAdjustDisabled && !imeDisabled) {
					// Show the IME only after the panel has moved in
					softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED;
					adjustForIme = true;
				}
			}
			window.setSoftInputMode(softInputMode | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			setupStatusBar(window);
		}

		if (outsideView != null) {
			// The pre-draw listener starts the show animation on the first frame.
			outsideView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
		}

		// 监听配置变化
		getContext().registerComponentCallbacks(configurationCallbacks);

		if (sheetBehavior instanceof NearBottomSheetBehavior) {
			dragCallback = draggable ? createDragCallback() : null;
			((NearBottomSheetBehavior) sheetBehavior).setDragCallback(dragCallback);
		}

		if (adjustForIme) {
			setupImeAnimation();
		}
		installInsetsListener();
		// Applied last so a disabled IME overrides the resize mode set above.
		if (imeDisabled && window != null) {
			window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		// Releases what attach installed: the adjuster, the insets listener, the running animator,
		// the configuration callbacks, the drag callback, IME control and the insets animation
		// callback, and only then calls the base class.
		if (imeAdjuster != null) {
			imeAdjuster.release();
			imeAdjuster = null;
		}

		Window window = getWindow();
		if (window != null) {
			window.getDecorView().setOnApplyWindowInsetsListener(null);
			insetsListener = null;
		}

		// Ending instead of cancelling jumps the animator to its final values and runs its end
		// listeners.
		cancelAnimator(animatorSet);

		// 解除注册监听配置变化
		if (configurationCallbacks != null) {
			getContext().unregisterComponentCallbacks(configurationCallbacks);
		}

		if (sheetBehavior instanceof NearBottomSheetBehavior) {
			((NearBottomSheetBehavior) sheetBehavior).setDragCallback(null);
			dragCallback = null;
		}

		if (imeAnimationHelper != null
				&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
				&& !imeDisabled) {
			imeAnimationHelper.cancel();
		}
		updateInsetsAnimationCallback(true);

		super.onDetachedFromWindow();
	}

	/**
	 * Set the panel to be cancelable
	 *
	 * @param cancelable boolean
	 */
	@Override
	public void setCancelable(boolean cancelable) {
		super.setCancelable(cancelable);
		this.cancelable = cancelable;
	}

	@Override
	public void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
		// Turning outside cancel on also makes the dialog cancelable, while turning it off leaves
		// cancelable as it was.
		if (cancel && !cancelable) {
			cancelable = true;
		}
		canceledOnTouchOutside = cancel;
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void setContentView(int layoutResID) {
		// Inflated without a parent and passed to setContentView(View), so it is wrapped in the
		// panel too.
		setContentView(getLayoutInflater().inflate(layoutResID, null));
	}

	/**
	 * Set a listener for the end of the dismiss animation
	 *
	 * @param dismissListener dismiss listener
	 */
	public void setOnDismissAnimationEndListener(
			DismissAnimationEndListener dismissListener) {
		this.dismissListener = dismissListener;
	}

	/**
	 * Set a listener for the end of the show animation
	 *
	 * @param showListener show listener
	 */
	public void setOnShowAnimationEndListener(
			ShowAnimationEndListener showListener) {
		this.showListener = showListener;
	}

	/**
	 * Set the OnTouchListener for outside view
	 *
	 * @param listener OnTouchListener
	 */
	public void setOutSideViewTouchListener(View.OnTouchListener listener) {
		outsideTouchListener = listener;
		if (outsideView != null) {
			outsideView.setOnTouchListener(listener);
		}
	}

	public void dismissWithAnimation(boolean animate) {
		// Runs the animated path only when showing, animated and not already hiding; otherwise
		// super.dismiss runs at once. A hidden behavior means the sheet is off screen, so only the
		// scrim fades; otherwise the sheet slides out.
		if (isShowing() && animate && !isAnimating) {
			hideImeIfActive();
			if (sheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
				animateHideSheet();
			} else {
				animateSheetOutThenDismiss();
			}
		} else {
			// dismiss at once
			dismissDialog();
		}
	}

	/**
	 * Wraps the view in the panel layout unless a custom layout is used.
	 *
	 * @param view the content view
	 */
	@Override
	public void setContentView(View view) {
		if (view == null) {
			throw new IllegalArgumentException("ContentView can't be null");
		}
		// In panel mode the view becomes the panel's content, buttons set earlier are bound, and
		// the container is the panel's parent after the base class places it. In custom mode the
		// view is used directly. Both paths make the container the padding target for drag
		// stretching.
		if (!customLayout) {
			//内容是非自定义时，走这里
			panelLayout = createPanelLayout(view.getContext());
			bindButtons();
			contentView = view;
			panelLayout.setContent(contentView);
			super.setContentView(panelLayout);
			sheetContainer = (ViewGroup) panelLayout.getParent();
		} else {
			//内容是自定义的情况下，走这里
			if (view != null) {
				contentView = view;
				super.setContentView(view);
				sheetContainer = (ViewGroup) view.getParent();
			}
		}
		paddingTarget = sheetContainer;
	}

	public View getContentView() {
		return contentView;
	}

	public NearPanelConstraintLayout getPanelLayout() {
		return panelLayout;
	}

	/**
	 * Rereads the NXDefaultBottomSheetDialog style, not the constructor's theme, and reapplies the
	 * tinted drag handle and background; does nothing before a panel layout exists.
	 */
	public void applyDefaultStyle() {
		if (panelLayout == null) {
			return;
		}
		TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
				null,
				R.styleable.NearBottomSheetDialog,
				0,
				R.style.NXDefaultBottomSheetDialog);
		dragViewDrawable = loadDrawable(typedArray,
				R.styleable.NearBottomSheetDialog_nxPanelDragViewIcon,
				R.drawable.nx_color_panel_drag_view);
		dragViewTint = typedArray.getColor(R.styleable.NearBottomSheetDialog_nxPanelDragViewTintColor,
				getContext().getResources().getColor(R.color.nx_color_panel_drag_view_color));
		panelBackground = loadDrawable(typedArray,
				R.styleable.NearBottomSheetDialog_nxPanelBackground,
				R.drawable.nx_color_panel_bg_without_shadow);
		panelBackgroundTint = typedArray.getColor(R.styleable.NearBottomSheetDialog_nxPanelBackgroundTintColor,
				getContext().getResources().getColor(R.color.nx_color_panel_layout_tint));
		typedArray.recycle();
		if (dragViewDrawable != null) {
			DrawableAttrs.tint(dragViewDrawable, dragViewTint);
			panelLayout.setDragViewDrawable(dragViewDrawable);
		}
		if (panelBackground != null) {
			DrawableAttrs.tint(panelBackground, panelBackgroundTint);
			panelLayout.setBackground(panelBackground);
		}
	}

	public void setButtons(boolean visible,
			String firstText,
			View.OnClickListener firstListener,
			String secondText,
			View.OnClickListener secondListener,
			String thirdText,
			View.OnClickListener thirdListener) {
		// Buttons set before setContentView are only stored here and are bound when the panel is
		// created.
		dividerVisible = visible;
		setFirstButton(firstText, firstListener);
		setSecondButton(secondText, secondListener);
		setThirdButton(thirdText, thirdListener);
		bindButtons();
	}

	public void setDraggable(boolean draggable) {
		// Swaps the drag callback on the behavior at once when it exists; otherwise the flag is
		// read on attach.
		if (this.draggable != draggable) {
			this.draggable = draggable;
			if (sheetBehavior instanceof NearBottomSheetBehavior) {
				dragCallback = draggable ? createDragCallback() : null;
				((NearBottomSheetBehavior) sheetBehavior).setDragCallback(dragCallback);
			}
		}
	}

	public void setFirstButton(String text, View.OnClickListener listener) {
		firstButtonText = text;
		firstButtonListener = listener;
	}

	public void setSecondButton(String text, View.OnClickListener listener) {
		secondButtonText = text;
		secondButtonListener = listener;
	}

	/**
	 * Set the PanelLayout instance as content view.
	 * Applies the default style when reset is true.
	 *
	 * @param panelLayout 面板布局
	 * @param reset       true:应用默认样式
	 */
	public void setPanelLayout(NearPanelConstraintLayout panelLayout, boolean reset) {
		// Replaces the panel and makes its parent the padding target; after a configuration change
		// the width is reapplied for the current configuration.
		this.panelLayout = panelLayout;
		if (panelLayout != null) {
			paddingTarget = (ViewGroup) panelLayout.getParent();
		}
		if (configurationChanged) {
			updateWidth(getContext().getResources().getConfiguration());
		}
		if (reset) {
			applyDefaultStyle();
		}
	}

	public void setAnimateNavigationBar(boolean animate) {
		this.animateNavigationBar = animate;
	}

	public void setNavigationBarColor(@ColorInt int navigationBarColor) {
		this.navigationBarColor = navigationBarColor;
	}

	@Override
	public void dismiss() {
		// Stops settleSpring only while it is still moving.
		stopSettleSpring();
		// Routed through the animated path, so swipe and system dismissals also animate.
		dismissWithAnimation(true);
	}

	public void setStartCollapsed(boolean startCollapsed) {
		this.startCollapsed = startCollapsed;
		// A collapsed start and a full-screen expansion exclude each other.
		if (startCollapsed) {
			expandFully = false;
		}
	}

	public void setPeekHeight(int height) {
		peekHeight = height;
	}

	public void setShowDuration(long duration) {
	}

	public void setHideDuration(long duration) {
	}

	@Override
	public void hide() {
		// With a custom layout, stay visible while the panel holds the focus
		if (customLayout
				&& panelLayout != null
				&& panelLayout.findFocus() != null) {
			return;
		}
		super.hide();
	}

	public void setThirdButton(String text, View.OnClickListener listener) {
		thirdButtonText = text;
		thirdButtonListener = listener;
	}

	void setCustomLayout(boolean customLayout) {
		this.customLayout = customLayout;
	}

	/**
	 * Whether it can be hidden by swiping.
	 *
	 * @param hideable boolean
	 */
	public void setHideable(boolean hideable) {
		this.hideable = hideable;
	}

	/**
	 * Apply the divider and button contents to the panel
	 */
	private void bindButtons() {
		if (panelLayout != null) {
			panelLayout.setDividerVisibility(dividerVisible);
			panelLayout.setFirstButton(firstButtonText,
					firstButtonListener);
			panelLayout.setSecondButton(secondButtonText,
					secondButtonListener);
			panelLayout.setThirdButton(thirdButtonText,
					thirdButtonListener);
			panelLayout.refreshButtons();
		}
	}

	private boolean isInMultiWindowMode() {
		// False without an Activity context or after the activity has been collected.
		return activityRef != null
				&& activityRef.get() != null
				&& ScreenUtils.isInMultiWindowMode(activityRef.get());
	}

	private void setBottomPadding(int paddingBottom) {
		if (paddingTarget != null) {
			// Keeps the other three paddings as they are.
			paddingTarget.setPadding(
					paddingTarget.getPaddingLeft(),
					paddingTarget.getPaddingTop(),
					paddingTarget.getPaddingRight(),
					paddingBottom);
		}
	}

	private void setupStatusBar(Window window) {
		if (window == null) {
			return;
		}
		View decorView = window.getDecorView();
		//Android 5.0 及更高版本
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			int visibility = decorView.getSystemUiVisibility();
			visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

			/*Changed the status bar color to transparent*/
			window.setStatusBarColor(Color.TRANSPARENT);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			if (ViewCompatUtils.isNightMode(getContext())) {
				visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
				visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			} else {
				visibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
			}
			decorView.setSystemUiVisibility(visibility);
		}
	}

	private void installInsetsListener() {
		// Installed once on the decor view; the input method manager is fetched lazily on the
		// first insets pass.
		if (getWindow() != null
				&& insetsListener == null) {
			insetsListener = new View.OnApplyWindowInsetsListener() {
				@Override
				public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
					if (inputMethodManager == null) {
						inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
					}
					if (isInMultiWindowMode()) {
						int suggestedNavigationBarHeight = 0;
						if (NavigationBarUtils.isNavigationBarShown(getContext())) {
							suggestedNavigationBarHeight = NavigationBarUtils.getNavigationBarHeight(getContext());
						}
						// In multi-window the container honours bottom insets. bottomInset is the
						// system bottom minus the navigation bar height, so a 120 px bar with a
						// 120 px inset gives 0 and the container is shifted by -120.
						int bottomInset = insets.getSystemWindowInsetBottom() - suggestedNavigationBarHeight;
						if (containerView instanceof NearIgnoreWindowInsetsFrameLayout) {
							((NearIgnoreWindowInsetsFrameLayout) containerView).setIgnoreWindowInsetsBottom(false);
							if (suggestedNavigationBarHeight != 0
									&& bottomInset == 0) {
								((NearIgnoreWindowInsetsFrameLayout) containerView)
										.setWindowInsetsBottomOffset(-suggestedNavigationBarHeight);
							}
						}
					} else {
						// Outside multi-window the container ignores bottom insets, and the IME is
						// handled by moving the chosen target view.
						if (containerView instanceof NearIgnoreWindowInsetsFrameLayout) {
							((NearIgnoreWindowInsetsFrameLayout) containerView).setIgnoreWindowInsetsBottom(true);
						}
						boolean constraint = getContext().getResources()
								.getBoolean(R.bool.is_near_bottom_sheet_ime_adjust_in_constraint_layout);
						ViewGroup imeTargetView = constraint ? panelLayout : designSheet;
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
								&& !imeDisabled) {
							Insets inset = insets.getInsets(WindowInsets.Type.ime());
							// Skip when the IME takes more than two thirds of the height on an enlarged display
							boolean isDisplayEnlargedRoot = ScreenUtils.isDisplayEnlarged(getContext());
							// On an enlarged display, an IME taller than two thirds of
							// contentHeight is skipped: with 2000 the limit is 1333, so a 1400 px
							// IME is not adjusted for.
							boolean isBigDisplayEnlargedRoot = isDisplayEnlargedRoot
									&& inset.bottom > contentHeight * 2 / 3;
							if (imeAdjuster != null && !isBigDisplayEnlargedRoot) {
								// While the panel is waiting to bring in the IME, only the IME's
								// first appearance (a bottom going from 0 to positive) is applied,
								// and its offset is stored once as imeAnimationHeight for the show
								// animation.
								if (adjustForIme) {
									if (imeAdjustAllowed
											&& lastImeBottom == 0
											&& inset.bottom > 0) {
										imeAdjuster.adjust(getContext(), imeTargetView, insets);
										if (imeAnimationHeight == 0) {
											imeAnimationHeight = constraint ? imeAdjuster.getPanelOffset() : imeAdjuster.getSheetOffset();
										}
									}
								} else {
									if (imeAdjustAllowed) {
										imeAdjuster.adjust(getContext(), imeTargetView, insets);
									}
								}
								lastImeBottom = inset.bottom;
							}
						} else {
							// Below API 30 or with the IME disabled, every insets pass adjusts
							// whenever an adjuster exists.
							if (imeAdjuster != null) {
								imeAdjuster.adjust(getContext(), imeTargetView, insets);
							}
						}
					}
					lastInsets = insets;
					// The insets still reach the decor's own handling and are returned unchanged.
					v.onApplyWindowInsets(lastInsets);
					return lastInsets;
				}
			};
			getWindow().getDecorView().setOnApplyWindowInsetsListener(insetsListener);
		}
	}

	@SuppressLint("RestrictedApi")
	private void updateInsetsAnimationCallback(boolean isRemove) {
		if (getWindow() != null
				&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
				&& !imeDisabled) {
			if (isRemove) {
				insetsCallbackInstalled = false;
				getWindow().getDecorView().setWindowInsetsAnimationCallback(null);
			} else {
				if (!insetsCallbackInstalled) {
					insetsCallbackInstalled = true;
					getWindow().getDecorView()
							.setWindowInsetsAnimationCallback(
									new WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
										@Override
										public void onEnd(@NonNull WindowInsetsAnimation animation) {
											// Acts only after an animation this callback drove.
											if (!isAnimationRunning) {
												return;
											}
											int lastProgress = lastProgressInsets != null
													? lastProgressInsets.getInsets(WindowInsets.Type.ime()).bottom : 0;
											int lastProgress2 = lastInsets != null
													? lastInsets.getInsets(WindowInsets.Type.ime()).bottom : 0;
											// When the final insets show no IME, a last frame that
											// still had an IME bottom reapplies the final insets,
											// and with no such frame the panel is reset.
											if (lastProgress2 == 0
													&& lastInsets != null
													&& imeAdjuster != null) {
												if (lastProgress > 0) {
													imeAdjuster.adjust(getContext(), imeTargetView, lastInsets);
												} else {
													// IME will be hidden fully
													imeAdjuster.reset(panelLayout);
												}
											}
											isAnimationRunning = false;
											imeAdjustAllowed = true;
											super.onEnd(animation);
										}

										@Override
										public void onPrepare(@NonNull WindowInsetsAnimation animation) {
											boolean targetView = getContext()
													.getResources()
													.getBoolean(R.bool.is_near_bottom_sheet_ime_adjust_in_constraint_layout);
											imeTargetView = targetView ? panelLayout : designSheet;
											// The system animation drives the panel only outside
											// multi-window and when the dialog's own IME control
											// is not running; the insets listener holds off while
											// it does.
											isAnimationRunning = !isInMultiWindowMode()
													&& (imeAnimationHelper == null
													|| !imeAnimationHelper.isRunning());
											imeAdjustAllowed = !isAnimationRunning;
										}

										@NonNull
										@Override
										public WindowInsets onProgress(@NonNull WindowInsets insets,
												@NonNull List<WindowInsetsAnimation> runningAnims) {
											int lastImeBottom = lastInsets != null
													? lastInsets.getInsets(WindowInsets.Type.ime()).bottom : 0;
											// Skip when the IME takes more than two thirds of the height on an enlarged display
											boolean isDisplayEnlargedRoot = ScreenUtils.isDisplayEnlarged(getContext());
											boolean isBigDisplayEnlargedRoot = isDisplayEnlargedRoot
													&& lastImeBottom > contentHeight * 2 / 3;
											// Each frame moves the panel unless a dismissal or a
											// sheet-driven IME motion is running; a skipped frame
											// clears lastProgressInsets.
											if (imeAdjuster != null
													&& isAnimationRunning
													&& !isBigDisplayEnlargedRoot
													&& !isAnimating
													&& !imeAnimating) {
												lastProgressInsets = insets;
												imeAdjuster.adjust(getContext(), imeTargetView, lastProgressInsets);
											} else {
												lastProgressInsets = null;
											}
											// Return the insets directly since nothing need change.
											return insets;
										}
									});
				}
			}
		}
	}

	/**
	 * Top corners are always rounded, and bottom corners too when smallestScreenWidthDp is at
	 * least 480 or the screen is not small and in landscape, the same test used for width and
	 * bottom margin. GradientDrawable radii come in x/y pairs clockwise from top-left, so indices
	 * 4 to 7 are the bottom corners. Only GradientDrawable backgrounds are changed.
	 */
	private void updateCornerRadii(@NonNull Configuration newConfig) {
		int topCornerRadius = getContext().getResources().getDimensionPixelOffset(R.dimen.nx_bottom_sheet_bg_top_corner_radius);
		float[] cornerRadii = new float[]{topCornerRadius, topCornerRadius, topCornerRadius, topCornerRadius, 0, 0, 0, 0};
		final float densityScale = 480;
		int smallestScreenWidthDp = newConfig.smallestScreenWidthDp;
		boolean small = (newConfig.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				== Configuration.SCREENLAYOUT_SIZE_SMALL;
		boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
		if (smallestScreenWidthDp >= densityScale
				|| (!small && landscape)) {
			/*set all corner's radius(top/bottom)*/
			cornerRadii[4] = topCornerRadius;
			cornerRadii[5] = topCornerRadius;
			cornerRadii[6] = topCornerRadius;
			cornerRadii[7] = topCornerRadius;
		}

		if (sheetContainer != null) {
			Drawable d = sheetContainer.getBackground();
			if (d instanceof GradientDrawable) {
				((GradientDrawable) d).setCornerRadii(cornerRadii);
			}
		}

		if (panelLayout != null) {
			Drawable d = panelLayout.getBackground();
			if (d instanceof GradientDrawable) {
				((GradientDrawable) d).setCornerRadii(cornerRadii);
			}
		}
	}

	/**
	 * Gives the sheet container and the panel the same width; needs both views and both layout
	 * params.
	 */
	private void updateWidth(@NonNull Configuration newConfig) {
		if (panelLayout == null
				|| sheetContainer == null) {
			return;
		}
		FrameLayout.LayoutParams panelLayoutLayoutParams = (FrameLayout.LayoutParams) panelLayout.getLayoutParams();
		ViewGroup.MarginLayoutParams sheetContainerLayoutParams = (CoordinatorLayout.LayoutParams) sheetContainer.getLayoutParams();
		if (panelLayoutLayoutParams == null
				|| sheetContainerLayoutParams == null) {
			return;
		}
		panelLayoutLayoutParams.width = sheetContainerLayoutParams.width = getPanelWidth(newConfig);
		sheetContainer.setLayoutParams(sheetContainerLayoutParams);
		panelLayout.setLayoutParams(panelLayoutLayoutParams);
	}

	/**
	 * Returns the fixed landscape width dimension under the shared size test, otherwise match
	 * parent.
	 */
	private int getPanelWidth(@NonNull Configuration newConfig) {
		final float densityScale = 480;
		int smallestScreenWidthDp = newConfig.smallestScreenWidthDp;
		boolean small = (newConfig.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				== Configuration.SCREENLAYOUT_SIZE_SMALL;
		boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
		if (smallestScreenWidthDp >= densityScale
				|| (!small && landscape)) {
			// set custom width
			return (int) getContext().getResources().getDimension(R.dimen.nx_color_panel_landscape_width);
		}
		return ViewGroup.LayoutParams.MATCH_PARENT;
	}

	/**
	 * Uses the bottom margin dimension under the shared size test, otherwise 0.
	 */
	private void updateBottomMargin(@NonNull Configuration newConfig) {
		if (sheetContainer == null) {
			return;
		}
		final float densityScale = 480;
		int marginBottom = 0;
		int smallestScreenWidthDp = newConfig.smallestScreenWidthDp;
		boolean small = (newConfig.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				== Configuration.SCREENLAYOUT_SIZE_SMALL;
		boolean
				landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
		if (smallestScreenWidthDp >= densityScale
				|| (!small && landscape)) {
			marginBottom = getContext().getResources().getDimensionPixelOffset(R.dimen.nx_bottom_sheet_margin_bottom_if_need);
		}
		ViewMarginUtils.setMargin(sheetContainer, 3, marginBottom);
	}

	private void removePreDrawListener() {
		if (outsideView != null) {
			outsideView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
		}
	}

	/**
	 * A spring at rest is kept; only a moving one is stopped and dropped.
	 */
	private void stopSettleSpring() {
		if (settleSpring != null
				&& settleSpring.getVelocity() != 0.0D) {
			settleSpring.setAtRest();
			settleSpring = null;
		}
	}

	private void dismissDialog() {
		// Calls the base dismiss, bypassing this class's animated override.
		super.dismiss();
	}

	static int resolveDialogTheme(
			@NonNull Context context, @StyleRes int theme) {
		// Android resource ids carry a package byte in their top eight bits, so a nonzero top byte
		// is taken as a real theme id and used as is. Otherwise NearBottomSheetDialogStyle is
		// resolved from the context theme.
		if (((theme >>> 24) & 0xff) >= 0x01) {
			return theme;
		}

		TypedValue outValue = new TypedValue();
		context.getTheme()
				.resolveAttribute(
						R.attr.NearBottomSheetDialogStyle, outValue, true);

		return outValue.resourceId;
	}

	//~ Inner Interface ------------------------------------------------------------------------------------------------------------------------

	public interface ShowAnimationEndListener {
		/**
		 * Invoked when the show animation ended.
		 */
		void onShowAnimationEnd();
	}

	public interface DismissAnimationEndListener {
		/**
		 * Invoked when the dismiss animation ended.
		 */
		void onDismissAnimationEnd();
	}

	private void cancelAnimator(Animator animator) {
		if (animator != null
				&& animator.isRunning()) {
			animator.end();
		}
	}

	/**
	 * Animates from the window's current navigation bar colour to the target over 200 ms. Returns
	 * null when the bar is not shown, there is no window or the colours already match.
	 */
	private ValueAnimator createNavigationBarAnimator(@ColorInt int toColor) {
		if (NavigationBarUtils.isNavigationBarShown(getContext())) {
			if (getWindow() == null) {
				return null;
			}
			Window window = getWindow();
			int fromColor = window.getNavigationBarColor();
			if (Color.alpha(toColor) == 0) {
				// make sure the target color's alpha is not zero
				toColor = Color.argb(1, Color.red(toColor), Color.green(toColor), Color.blue(toColor));
			}
			if (fromColor != toColor) {
				ValueAnimator navBarAnimator =
						ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
				navBarAnimator.setDuration(200L);
				navBarAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						window.setNavigationBarColor((Integer) animation.getAnimatedValue());
					}
				});
				return navBarAnimator;
			}
		}
		return null;
	}

	/**
	 * Starts from the current outsideAlpha, so a reversed fade continues from where the last one
	 * stopped.
	 */
	private ValueAnimator createOutsideAlphaAnimator(boolean show) {
		final ValueAnimator animator =
				ValueAnimator.ofFloat(outsideAlpha, show ? 1f : 0f);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float alpha = (float) animation.getAnimatedValue();
				if (outsideView != null) {
					outsideAlpha = alpha;
					outsideView.setAlpha(outsideAlpha);
				}
			}
		});
		return animator;
	}

	@SuppressLint("RestrictedApi")
	@NonNull
	private NearPanelConstraintLayout createPanelLayout(@NonNull Context context) {
		// Width follows the configuration and height wraps the content; the drag handle tint is
		// applied here.
		NearPanelConstraintLayout layout = new NearPanelConstraintLayout(getContext());
		layout.setLayoutParams(new FrameLayout.LayoutParams(
				getPanelWidth(context.getResources().getConfiguration()), //width
				ViewGroup.LayoutParams.WRAP_CONTENT)); //height
		if (dragViewDrawable != null) {
			dragViewDrawable.setTint(dragViewTint);
			layout.setDragViewDrawable(dragViewDrawable);
		}
		layout.setBackground(panelBackground);
		return layout;
	}

	private ValueAnimator createTranslationAnimator(
			final int startTranslationY, final int endTranslationY, final int extraOffset) {
		final ValueAnimator animator =
				ValueAnimator.ofFloat(startTranslationY, endTranslationY);
		// The IME is requested when a show translation falls to imeThreshold: extraOffset when
		// nonzero, otherwise the adjuster's translation magnitude, and 0 disables it. With
		// extraOffset 300, a sheet sliding from 900 to 0 brings up the IME once it passes 300.
		final float imeThreshold = (adjustForIme && imeAdjuster != null)
				? (extraOffset != 0 ? extraOffset : Math.abs(imeAdjuster.getTranslation())) : 0;
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				if (sheetContainer == null) {
					return;
				}
				float translationY = (float) animation.getAnimatedValue();
				sheetContainer.setTranslationY(translationY);
				if (!skipNextTranslationUpdate) {
					panelTranslationY = translationY;
				}
				skipNextTranslationUpdate = false;
				if (adjustForIme
						&& imeThreshold != 0
						&& startTranslationY > endTranslationY
						&& translationY <= imeThreshold) {
					showImeIfNeeded();
					adjustForIme = false;
				}
			}
		});
		return animator;
	}

	private void showImeIfNeeded() {
		if (!adjustForIme
				|| imeAnimationHelper == null
				|| Build.VERSION.SDK_INT < Build.VERSION_CODES.R
				|| isInMultiWindowMode()
				|| imeDisabled) {
			return;
		}
		// When the helper is ready and holds control, finish(true) completes the controlled IME
		// animation in the shown state; otherwise a forced show request goes to the focused view
		// in the panel.
		if (imeAnimationHelper.isReady() && imeAnimationHelper.hasControl()) {
			imeAnimationHelper.finish(true);
		} else {
			inputMethodManager.showSoftInput(panelLayout.findFocus(), InputMethodManager.SHOW_FORCED);
		}
	}

	/**
	 * Disable control of the IME
	 *
	 * @param disable boolean
	 */
	public void setImeDisabled(boolean disable) {
		// Read on attach and in every IME path, so it takes full effect only when set before the
		// dialog is shown.
		this.imeDisabled = disable;
	}
}
