/*
 * Coordinator behavior that shrinks and fades an app bar's large title, divider and toolbar title
 * as the scroll view's first visible child moves up the screen. onListScroll clamps that child's
 * screen Y into bands between mMinHeight and mMaxHeight and turns them into ratios for title
 * height and padding, title and divider alpha, divider width and toolbar title color.
 * onStopNestedScroll aims mSpring at a settle point when the title is left part-collapsed. The
 * view references, layout params and both height bounds must be assigned before onListScroll runs,
 * as the subclass does in onStartNestedScroll.
 */
package com.platform.usercenter.support.color.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.heytap.nearx.uikit.NearUikitThemeUtils;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.Spring;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.ui.R;

public class HeadBaseScroll extends CoordinatorLayout.Behavior<NearAppBarLayout> {
    private static final String TAG = "HeadScaleListBh";
    /**
     * Scales the collapse ratio for the title's top padding, so that padding reaches zero at a
     * ratio of 1/3.7, about 0.27.
     */
    public static final float TITLE_PADDING_RATIO = 3.7f;
    public int mMaxHeight = 0;
    public int mMinHeight = 0;
    public int mTotalScaleRange = 0;
    public NearAppBarLayout mAppBarLayout;
    public NearToolbar mToolbar;
    public TextView mTextView;
    public View mDividerLine;
    public View mScrollView;
    public View mChild;
    // 大标题在各状态下高度变化
    public ViewGroup.LayoutParams mLargeTitleParams;
    public boolean mScaleEnable = true;
    public SpringSystem mSpringSystem = SpringSystem.create();
    public Spring mSpring = mSpringSystem.createSpring();
    public Context mContext;
    public double mTempLocationY = 0;
    public Rect mAppBarFrame = new Rect();
    public int mOriginLocationY;
    public int[] mLocation = new int[2];
    // 当前滚动偏移量
    public int mCurrentOffset;
    // 顶部小标题在非展开状态下距离顶部的距离
    public int mTitlePaddingTop;
    // 顶部大标题非展开状态下的初始高度
    public int mTitleInitHeight;
    // 顶部大标题展开状态下高度
    public int mLargeTitleHeight;
    // 分割线左右间距
    public int mDividerLineMargin;
    // 分割线偏移量
    public int mDividerOffset;
    // 50dp滑出距离
    public int mPaddingFifty;
    // 60dp滑出距离
    public int mPaddingSixty;

    public int mStandardScroll;

    public HeadBaseScroll() {
    }


    /**
     * Uses the scroll view's first visible child as its only input, or the scroll view itself when
     * it is not a ViewGroup or has no visible child.
     */
    public void onListScroll() {
        mChild = null;
        // 获取list的第一个子视图
        if (mScrollView instanceof ViewGroup) {
            ViewGroup tempGroup = (ViewGroup) mScrollView;
            if (tempGroup.getChildCount() > 0) {
                for (int i = 0; i < tempGroup.getChildCount(); i++) {
                    if (tempGroup.getChildAt(i).getVisibility() == View.VISIBLE) {
                        mChild = tempGroup.getChildAt(i);
                        break;
                    }
                }
            }
        }

        if (mChild == null) {
            mChild = mScrollView;
        }

        mAppBarLayout.getLocalVisibleRect(mAppBarFrame);
        int[] listView_location = new int[2];
        mChild.getLocationOnScreen(listView_location);
        // Offset is pinned at mStandardScroll above mMinHeight and at 0 below mMaxHeight, else it
        // is the rise from mMaxHeight; e.g. mMaxHeight 400, child Y 340 and mStandardScroll 120
        // give 60 and tempRatio 0.5, halving the large title height.
        if (listView_location[1] < mMinHeight) {
            mCurrentOffset = mStandardScroll;
        } else if (listView_location[1] > mMaxHeight) {
            mCurrentOffset = 0;
        } else {
            mCurrentOffset = mMaxHeight - listView_location[1];
        }

        // 大标题在该状态下拉伸距离占总伸缩度百分比
        float tempRatio = (float) Math.abs(mCurrentOffset) / mStandardScroll;
        // 设置大标题该状态下的高度
        mLargeTitleParams.height = (int) (mLargeTitleHeight * (1 - tempRatio));
        // 设置顶部小标题该状态下相对顶部的距离
        mTextView.setPadding(mTextView.getPaddingLeft(), (int) (mTitlePaddingTop * (1 - TITLE_PADDING_RATIO * tempRatio)),
                mTextView.getPaddingRight(), mTextView.getPaddingBottom());

        // Each block from here on overwrites mCurrentOffset, so tempRatio must be taken first.
        // This block is the only place the new title height is passed back through
        // setLayoutParams, and it is skipped without a divider or under isTheme2.
        if (null != mDividerLine && !NearUikitThemeUtils.isTheme2()) {
            if (listView_location[1] < (mMinHeight + mPaddingFifty)) {
                mCurrentOffset = mMaxHeight - mMinHeight - mPaddingFifty;
            } else if (listView_location[1] > mMaxHeight) {
                mCurrentOffset = 0;
            } else {
                mCurrentOffset = mMaxHeight - listView_location[1];
            }


            // e.g. mMaxHeight 400, mMinHeight 280 and mPaddingFifty 50 give a 70px band; child Y
            // 365 gives offset 35 and ratio 0.5, so title and divider both sit at half alpha.
            float dividerLineRatio = ((float) Math.abs(mCurrentOffset) / (mMaxHeight - mMinHeight - mPaddingFifty));
            mTextView.setLayoutParams(mLargeTitleParams);
            // 大小字显示状态弹出效果
            mTextView.setAlpha(1 - dividerLineRatio);
            mDividerLine.setAlpha(dividerLineRatio);
        }

        // 分割线宽度变更
        if (null != mDividerLine && !NearUikitThemeUtils.isTheme2()) {
            // Divider width grows from the app bar width minus twice mDividerLineMargin to the
            // full width as the child rises from mMaxHeight - mPaddingSixty to mMinHeight; e.g. a
            // 24px margin gives width - 48 at ratio 0.
            ViewGroup.LayoutParams params = mDividerLine.getLayoutParams();
            if (listView_location[1] < mMinHeight) {
                mCurrentOffset = mMaxHeight - mPaddingSixty - mMinHeight;
            } else if (listView_location[1] > (mMaxHeight - mPaddingSixty)) {
                mCurrentOffset = 0;
            } else {
                mCurrentOffset = mMaxHeight - mPaddingSixty - listView_location[1];
            }

            float tempDividerTit = ((float) Math.abs(mCurrentOffset) / (mMaxHeight - mPaddingSixty - mMinHeight));
            // 分割线宽度变更
            mDividerOffset = (int) (mDividerLineMargin * 2 * (1 - tempDividerTit));
            params.width = mAppBarLayout.getWidth() - mDividerOffset;
            mDividerLine.setLayoutParams(params);
        }

        if (listView_location[1] < mMinHeight) {
            mCurrentOffset = mMaxHeight - mPaddingFifty - mMinHeight;
        } else if (listView_location[1] > (mMaxHeight - mPaddingFifty)) {
            mCurrentOffset = 0;
        } else {
            mCurrentOffset = mMaxHeight - mPaddingFifty - listView_location[1];
        }

        // Alpha rises over mPaddingFifty pixels and is capped at 255, since the pinned offset
        // above mMinHeight can exceed mPaddingFifty. dispatchScaleRange gets tempRatio from the
        // first block, not this ratio.
        float tempColorTitle = ((float) Math.abs(mCurrentOffset) / mPaddingFifty);
        // 标题颜色透明度变更
        mToolbar.setTitleTextColor(Color.argb((int) (255 * Math.min(1f, tempColorTitle)), 0, 0, 0));
        // 触发伸缩
        mAppBarLayout.dispatchScaleRange(tempRatio);
    }

    /**
     * 设置头部滑动是否启用
     *
     * @param scaleEnable scaleEnable
     */
    public void setScaleEnable(boolean scaleEnable) {
        mScaleEnable = scaleEnable;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NearAppBarLayout child,
            @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }


    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NearAppBarLayout child, @NonNull View target, int type) {
        // Needs mScrollView set, castable to ViewGroup and holding a first child, whose screen Y
        // when the scroll stops picks where the spring sends the list.
        if (mScrollView == null || ((ViewGroup) mScrollView).getChildAt(0) == null) {
            return;
        }
        // 获取竖直偏移量
        ((ViewGroup) mScrollView).getChildAt(0).getLocationOnScreen(mLocation);
        // 在消失状态0~50dp进行处理
        if (mLargeTitleParams.height < mTitleInitHeight && mLargeTitleParams.height >= mTitleInitHeight / 2) {
            // Title between half and full initial height: the spring runs from 0 toward the
            // child's offset from mOriginLocationY, which a listener applying scrollBy turns into
            // a scroll back to the start position.
            mTempLocationY = 0;
            mSpring.setCurrentValue(0);
            mSpring.setEndValue(mLocation[1] - mOriginLocationY);
        }
        // 50 ~ max状态处理
        if (mLargeTitleParams.height < mTitleInitHeight / 2) {
            //有弹簧效果时
            if (mLargeTitleParams.height > 0 || (mDividerLine != null && mDividerLine.getLayoutParams().width < mAppBarLayout.getWidth())) {
                // Title below half height but not gone, or divider narrower than the app bar: the
                // spring targets the child's distance to mMinHeight instead, scrolling on to the
                // collapsed position. mTempLocationY is reset with the spring because updates
                // scroll by the change since that value.
                mTempLocationY = 0;
                mSpring.setCurrentValue(0);
                mSpring.setEndValue(mLocation[1] - mMinHeight);
            }
        }
    }

    /**
     * Constructor CoordinatorLayout uses for a behavior named in layout XML; the no-argument one
     * skips init and leaves every size at 0.
     */
    public HeadBaseScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        Resources resources = context.getResources();
        mContext = context;
        mPaddingFifty = resources.getDimensionPixelOffset(R.dimen.usercenter_ui_fifty_dp_below_max_height);
        mDividerLineMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.usercenter_ui_common_margin);
        mStandardScroll = mContext.getResources().getDimensionPixelOffset(R.dimen.usercenter_ui_standard_scroll_height);
        mPaddingSixty = resources.getDimensionPixelOffset(R.dimen.usercenter_ui_sixty_dp_below_max_height);
    }
}
