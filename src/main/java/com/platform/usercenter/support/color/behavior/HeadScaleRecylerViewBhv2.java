/*
 * Drives a large-title app bar that sits above a NearRecyclerView in a CoordinatorLayout. When a
 * vertical nested scroll may start, onStartNestedScroll records the title, divider, toolbar and
 * list positions into inherited fields and attaches a list scroll listener. It always returns
 * false, so this behavior never consumes nested scroll itself. Each list scroll is forwarded to
 * the inherited onListScroll. When the list comes to rest, the inherited spring may be aimed at a
 * resting offset, and ReboundListener turns each spring update into a scrollBy on the list, with
 * both sides sharing mTempLocationY.
 */
package com.platform.usercenter.support.color.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.ui.R;

public class HeadScaleRecylerViewBhv2 extends HeadBaseScroll2 {

    private static final String TAG = "HeadScaleRecyclerView";

    private ReboundListener mReboundListener;
    private RecyclerView.OnScrollListener mListScrollListener;

    public HeadScaleRecylerViewBhv2() {
    }

    public HeadScaleRecylerViewBhv2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener is created and attached to the inherited spring once per instance, here, so
        // spring updates reach ReboundListener.onSpringUpdate.
        mReboundListener = new ReboundListener();
        mSpring.addListener(mReboundListener);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull NearAppBarLayout child,
                                       @NonNull View directTargetChild,
                                       @NonNull View targetChild, int nestedScrollAxes, int type) {
        // A scroll qualifies only when it is vertical and the app bar has a scroll range. The
        // scrolling child must also fill the space below the app bar, meaning the coordinator's
        // height minus that child's height is at most the app bar's height.
        final boolean started = (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0
                && child.getTotalScrollRange() > 0
                && coordinatorLayout.getHeight() - directTargetChild.getHeight()
                <= child.getHeight();
        if (started) {
            // Geometry is recorded once: after a positive list start Y and a positive scale range
            // are stored, later scroll starts return here without measuring again.
            if (mListFirstChildInitY > 0 && mTotalScaleRange > 0) {
                return false;
            }
            mTotalScaleRange = child.getTotalScaleRange();
            mContext = coordinatorLayout.getContext();
            mAppBarLayout = child;
            mToolbar = (NearToolbar) mAppBarLayout.findViewById(R.id.toolbar);
            mScrollView = targetChild;
            this.mTextView = (TextView) mAppBarLayout.findViewById(R.id.toolbar_title);
            mLargeTitleParams = (LinearLayout.LayoutParams) mTextView.getLayoutParams();

            this.mDividerLine = mAppBarLayout.findViewById(R.id.divider_line);
            mDividerParams = mDividerLine.getLayoutParams();
            mDividerInitWidth = mResources.getDisplayMetrics().widthPixels - mDividerLineMargin;
            // A top margin of minus the title height marks the title as collapsed. Compared with
            // the other branch, this puts both the list start and the title start one title height
            // lower.
            if (mLargeTitleParams.topMargin == -mTextView.getHeight()) {
                //折叠后Appbar内有toolbar
                mListFirstChildInitY = mAppBarLayout.getMeasuredHeight()
                        + mTextView.getHeight() + mListFirstChildPadding;
                mTitleInitLocationY = mAppBarLayout.getMeasuredHeight() - mDividerLine.getHeight();
            } else {
                //折叠后Appbar内没有toolbar
                mListFirstChildInitY = mAppBarLayout.getMeasuredHeight()
                        + mListFirstChildPadding;
                mTitleInitLocationY = mAppBarLayout.getMeasuredHeight() - mDividerLine.getHeight() - mTextView.getHeight();
            }
            //list第一个子view的初始Y值
            mOriginLocationY = mListFirstChildInitY;
            // list第一个child回弹的效果大小
            mListFirstChildEndY = mListFirstChildInitY - mStandardScroll / 2;
            mToolbarChangeInitY = mListFirstChildInitY - mResources.getDimensionPixelOffset(R.dimen.usercenter_ui_uc_25_dp);
            mTitleMarginChangEndY = mListFirstChildInitY - mResources.getDimensionPixelOffset(R.dimen.usercenter_ui_uc_40_dp);
            // Both thresholds are taken from the same start Y, so this offset is simply the 40 dp
            // offset minus the 25 dp offset in pixels, whatever the app bar's size.
            mToolbarChangeOffset = mToolbarChangeInitY - mTitleMarginChangEndY;
            //分割线变宽的初始化偏移量
            mDividerWidthChangeInitY = mListFirstChildInitY - mResources.getDimensionPixelOffset(R.dimen.usercenter_ui_uc_25_dp);
            // 标题回弹的中间点位置
            mMiddleLocationY = mTitleInitLocationY + mTextView.getHeight() / 2;
            mTitlePaddingTop = mTextView.getPaddingTop();
            mTitleInitHeight = mTextView.getMeasuredHeight();
            mLargeTitleHeight = mTextView.getMeasuredHeight();
            ((NearRecyclerView) mScrollView).removeOnScrollListener(mListScrollListener);
            ((NearRecyclerView) mScrollView).addOnScrollListener(
                    mListScrollListener = new RecyclerView.OnScrollListener() {
                        // The listener stored by an earlier setup is removed just before this one
                        // is added, so the list never holds two of them. This one reacts when
                        // scrolling settles, and onScrolled forwards every scroll step.
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                int newState) {
                            // A rebound is decided only once the list is idle, so the spring never
                            // runs during an active drag or fling.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                if (mLocation != null) {
                                    mDividerLine.getLocationOnScreen(mLocation);
                                    // Child index 1 is the one tracked. If the list has fewer than
                                    // two children, the list location from the previous call is
                                    // reused.
                                    View mListViewFirstChild = ((ViewGroup) mScrollView).getChildAt(1);
                                    if (mListViewFirstChild != null) {
                                        mListViewFirstChild.getLocationOnScreen(mListViewLocation);
                                    }
                                    //联动完成后表头回弹
                                    if (mLocation[1] < mTitleInitLocationY + mTextView.getHeight() && mLocation[1] >= mMiddleLocationY) {
                                        // Resetting both the spring and mTempLocationY to 0 makes
                                        // the spring value equal to the total distance scrolled so
                                        // far.
                                        mTempLocationY = 0;
                                        mSpring.setCurrentValue(0);
                                        mSpring.setEndValue(mListViewLocation[1] - mOriginLocationY);

                                    } else if (mListViewLocation[1] > mListFirstChildEndY && mLocation[1] < mMiddleLocationY && mLocation[1] >= mTitleInitLocationY) {
                                        mTempLocationY = 0;
                                        mSpring.setCurrentValue(0);
                                        // This case applies when the divider is in the upper half
                                        // of the band and the child is still below
                                        // mListFirstChildEndY; the target is then that end Y. For
                                        // example, a start Y of 300 and mStandardScroll of 100
                                        // give an end Y of 250, so a child at 280 gets a 30 pixel
                                        // target.
                                        mSpring.setEndValue(mListViewLocation[1] - mListFirstChildEndY);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            // Every scroll step goes through the inherited onListScroll, including
                            // the steps made by the spring's scrollBy.
                            onListScroll();
                        }
                    });
        }
        return false;
    }

    /**
     * Turns spring progress into list scrolling: each update scrolls by the change since the last
     * value applied.
     */
    private class ReboundListener extends SimpleSpringListener {
        @Override
        public void onSpringUpdate(Spring spring) {
            // Subtracting the stored integer before casting keeps the steps in step with it.
            // Spring values 0, 12.7 and 30 give scrolls of 12 and then 18, which add up to the
            // final 30.
            mScrollView.scrollBy(0, (int) (spring.getCurrentValue() - mTempLocationY));
            mTempLocationY = (int) mSpring.getCurrentValue();
        }
    }

}
