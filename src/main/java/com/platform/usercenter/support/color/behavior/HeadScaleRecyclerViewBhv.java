/*
 * HeadBaseScroll for a list view: on the first accepted vertical nested scroll it captures the app
 * bar, toolbar, title, divider and the list's first child's starting Y, from which mMaxHeight and
 * mMinHeight follow, and hooks a scroll listener that calls onListScroll while mScaleEnable is
 * true. ReboundListener turns the inherited spring's value changes into scrollBy calls, so the
 * targets set in onStopNestedScroll move the list.
 */
package com.platform.usercenter.support.color.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.platform.usercenter.ui.R;

/**
 * 主要控制头部伸缩
 */
public class HeadScaleRecyclerViewBhv extends HeadBaseScroll {
    private static final String TAG = "HeadScaleRecyclerView";
    private ReboundListener mReboundListener;
    private RecyclerView.OnScrollListener mListScrollListener;

    public HeadScaleRecyclerViewBhv() {
    }

    /**
     * Setup in onStartNestedScroll removes this listener before adding a fresh one, keeping a
     * single one on mSpring.
     */
    public HeadScaleRecyclerViewBhv(Context context, AttributeSet attrs) {
        super(context, attrs);
        mReboundListener = new ReboundListener();
        mSpring.addListener(mReboundListener);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, NearAppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Needs a vertical axis, a scrollable app bar, and the space the scrolling child leaves in
        // the coordinator no taller than the app bar.
        boolean supportParent = (nestedScrollAxes & CoordinatorLayout.SCROLL_AXIS_VERTICAL) != 0
                && child.getTotalScrollRange() > 0
                && coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight();
        if (supportParent) {
            // Setup repeats until mMaxHeight and mTotalScaleRange are both positive; the first
            // child's screen Y becomes mOriginLocationY and mMaxHeight, and mMinHeight lies
            // mStandardScroll above it, e.g. 400 and 280 for a 120px scroll.
            if ((mMaxHeight <= 0 || mTotalScaleRange <= 0) && ((ViewGroup) target).getChildAt(0) != null) {
                mTotalScaleRange = child.getTotalScaleRange();
                mContext = coordinatorLayout.getContext();
                mAppBarLayout = child;
                mToolbar = mAppBarLayout.findViewById(R.id.toolbar);
                mScrollView = target;
                ((ViewGroup) mScrollView).getChildAt(0).getLocationOnScreen(mLocation);
                mOriginLocationY = mLocation[1];
                mMaxHeight = mOriginLocationY;
                mMinHeight = mOriginLocationY - mStandardScroll;
                mDividerLine = mAppBarLayout.findViewById(R.id.divider_line);
                mTextView = mAppBarLayout.findViewById(R.id.toolbar_title);
                mTitlePaddingTop = mTextView.getPaddingTop();
                // Read from the measured size, so the title must have been measured before the
                // first scroll.
                mTitleInitHeight = mTextView.getMeasuredHeight();
                mLargeTitleParams = mTextView.getLayoutParams();
                mLargeTitleHeight = mTextView.getMeasuredHeight();
                //动画监听
                if (mReboundListener != null) {
                    mSpring.removeListener(mReboundListener);
                }
                mReboundListener = new ReboundListener();
                mSpring.addListener(mReboundListener);
                //滑动监听
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            if (mScaleEnable) {
                                onListScroll();
                            }
                        }
                    });
                } else if (target instanceof NearRecyclerView) {
                    ((NearRecyclerView) target).removeOnScrollListener(mListScrollListener);
                    ((NearRecyclerView) target).addOnScrollListener(mListScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            if (mScaleEnable) {
                                onListScroll();
                            }
                        }
                    });
                }

            }
        }
        // Returns true whether or not setup ran, so nested scrolls are accepted on any axis.
        return true;
    }

    private class ReboundListener extends SimpleSpringListener {
        @Override
        public void onSpringUpdate(Spring spring) {
            // Scrolls by the spring's change since the last update, then stores the new value, so
            // total scroll follows the spring's travel from 0 apart from int truncation.
            mScrollView.scrollBy(0, (int) (spring.getCurrentValue() - mTempLocationY));
            mTempLocationY = mSpring.getCurrentValue();
        }
    }
}
