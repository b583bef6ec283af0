/*
 * Animates an ImageView between a rectangle inside its container and a target rectangle, driving
 * translation, layout size and drawable alpha from one ValueAnimator. A caller sets the view and
 * the drawable, picks one setup method to fill the start and end fields, sets the duration and the
 * listener, then calls start(). Each setup method reads imageView and drawable, so both setters
 * must run first. The end callback clears the view and the drawable, so a reused instance needs
 * them set again before its next setup.
 */
package indi.liyi.viewer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import transition.TransitionInfo;

/**
 * Class used to perform various transitions (enter, exit, state change) of an ImageView using animation
 */
public class ImageTransition {
    private ImageView imageView;
    private Drawable drawable;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private int startWidth;
    private int startHeight;
    private int endWidth;
    private int endHeight;
    /**
     * Alpha values use the drawable's 0 to 255 range; every setup method starts from the
     * drawable's current alpha.
     */
    private int startAlpha;
    private int endAlpha;
    private long duration;
    /**
     * Set by the setup method: 1 from setupFromInfo, 2 from setupFullscreen, 3 from
     * setupFromCurrentView, 4 from setupFromOffscreen; the lifecycle listener crops for 0, 1 and
     * 3, restores the full layout only for 0, and sets -1 when the animation ends.
     */
    private int animationType;
    /**
     * The container size is the box that images are fitted into, and the end size used by
     * setupFullscreen.
     */
    private int containerWidth;
    private int containerHeight;
    /**
     * True when the image size came from the info or the view's drawable rather than the container
     * fallback; only then does start() switch scale types.
     */
    private boolean hasIntrinsicSize;
    private TransitionListener listener;

    /**
     * Constructor for ImageTransition
     *
     * @param containerWidth  ViewGroup width
     * @param containerHeight ViewGroup height
     */
    public ImageTransition(int containerWidth, int containerHeight) {
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
    }

    /**
     * Set up state according to TransitionInfo
     *
     * @param info TransitionInfo
     */
    public ImageTransition setupFromInfo(@NonNull TransitionInfo info) {
        // The end rectangle is the target position and size taken from info.
        endX = info.getX();
        endY = info.getY();
        endWidth = info.getTargetWidth();
        endHeight = info.getTargetHeight();
        int imageWidth, imageHeight;
        // The image size falls back from the info, to the intrinsic size of the view's current
        // drawable, to the container size when neither is known; a zero width or height in info
        // counts as unknown.
        if (info.getWidth() != 0 && info.getHeight() != 0) {
            imageWidth = info.getWidth();
            imageHeight = info.getHeight();
            hasIntrinsicSize = true;
        } else {
            Drawable cachedDrawable = imageView.getDrawable();
            if (cachedDrawable != null) {
                imageWidth = cachedDrawable.getIntrinsicWidth();
                imageHeight = cachedDrawable.getIntrinsicHeight();
                hasIntrinsicSize = true;
            } else {
                imageWidth = containerWidth;
                imageHeight = containerHeight;
                hasIntrinsicSize = false;
            }
        }
        // Fits the image inside the container and centers it. Example: container 1080x1920 and
        // image 500x1000 give scale min(2.16, 1.92) = 1.92, so the image starts at 960x1920 at
        // (60, 0).
        float thumbnailScale = Math.min(containerWidth * 1f / imageWidth, containerHeight * 1f / imageHeight);
        startWidth = (int) (thumbnailScale * imageWidth);
        startHeight = (int) (thumbnailScale * imageHeight);
        startX = (containerWidth - startWidth) * 1f / 2;
        startY = (containerHeight - startHeight) * 1f / 2;
        // Fades from the drawable's current alpha to fully transparent.
        startAlpha = drawable.getAlpha();
        endAlpha = 0;
        animationType = 1;
        return this;
    }

    /**
     * Start image transition animation
     */
    public void start() {
        // Animates a fraction from 0 to 1; every property is derived from it by linear
        // interpolation, so the animator's interpolator shapes all properties alike.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        //Animation values update listener
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                // A property whose start equals its end is left untouched, so a pure fade, for
                // example, never overwrites translation or layout size.
                if (startX != endX) {
                    imageView.setTranslationX(interpolate(fraction, startX, endX));
                }
                if (startY != endY) {
                    imageView.setTranslationY(interpolate(fraction, startY, endY));
                }
                if (startWidth != endWidth || startHeight != endHeight) {
                    // Width and height are written into the existing layout params and a layout is
                    // requested on each frame; the int cast truncates toward zero.
                    imageView.getLayoutParams().width = (int) interpolate(fraction, startWidth, endWidth);
                    imageView.getLayoutParams().height = (int) interpolate(fraction, startHeight, endHeight);
                    imageView.requestLayout();
                }

                if (startAlpha != endAlpha) {
                    // Example: alpha 255 fading to 0 gives 127.5 at fraction 0.5, written as 127.
                    drawable.setAlpha((int) interpolate(fraction, startAlpha, endAlpha));
                }

                if (listener != null) {
                    listener.onRunning(fraction);
                }
            }
        });
        //Lifecycle listener
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Types 0, 1 and 3 switch to CENTER_CROP at start so the image fills the changing
                // rectangle; types 2 and 4 keep the current scale type.
                if (animationType == 0 || animationType == 1 || animationType == 3) {
                    if (hasIntrinsicSize) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only type 0 restores a full-container FIT_CENTER view with zero translation at
                // the end; the other types leave the view in its final animated state.
                if (animationType == 0) {
                    if (hasIntrinsicSize) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageView.setTranslationX(0f);
                        imageView.setTranslationY(0f);
                        imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        imageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                        imageView.requestLayout();
                    }
                }
                // State is dropped before onEnd runs, so the listener sees a spent instance; the
                // listener reference itself is kept.
                imageView = null;
                drawable = null;
                animationType = -1;
                if (listener != null) {
                    listener.onEnd();
                }
            }
        });
        // duration stays 0 unless setDuration was called.
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Set up state according to current view state
     *
     * @param info TransitionInfo describing the target while the image is still visible
     */
    public ImageTransition setupFromCurrentView(@NonNull TransitionInfo info) {
        // The image size uses the same fallback as setupFromInfo: info, then the view's drawable,
        // then the container.
        int imageWidth, imageHeight;
        if (info.getWidth() != 0 && info.getHeight() != 0) {
            imageWidth = info.getWidth();
            imageHeight = info.getHeight();
            hasIntrinsicSize = true;
        } else {
            Drawable cachedDrawable = imageView.getDrawable();
            if (cachedDrawable != null) {
                imageWidth = cachedDrawable.getIntrinsicWidth();
                imageHeight = cachedDrawable.getIntrinsicHeight();
                hasIntrinsicSize = true;
            } else {
                imageWidth = containerWidth;
                imageHeight = containerHeight;
                hasIntrinsicSize = false;
            }
        }
        float thumbnailScale = Math.min(containerWidth * 1f / imageWidth, containerHeight * 1f / imageHeight);
        // scale is how far the view is shrunk relative to the container, for example by a drag.
        // Example: container width 1080 and view width 540 give 0.5, so a fitted 960x1920 image
        // starts at 480x960, offset horizontally by the view's translation plus (540 - 480) / 2 =
        // 30.
        float scale = imageView.getWidth() * 1f / containerWidth;
        startWidth = (int) (thumbnailScale * imageWidth * scale);
        startHeight = (int) (thumbnailScale * imageHeight * scale);
        startX = imageView.getTranslationX() + (imageView.getWidth() - startWidth) * 1f / 2;
        startY = imageView.getTranslationY() + (imageView.getHeight() - startHeight) * 1f / 2;
        // If the image lies entirely left of, right of, above or below the container, the end rectangle
        // equals the start, so only the alpha changes.
        if (startX + startWidth <= 0 || startX >= containerWidth || startY + startHeight <= 0 || startY >= containerHeight) {
            endX = startX;
            endY = startY;
            endWidth = startWidth;
            endHeight = startHeight;
        } else {
            endX = info.getX();
            endY = info.getY();
            endWidth = info.getTargetWidth();
            endHeight = info.getTargetHeight();
        }
        startAlpha = drawable.getAlpha();
        endAlpha = 0;
        //ExitToPosition
        animationType = 3;
        return this;
    }

    /**
     * Set up state for sliding the image vertically out of the container
     *
     * @param info TransitionInfo
     */
    public ImageTransition setupFromOffscreen(@NonNull TransitionInfo info) {
        // Horizontal position and size stay fixed, so only translationY and alpha animate.
        startX = endX = 0;
        startY = imageView.getTranslationY();
        startWidth = endWidth = imageView.getWidth();
        startHeight = endHeight = imageView.getHeight();
        int imageWidth, imageHeight;
        if (info.getWidth() != 0 && info.getHeight() != 0) {
            imageWidth = info.getWidth();
            imageHeight = info.getHeight();
            hasIntrinsicSize = true;
        } else {
            Drawable cachedDrawable = imageView.getDrawable();
            if (cachedDrawable != null) {
                imageWidth = cachedDrawable.getIntrinsicWidth();
                imageHeight = cachedDrawable.getIntrinsicHeight();
                hasIntrinsicSize = true;
            } else {
                imageWidth = containerWidth;
                imageHeight = containerHeight;
                hasIntrinsicSize = false;
            }
        }
        float thumbnailScale = Math.min(containerWidth * 1f / imageWidth, containerHeight * 1f / imageHeight);
        // offsetY is the gap above the fitted image when it is centered in the container, so
        // startY + offsetY is the image's on-screen top.
        int imageHeightFit = (int) (thumbnailScale * imageHeight);
        int offsetY = (containerHeight - imageHeightFit) / 2;
        // Already fully outside the container: stay where it is
        if (startY + offsetY + imageHeightFit <= 0 || startY + offsetY >= containerHeight) {
            endY = startY;
        } else if (startY + offsetY > offsetY) {
            endY = startY + (containerHeight - (startY + offsetY)) + 20;
        } else {
            endY = startY - (startY + offsetY + imageHeightFit) - 20;
        }
        startAlpha = drawable.getAlpha();
        endAlpha = 0;
        animationType = 4;
        return this;
    }

    /**
     * Set up state for enter to full screen from current view state
     */
    public ImageTransition setupFullscreen() {
        // Grows from the view's current translation and size to the whole container at the origin,
        // fading the drawable back to opaque (255).
        startX = imageView.getTranslationX();
        startY = imageView.getTranslationY();
        startWidth = imageView.getWidth();
        startHeight = imageView.getHeight();
        endX = 0;
        endY = 0;
        endWidth = containerWidth;
        endHeight = containerHeight;
        startAlpha = drawable.getAlpha();
        endAlpha = 255;
        animationType = 2;
        return this;
    }

    /**
     * Linear interpolate from start to end
     */
    private float interpolate(float fraction, float start, float end) {
        // Fraction 0 gives start, 1 gives end, and 0.5 the midpoint.
        return start + fraction * (end - start);
    }

    public ImageTransition setImageView(@NonNull ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    /**
     * The drawable whose alpha is faded; it is a separate field from the view's own drawable,
     * which the setup methods read for sizing.
     */
    public ImageTransition setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public ImageTransition setListener(TransitionListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageTransition setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * onRunning receives the same fraction that drives every animated property.
     */
    public interface TransitionListener {
        /**
         * Notify on transition started
         */
        void onStart();

        /**
         * Notify on transition running
         */
        void onRunning(float fraction);

        /**
         * Notify on transition finished
         */
        void onEnd();
    }
}
