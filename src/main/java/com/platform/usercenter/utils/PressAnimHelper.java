/*
 * Gives a view scale feedback on press and release, driven by animations from
 * NearPressFeedbackHelper. setAnimation installs a touch listener. On press it replaces any
 * running ValueAnimator with a new one and starts a scale animation, and the start of that
 * animation also starts the animator, whose updates record how far the press got. On release or
 * cancel the animator is stopped and a resume animation is built from the recorded value, so a
 * short tap springs back from a different point than a long press.
 */
package com.platform.usercenter.utils;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;


public class PressAnimHelper {
    /**
     * 设置“按压与回弹”动画
     */
    public static void setAnimation(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            // Latest animated value, capped at the guaranteed value; the release animation starts
            // from it.
            float mAnimValue;
            ValueAnimator mValueAnimator;

            private void updateAnimValue(float maxValue, ValueAnimator valueAnimator) {
                mAnimValue = (float) valueAnimator.getAnimatedValue();
                if (mAnimValue >= maxValue) {
                    mAnimValue = maxValue;
                }
            }

            private void initAnim(View view) {
                // Reset to 0 on each press, so a release before the animator's first update
                // resumes from 0.
                mAnimValue = 0;
                float maxValue = NearPressFeedbackHelper.INSTANCE.getGuaranteedAnimationValue(view);
                mValueAnimator = NearPressFeedbackHelper.INSTANCE.generatePressAnimationRecord();
                mValueAnimator.addUpdateListener(valueAnimator -> updateAnimValue(maxValue, valueAnimator));
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event != null) {
                    int action = event.getAction();
                    if (MotionEvent.ACTION_DOWN == action) {
                        // Stops the previous press's animator before a new one is built, so the
                        // old animator stops writing into mAnimValue.
                        cancelAnimator(mValueAnimator);
                        initAnim(v);
                        animatePress(view, mValueAnimator);
                    } else if (MotionEvent.ACTION_UP == action
                            || MotionEvent.ACTION_CANCEL == action) {
                        cancelAnimator(mValueAnimator);
                        animateNormal(view, mAnimValue);
                    }
                }

                // Returning false leaves the event unconsumed, so the view's own click and touch
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * 按压的时候执行动画
     *
     * @param view 需要执行动画的View
     */
    public static void animatePress(View view, ValueAnimator valueAnimator) {
        if (view == null || valueAnimator == null) {
            return;
        }
        view.clearAnimation();
        ScaleAnimation scaleAnimation = NearPressFeedbackHelper.INSTANCE.generatePressAnimation(view);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The value animator starts together with the scale animation rather than at once,
                // so the recorded value follows the visible press.
                valueAnimator.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(scaleAnimation);
    }

    /**
     * 取消按压回弹动画，
     */
    public static void cancelAnimator(ValueAnimator valueAnimator) {
        if (valueAnimator != null) {
            if (valueAnimator.isRunning()) {
                // Listeners are removed only when the animator was running; an idle animator keeps
                // its listeners.
                valueAnimator.cancel();
                valueAnimator.removeAllUpdateListeners();
            }
        }
    }

    /**
     * 松手之后恢复正常
     *
     * @param view 需要执行动画的View
     */
    public static void animateNormal(View view, float maxValue) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        view.startAnimation(NearPressFeedbackHelper.INSTANCE.generateResumeAnimation(view, maxValue));
    }
}
