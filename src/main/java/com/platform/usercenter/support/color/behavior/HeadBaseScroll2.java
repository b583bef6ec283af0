/*
 * Coordinator behavior that, on each list scroll, reads the on-screen Y of the scroll view's first
 * visible child and maps it through pixel bands into the large title's alpha and top margin, the
 * divider's width and alpha, and the toolbar title's black text alpha. The band edges
 * mListFirstChildInitY, mListFirstChildEndY, mDividerWidthChangeInitY, mTitleMarginChangEndY,
 * mToolbarChangeInitY and mToolbarChangeOffset, the divider start width, the views and the layout
 * params are never assigned in this class and must be set before onListScroll runs; init only
 * loads dimension sizes. mCurrentOffset is scratch reused by each band, so the block order
 * matters.
 */
package com.platform.usercenter.support.color.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.Spring;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.ui.R;

/**
 * 主要控制头部伸缩
 *
 */
public class HeadBaseScroll2 extends CoordinatorLayout.Behavior<NearAppBarLayout> {
    private static final String TAG = "HeadScaleListBh";
    // 当前滑动距离
    protected int mCurrentOffset;
    // 第一个子项Y轴初始位置及结束位置
    protected int mListFirstChildInitY = 0;
    public int mListFirstChildEndY = 0;
    // 分割线初始宽度
    public int mDividerInitWidth;
    protected int mTotalScaleRange = 0;
    protected boolean mScaleEnable = true;
    // appbar相关组建
    protected NearToolbar mToolbar;
    protected TextView mTextView;
    protected View mDividerLine;
    protected ViewGroup.LayoutParams mDividerParams;
    protected View mScrollView;
    protected View mChild;
    protected LinearLayout.LayoutParams mLargeTitleParams;
    protected NearAppBarLayout mAppBarLayout;
    // view相关属性
    protected Context mContext;

    protected Resources mResources;
    protected int mTitleInitLocationY;
    protected int mListFirstChildPadding;
    protected int mTitlePaddingTop;
    protected int mTitleInitHeight;
    protected int mLargeTitleHeight;

    protected int mDividerLineMargin;

    //回弹动画
    protected SpringSystem mSpringSystem = SpringSystem.create();
    protected Spring mSpring = mSpringSystem.createSpring();

    // 回弹动画移动距离
    protected int mTempLocationY = 0;

    protected int mScrollFlag = -1;
    protected int mPreScrollFlag = -1;
    /**
     * Screen Y where divider widening starts; the band ends at mListFirstChildEndY.
     */
    protected int mDividerWidthChangeInitY;
    /**
     * These private ratios are recomputed on every onListScroll call and read nowhere else.
     */
    private float mDividerWidthRange;
    private int mDividerAlphaChangeOffset;
    private float mDividerAlphaRange;

    private int mTitleAlphaChangeOffset;
    private float mTitleAlphaRange;

    private int mTitleMarginChangeOffset;
    protected int mTitleMarginChangEndY;
    private float mTitleMarginTopRange;

    protected int mToolbarChangeInitY;
    private int mToolbarStartChangeOffset;
    private float mToolbarTitleAlphaRange;


    protected int mOriginLocationY;
    protected int[] mLocation = new int[2];
    protected int[] mListViewLocation = new int[2];
    protected int mMiddleLocationY;

    protected int mStandardScroll;
    protected int mToolbarChangeOffset;

    public HeadBaseScroll2() {
    }


    // scrollView滑动监听
    public void onListScroll() {
        //获取list的第一个子视图
        mChild = null;
        if (mScrollView instanceof ViewGroup) {
            ViewGroup tempGroup = (ViewGroup) mScrollView;
            if (tempGroup.getChildCount() > 0) {
                int childCount = tempGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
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

        // 获取视图在屏幕中相对x,y的位置
        int[] listView_location = new int[2];
        // Every band below is measured from this Y; a smaller Y means the list has scrolled
        // further up.
        mChild.getLocationOnScreen(listView_location);

        //顶部标题alpha渐变
        if (listView_location[1] < mListFirstChildInitY - mTitleAlphaChangeOffset) {
            mCurrentOffset = mTitleAlphaChangeOffset;
        } else if (listView_location[1] > mListFirstChildInitY) {
            mCurrentOffset = 0;
        } else {
            mCurrentOffset = mListFirstChildInitY - listView_location[1];
        }
        // Title fades linearly over mTitleAlphaChangeOffset pixels above mListFirstChildInitY;
        // e.g. a 75px band with the child 30px above the start gives alpha 1 - 30/75 = 0.6, and at
        // or past the band edge alpha is set to 0.
        if (listView_location[1] <= mListFirstChildInitY - mTitleAlphaChangeOffset) {
            //顶部标题消失
            mTextView.setAlpha(0);
        } else {
            mTitleAlphaRange = ((float) Math.abs(mCurrentOffset) / mTitleAlphaChangeOffset);
            mTextView.setAlpha(1 - mTitleAlphaRange);
        }


        // dividerLine width change
        if (listView_location[1] < mListFirstChildEndY) {
            mCurrentOffset = mDividerWidthChangeInitY - mListFirstChildEndY;
        } else if (listView_location[1] > mDividerWidthChangeInitY) {
            mCurrentOffset = 0;
        } else {
            mCurrentOffset = mDividerWidthChangeInitY - listView_location[1];
        }
        // Divider widens by up to mDividerLineMargin as the child rises from
        // mDividerWidthChangeInitY to mListFirstChildEndY, and is pinned at the full extra width
        // past that; e.g. start width 900, margin 144 and the child halfway through give 972.
        if (listView_location[1] >= mListFirstChildEndY) {
            mDividerWidthRange = ((float) Math.abs(mCurrentOffset) / (mDividerWidthChangeInitY - mListFirstChildEndY));
            mDividerParams.width = (int) (mDividerInitWidth + mDividerLineMargin * mDividerWidthRange);
            mDividerLine.setLayoutParams(mDividerParams);
        } else {
            mDividerParams.width = mDividerInitWidth + mDividerLineMargin;
            mDividerLine.setLayoutParams(mDividerParams);
        }

        // title margin top change
        if (listView_location[1] < mTitleMarginChangEndY) {
            mCurrentOffset = mTitleMarginChangeOffset;
        } else if (listView_location[1] > mListFirstChildInitY) {
            mCurrentOffset = 0;
        } else {
            mCurrentOffset = mListFirstChildInitY - listView_location[1];
        }
        // Offset is capped at mTitleMarginChangeOffset below mTitleMarginChangEndY and made
        // non-negative; the toolbar and divider-alpha blocks below reuse this value instead of
        // computing their own.
        mCurrentOffset = Math.abs(mCurrentOffset);

        // Top margin goes from 0 to minus the title's height, sliding it up out of view; e.g.
        // offset 60 of a 120px band with a 90px title gives -45.
        if (listView_location[1] > mTitleMarginChangEndY) {
            mTitleMarginTopRange = ((float) mCurrentOffset / mTitleMarginChangeOffset);
            mLargeTitleParams.topMargin = (int) (-1 * mTextView.getHeight() * mTitleMarginTopRange);
            mTextView.setLayoutParams(mLargeTitleParams);
        } else {
            mLargeTitleParams.topMargin = -1 * mTextView.getHeight();
            mTextView.setLayoutParams(mLargeTitleParams);
        }

        // Toolbar title change
        if (listView_location[1] > mToolbarChangeInitY) {
            // Toolbar title stays fully transparent until the child rises above
            // mToolbarChangeInitY.
            mToolbar.setTitleTextColor(Color.argb(0, 0, 0, 0));
        } else {
            // Alpha grows with the title-margin offset past mToolbarStartChangeOffset over
            // mToolbarChangeOffset pixels; e.g. offset 100, start 75 and range 50 give 0.5, alpha
            // 127. Color.argb takes 0..255, so the band fields must keep this ratio between 0 and
            // 1.
            mToolbarTitleAlphaRange = ((float) (mCurrentOffset - mToolbarStartChangeOffset) / mToolbarChangeOffset);
            mToolbar.setTitleTextColor(Color.argb((int) (255 * mToolbarTitleAlphaRange), 0, 0, 0));
        }


        //底部线alpha渐变
        if (listView_location[1] >= mListFirstChildInitY - mDividerAlphaChangeOffset) {
            // Divider fades in over mDividerAlphaChangeOffset using the same reused offset, e.g. 5
            // of 10px gives 0.5; further up it is fully opaque.
            mDividerAlphaRange = ((float) mCurrentOffset / mDividerAlphaChangeOffset);
            mDividerLine.setAlpha(mDividerAlphaRange);
        } else {
            mDividerLine.setAlpha(1);
        }
    }


    /**
     * 设置头部滑动是否启用
     *
     * @param scaleEnable 头部滑动是否启用
     */
    public void setScaleEnable(boolean scaleEnable) {
        mScaleEnable = scaleEnable;
    }


    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NearAppBarLayout child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }


    public HeadBaseScroll2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * mDividerLineMargin is loaded as twice the 24dp dimension, and that whole amount is added to
     * the divider width at full scroll.
     */
    private void init(Context context) {
        mResources = context.getResources();
        mContext = context;
        mListFirstChildPadding = mResources.getDimensionPixelOffset(R.dimen.usercenter_ui_uc_10_dp);
        mTitleAlphaChangeOffset = mResources.getDimensionPixelOffset(R.dimen.usercenter_ui_uc_25_dp);
        mDividerAlphaChangeOffset = mResources.getDimensionPixelOffset(R.dimen.usercenter_ui_uc_10_dp);
        mToolbarStartChangeOffset = mResources.getDimensionPixelOffset(R.dimen.usercenter_ui_uc_25_dp);
        mTitleMarginChangeOffset = mResources.getDimensionPixelOffset(R.dimen.usercenter_ui_uc_40_dp);
        mDividerLineMargin = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.usercenter_ui_uc_24_dp) * 2;
        mStandardScroll = mContext.getResources().getDimensionPixelOffset(R.dimen.usercenter_ui_uc_100_dp);
    }
}
