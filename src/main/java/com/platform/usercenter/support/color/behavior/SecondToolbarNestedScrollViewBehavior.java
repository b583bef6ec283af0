/*
 * Keeps a scrolling sibling laid out below a NearAppBarLayout and restyles the app bar as that
 * sibling scrolls. onDependentViewChanged moves each sibling's top margin below the app bar.
 * onStartNestedScroll records the app bar's height, width and divider once, then hooks a scroll
 * callback onto the target; it always returns false, so no nested scroll is consumed. Every scroll
 * runs onListScroll, which reads the screen Y of the target's first visible child. That Y sets the
 * divider's alpha and width, or, under theme2, the app bar's elevation.
 */
package com.platform.usercenter.support.color.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.NearUikitThemeUtils;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.platform.usercenter.ui.R;

public class SecondToolbarNestedScrollViewBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout>
        implements AbsListView.OnScrollListener {
    private View mScrollView;
    private Context mContext;
    private View mChild;
    private NearAppBarLayout mAppBarLayout;
    private View mDivider;
    private int mLocationY;
    private int mStandardScroll;
    private int mMinHeight;
    /**
     * Holds the app bar's measured height. It also marks that setup in onStartNestedScroll has
     * run, since it stays 0 until then.
     */
    private int mMaxHeight;
    private int mMaxWidth;
    /**
     * Screen Y at which the divider becomes fully opaque, half a standard scroll above mMaxHeight.
     */
    private int mAlphaMinHeight;
    private ViewGroup.LayoutParams mDividerParams;
    private int mNewOffset;
    private int mCurrentOffset;
    private int mMarginLeftRight;

    /**
     * The same array is reused for every getLocationOnScreen call, so scrolling allocates no
     * array.
     */
    private int[] mLocation = new int[2];

    public SecondToolbarNestedScrollViewBehavior() {
    }

    public SecondToolbarNestedScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mMarginLeftRight = context.getResources().getDimensionPixelOffset(R.dimen.usercenter_ui_common_margin);
        mStandardScroll = context.getResources().getDimensionPixelOffset(R.dimen.usercenter_ui_standard_scroll_height);
        mMinHeight = 0;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull NearAppBarLayout child,
                                   @NonNull View dependency) {
        // Every sibling counts as a dependency, so onDependentViewChanged runs for each of them.
        return true;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull NearAppBarLayout child,
                                          @NonNull View dependency) {
        // New match-parent params replace the dependency's params. The top margin is the app bar's
        // measured height plus the dependency's top padding. Returning false reports that the app
        // bar itself was not changed.
        final ViewGroup.MarginLayoutParams lp =
                new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        lp.topMargin = child.getMeasuredHeight() + dependency.getPaddingTop();
        dependency.setLayoutParams(lp);
        return false;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull NearAppBarLayout child,
                                       @NonNull View directTargetChild,
                                       @NonNull View targetChild, int nestedScrollAxes, int type) {
        // A scroll qualifies when it is vertical and the scrolling child fills the space below the
        // app bar, meaning the coordinator's height minus that child's height is at most the app
        // bar's height.
        final boolean started = (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0
                && coordinatorLayout.getHeight() - directTargetChild.getHeight()
                <= child.getHeight();
        if (started) {
            // Geometry is read only while mMaxHeight is unset, so later starts keep the first
            // measurement and the first target view.
            if (mMaxHeight <= 0) {
                mContext = coordinatorLayout.getContext();
                mMaxHeight = child.getMeasuredHeight();
                mAlphaMinHeight = mMaxHeight - mStandardScroll / 2;
                mScrollView = targetChild;
                mDivider = child.findViewById(R.id.divider_line);
                if (mDivider != null) {
                    mDividerParams = mDivider.getLayoutParams();
                }
                mMaxWidth = child.getMeasuredWidth();
                mAppBarLayout = child;
            }
            // From API 23 any view can report scroll changes. Below that, only an AbsListView
            // target gets a callback, through this class's onScroll. Either setter replaces the
            // previous listener, so repeated starts leave a single callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                targetChild.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        onListScroll();
                    }
                });
            } else if (targetChild instanceof AbsListView) {
                ((AbsListView) targetChild).setOnScrollListener(this);
            }
        }
        return false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScroll();
    }

    private void onListScroll() {
        // The tracked view is the first child that is VISIBLE. The scroll view itself is used when
        // it is not a ViewGroup, has no children, or has no visible child.
        mChild = null;
        if (mScrollView instanceof ViewGroup) {
            if (((ViewGroup) mScrollView).getChildCount() > 0) {
                for (int i = 0; i < ((ViewGroup) mScrollView).getChildCount(); i++) {
                    if (((ViewGroup) mScrollView).getChildAt(i).getVisibility() == View.VISIBLE) {
                        mChild = ((ViewGroup) mScrollView).getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (mChild == null) {
            mChild = mScrollView;
        }
        mChild.getLocationOnScreen(mLocation);
        mLocationY = mLocation[1];
        mNewOffset = 0;
        // The alpha offset rises from 0 to half a standard scroll as the child's Y goes from
        // mMaxHeight down to mAlphaMinHeight, and it is clamped outside that band. With mMaxHeight
        // 200 and mStandardScroll 100, a Y of 170 gives an offset of 30 and an alpha of 0.6.
        if (mDivider != null && !NearUikitThemeUtils.isTheme2()) {
            if (mLocationY < mAlphaMinHeight) {
                mNewOffset = mStandardScroll / 2;
            } else if (mLocationY > mMaxHeight) {
                mNewOffset = 0;
            } else {
                mNewOffset = mMaxHeight - mLocationY;
            }
            mCurrentOffset = mNewOffset;
            float ratio = (float) Math.abs(mCurrentOffset) / (mStandardScroll / 2);
            mDivider.setAlpha(ratio);
        }

        if (mDivider != null && !NearUikitThemeUtils.isTheme2()) {
            // The width band is the next half scroll, from mMaxHeight minus half a scroll down to
            // mMaxHeight minus a full scroll. Across it the divider grows from the app bar width
            // minus both side margins to the full width. With the numbers above, a 16 px margin
            // and a 1080 px bar, a Y of 125 gives a ratio of 0.5 and a width of 1064.
            if (mLocationY < mMaxHeight - mStandardScroll) {
                // This is the other half of mStandardScroll, which is one more than
                // mStandardScroll / 2 when the value is odd, e.g. 51 against 50 for 101. The ratio
                // divides by the same amount, so it still reaches exactly 1.
                mNewOffset = mStandardScroll - mStandardScroll / 2;
            } else if (mLocationY > mMaxHeight - mStandardScroll / 2) {
                mNewOffset = 0;
            } else {
                mNewOffset = mMaxHeight - mStandardScroll / 2 - mLocationY;
            }
            mCurrentOffset = mNewOffset;
            float ratio = (float) Math.abs(mCurrentOffset) / (mStandardScroll - mStandardScroll / 2);
            // The divider params recorded in setup are edited and set again, so the new width
            // takes effect.
            mDividerParams.width = (int) (mMaxWidth - 2 * mMarginLeftRight * (1 - ratio));
            mDivider.setLayoutParams(mDividerParams);
        }

        // The divider branches run only when NearUikitThemeUtils.isTheme2() is false, and this elevation branch only when
        // it is true. Elevation goes from 0 to 8 using the same ratio as the alpha.
        if (NearUikitThemeUtils.isTheme2()) {
            if (mLocationY < mAlphaMinHeight) {
                mNewOffset = mStandardScroll / 2;
            } else if (mLocationY > mMaxHeight) {
                mNewOffset = 0;
            } else {
                mNewOffset = mMaxHeight - mLocationY;
            }
            mCurrentOffset = mNewOffset;
            float ratio = (float) Math.abs(mCurrentOffset) / (mStandardScroll / 2);
            // setElevation exists only from API 21, so on older versions the theme2 path computes
            // the ratio but changes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAppBarLayout.setElevation(8.0f * ratio);
            }
        }
    }
}
