/*
 * Gives a view press-scale feedback. On touch down, a scale animation from NearPressFeedbackHelper
 * plays while a separate value animator records how far the press has gone. On release or cancel,
 * a resume animation starts from that recorded value. The record animator and its last value live
 * in each view's touch listener; the static helpers only start or stop what they are given.
 */
package com.platform.usercenter.support.util;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class PressAnimHelper {

    protected static void animateNormal(View v, float values) {
        if (v != null) {
            v.clearAnimation();
            // The value passed in is the recorded press progress, so the release animation starts
            // from where the press reached.
            Animation animation = NearPressFeedbackHelper.INSTANCE.generateResumeAnimation(v, values);
            v.startAnimation(animation);
        }
    }

    protected static void animatePress(View v, ValueAnimator valueAnimator) {
        if (v != null && valueAnimator != null) {
            v.clearAnimation();
            ScaleAnimation animation = NearPressFeedbackHelper.INSTANCE.generatePressAnimation(v);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The record animator starts at the same time as the press animation, keeping
                    // the recorded value in step with the visible scale.
                    valueAnimator.start();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            v.startAnimation(animation);
        }
    }

    protected static void cancelAnimator(ValueAnimator valueAnimator) {
        // Only a running animator is cancelled and stripped of listeners; a finished one keeps its
        // listener until initAnim replaces it.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
            valueAnimator.removeAllUpdateListeners();
        }
    }

    public static void setAnimation(View v) {
        v.setOnTouchListener(new View.OnTouchListener() {
            // Per-view state: the current record animator and the last progress value, reset to 0
            // on each press.
            ValueAnimator mValueAnimator;
            float mAnimValue;

            private void initAnim(View v) {
                mAnimValue = 0f;
                //按下时，获取按压效果动画执行的最低阙值
                float guaranteedAnimationValue =
                        NearPressFeedbackHelper.INSTANCE.getGuaranteedAnimationValue(v);
                //启动生成按下动画值记录的动画，监听其执行过程
                mValueAnimator = NearPressFeedbackHelper.INSTANCE.generatePressAnimationRecord();
                mValueAnimator.addUpdateListener(animation -> {
                    mAnimValue = (float) animation.getAnimatedValue();
                    // The recorded value is capped at the guaranteed value, so release resumes
                    // from at most that point.
                    if (mAnimValue >= guaranteedAnimationValue) {
                        //记录值不超过该阙值
                        mAnimValue = guaranteedAnimationValue;
                    }
                });
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event != null) {
                    final int action = event.getAction();
                    //按下时
                    if (MotionEvent.ACTION_DOWN == action) {
                        //按下时，清除监听动画值记录的动画，初始化生成一个共享动画
                        cancelAnimator(mValueAnimator);
                        initAnim(v);
                        animatePress(v, mValueAnimator);
                    } else if (MotionEvent.ACTION_UP == action || MotionEvent.ACTION_CANCEL == action) {
                        //离开时，清除监听动画值记录的动画，并可根据共享动画的执行进度，不从动画起始值计算实现效果
                        cancelAnimator(mValueAnimator);
                        animateNormal(v, mAnimValue);
                    }
                }
                // Returning false leaves the touch unconsumed, so the view's own click and press
                // handling still runs.
                return false;
            }
        });

    }
}
