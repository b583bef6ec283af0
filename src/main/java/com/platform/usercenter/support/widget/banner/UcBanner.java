/*
 * Displays a looping image carousel: a ViewPager whose pages are the real images padded on each
 * side with copies of the images from the opposite end, so paging past either end can jump without
 * animation to the matching real page. Callers configure it through the chained setters and then
 * call start() or update(). These set up the style's indicator, build one view per page through
 * the image loader, attach the adapter and start the timer. This class is its own page listener
 * and keeps dots, counter text and titles in step, passing real image indices to any outside
 * listener. A handler-posted task drives auto-play, which touches and the host activity's
 * lifecycle pause and resume.
 */
package com.platform.usercenter.support.widget.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.support.widget.banner.listener.OnBannerListener;
import com.platform.usercenter.support.widget.banner.loader.ImageLoaderInterface;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.ui.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Banner view that owns its pager, indicator views and auto-play timer; it also observes the host
 * activity's lifecycle once start() has run.
 */
@Keep
public class UcBanner extends FrameLayout implements ViewPager.OnPageChangeListener, LifecycleObserver {
    /**
     * Log tag for every error this view reports through UCLogUtil.
     */
    public String tag = "widget_banner";
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    /**
     * Left and right margin of each dot, in pixels when read from attributes.
     */
    private int mIndicatorMargin = 5;
    private int mIndicatorSelectedResId = R.drawable.usercenter_ui_banner_gray_radius;
    private int mIndicatorUnselectedResId = R.drawable.usercenter_ui_banner_white_radius;
    /**
     * Default dot width and height: one eightieth of the screen width, e.g. 13 px on a 1080 px
     * wide screen after integer division.
     */
    private int mIndicatorSize;
    /**
     * Selects a case in setScaleType; 1 means CENTER_CROP, and unknown values fall back to CENTER.
     */
    private int mScaleType = 1;
    /**
     * Chooses the indicator views: 1 circleIndicator dots, 2 numIndicator counter, 3 inner counter
     * plus title, 4 circleIndicator dots plus title, 5 indicatorInside dots plus title; other
     * values only make circleIndicator visible.
     */
    private int mBannerStyle = 1;

    /**
     * Pause between auto-play steps and duration of one animated page change, both in
     * milliseconds.
     */
    private int mDelayTime = 2000;
    private int mScrollTime = 800;
    private int mTitleHeight;
    private int mTitleBackground;
    private int mTitleTextColor;
    private int mTitleTextSize;
    /**
     * May be replaced by the banner_layout attribute, which is read before this layout is
     * inflated.
     */
    private int mLayoutResId = R.layout.usercenter_ui_widget_banner;

    private boolean mIsAutoPlay = true;
    private boolean mIsScroll = true;

    /**
     * Image sources passed to the loader as opaque objects; mImageUrlCount caches the size and is
     * the number of real pages.
     */
    private List mImageUrls;
    private List<String> mTitles;
    private List<View> mImageViews;
    private List<ImageView> mIndicatorImages;

    private int mImageUrlCount = 0;
    /**
     * Padding pages on each side of the real pages; setImageList takes it from the pager's
     * offscreen limit, capped at the image count.
     */
    private int mFillPageCount = 1;

    /**
     * Adapter position last selected or targeted by auto-play, padding positions included.
     */
    private int mCurrentItem;
    /**
     * -1 means the indicator keeps the gravity from the layout.
     */
    private int mGravity = -1;
    /**
     * Adapter position whose dot is highlighted, so onPageSelected can reset it; it starts at 1,
     * the first real page when one padding page is used.
     */
    private int mLastPagePosition = 1;

    private WeakHandler handler = new WeakHandler();
    private Context mContext;
    private DisplayMetrics mDisplayMetrics;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private UcBannerViewPager mViewPager;
    /**
     * Created once and reused across start() calls, so this banner is added as a page listener
     * only once.
     */
    private BannerPagerAdapter mAdapter;
    private ImageLoaderInterface mImageLoader;

    private LinearLayout mIndicator;
    private LinearLayout mIndicatorInside;
    private LinearLayout mTitleView;
    private TextView mBannerTitle;
    private TextView mNumIndicator;
    private TextView mmNumIndicatorInside;
    private OnBannerListener mListener;

    private UcBannerScroller mScroller;
    /**
     * Auto-play step. It moves one page forward. If that would land on the first trailing padding
     * page, it instead jumps without animation to the last leading padding page, which shows the
     * same image as the page just left, and reposts at once so play carries on into the real
     * pages. Example with 4 images and 1 padding page: from position 4 (image 3) it jumps to
     * position 0, which also shows image 3.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // With one image or auto-play off, nothing is reposted, so the loop stops until
            // startAutoPlay runs again.
            if (mImageUrlCount > 1 && mIsAutoPlay) {
                mCurrentItem = mCurrentItem + 1;
                if (mCurrentItem == mFillPageCount + mImageUrlCount) {
                    mCurrentItem = mFillPageCount;
                    mViewPager.setCurrentItem(mFillPageCount - 1, false);
                    handler.removeCallbacks(task);
                    handler.post(task);
                } else {
                    mViewPager.setCurrentItem(mCurrentItem);
                    handler.removeCallbacks(task);
                    // Normal step: animate one page, then schedule the next after mDelayTime.
                    handler.postDelayed(task, mDelayTime);
                }
            }
        }
    };

    public UcBanner(Context context) {
        this(context, null);
    }

    public UcBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * Lists and the default dot size are prepared before initView, because handleTypedArray falls
     * back to mIndicatorSize.
     */
    public UcBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mTitles = new ArrayList<>();
        mImageUrls = new ArrayList<>();
        mImageViews = new ArrayList<>();
        mIndicatorImages = new ArrayList<>();
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        mIndicatorSize = mDisplayMetrics.widthPixels / 80;
        initView(context, attrs);
    }

    /**
     * Attributes are read first, so a custom banner_layout and scroll time are known before
     * inflation and before the scroller is installed.
     */
    private void initView(Context context, AttributeSet attrs) {
        mImageViews.clear();
        handleTypedArray(context, attrs);
        View view = LayoutInflater.from(context).inflate(mLayoutResId, this, true);
        mViewPager = view.findViewById(R.id.bannerViewPager);
        mTitleView = view.findViewById(R.id.titleView);
        mIndicator = view.findViewById(R.id.circleIndicator);
        mIndicatorInside = view.findViewById(R.id.indicatorInside);
        mBannerTitle = view.findViewById(R.id.bannerTitle);
        mNumIndicator = view.findViewById(R.id.numIndicator);
        mmNumIndicatorInside = view.findViewById(R.id.numIndicatorInside);
        initViewPagerScroll();
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with a UcBannerScroller set to
     * mScrollTime, so each animated page change takes that long. If the field cannot be found or
     * set, the error is logged and the stock scroller stays.
     */
    private void initViewPagerScroll() {
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            mScroller = new UcBannerScroller(mViewPager.getContext());
            mScroller.setDuration(mScrollTime);
            mField.set(mViewPager, mScroller);
        } catch (Exception e) {
            UCLogUtil.e(tag, e);
        }
    }

    /**
     * Without attributes, each value is reset to its built-in default; with attributes, each one
     * falls back to the same default when missing. For the title settings, -1 means leave the
     * title view as the layout defines it.
     */
    private void handleTypedArray(Context context, AttributeSet attrs) {
        if (attrs == null) {
            mIndicatorWidth = mIndicatorSize;
            mIndicatorHeight = mIndicatorSize;
            mIndicatorMargin = 5;
            mIndicatorSelectedResId = R.drawable.usercenter_ui_banner_gray_radius;
            mIndicatorUnselectedResId = R.drawable.usercenter_ui_banner_white_radius;
            mScaleType = mScaleType;
            mDelayTime = 2000;
            mScrollTime = 800;
            mIsAutoPlay = true;

            mTitleBackground = -1;
            mTitleHeight = -1;
            mTitleTextColor = -1;
            mTitleTextSize = -1;
            mLayoutResId = mLayoutResId;
            return;
        }
        // The TypedArray is recycled at the end, so every value must be read before that.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        mIndicatorWidth = typedArray.
                getDimensionPixelSize(R.styleable.Banner_indicator_width, mIndicatorSize);
        mIndicatorHeight = typedArray.
                getDimensionPixelSize(R.styleable.Banner_indicator_height, mIndicatorSize);
        mIndicatorMargin = typedArray.
                getDimensionPixelSize(R.styleable.Banner_indicator_margin, 5);

        mIndicatorSelectedResId = typedArray.
                getResourceId(R.styleable.Banner_indicator_drawable_selected, R.drawable.usercenter_ui_banner_gray_radius);
        mIndicatorUnselectedResId = typedArray.
                getResourceId(R.styleable.Banner_indicator_drawable_unselected, R.drawable.usercenter_ui_banner_white_radius);
        mScaleType = typedArray.getInt(R.styleable.Banner_image_scale_type, mScaleType);
        mDelayTime = typedArray.getInt(R.styleable.Banner_delay_time, 2000);
        mScrollTime = typedArray.getInt(R.styleable.Banner_scroll_time, 800);
        mIsAutoPlay = typedArray.getBoolean(R.styleable.Banner_is_auto_play, true);

        mTitleBackground = typedArray.getColor(R.styleable.Banner_title_background, -1);
        mTitleHeight = typedArray.
                getDimensionPixelSize(R.styleable.Banner_title_height, -1);
        mTitleTextColor = typedArray.getColor(R.styleable.Banner_title_textcolor, -1);
        mTitleTextSize = typedArray.getDimensionPixelSize(R.styleable.Banner_title_textsize, -1);
        mLayoutResId = typedArray.getResourceId(R.styleable.Banner_banner_layout, mLayoutResId);
        typedArray.recycle();
    }

    /**
     * Hides every indicator and title view, then rebuilds with the new style, because start() only
     * turns on the views that style needs.
     */
    public void updateBannerStyle(int bannerStyle) {
        mIndicator.setVisibility(GONE);
        mNumIndicator.setVisibility(GONE);
        mmNumIndicatorInside.setVisibility(GONE);
        mIndicatorInside.setVisibility(GONE);
        mBannerTitle.setVisibility(GONE);
        mTitleView.setVisibility(GONE);
        mBannerStyle = bannerStyle;
        start();
    }

    /**
     * The class needs an accessible no-argument constructor; if instantiation fails, the error is
     * logged and the banner is returned unchanged.
     */
    public UcBanner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            UCLogUtil.e(tag, "Please set the PageTransformer class");
        }
        return this;
    }

    /**
     * Applies mScaleType only to ImageViews; other view types from the loader keep their own
     * scaling.
     */
    private void setScaleType(View view) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            switch (mScaleType) {
                case 0:
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    break;
                case 1:
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                case 2:
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    break;
                case 3:
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    break;
                case 4:
                    imageView.setScaleType(ImageView.ScaleType.FIT_END);
                    break;
                case 5:
                    imageView.setScaleType(ImageView.ScaleType.FIT_START);
                    break;
                case 6:
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;
                case 7:
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    break;
                default:
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
            }
        }
    }

    /**
     * Resets the page view list, then prepares the style's indicator: dots for styles 1, 4 and 5,
     * or a "1/N" counter for styles 3 and 2, since the first real page is shown first.
     */
    private void initImages() {
        this.mImageViews.clear();
        switch (mBannerStyle) {
            case 1:
            case 4:
            case 5:
                createIndicator();
                break;

            case 3:
                mmNumIndicatorInside.setText("1/" + mImageUrlCount);
                break;
            case 2:
                mNumIndicator.setText("1/" + mImageUrlCount);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one dot per real image, with the first one highlighted. Styles 1 and 4 put the dots
     * in circleIndicator and style 5 in indicatorInside. mIndicatorImages keeps them in image
     * order for onPageSelected.
     */
    private void createIndicator() {
        mIndicatorImages.clear();
        mIndicator.removeAllViews();
        mIndicatorInside.removeAllViews();
        ImageView image;
        LinearLayout.LayoutParams indicatorParams = null;
        for (int count = 0; count < mImageUrlCount; ++count) {
            image = new ImageView(mContext);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            indicatorParams = new LinearLayout.LayoutParams(mIndicatorWidth, mIndicatorHeight);
            indicatorParams.leftMargin = mIndicatorMargin;
            indicatorParams.rightMargin = mIndicatorMargin;
            if (0 == count) {
                image.setImageResource(mIndicatorSelectedResId);
            } else {
                image.setImageResource(mIndicatorUnselectedResId);
            }
            mIndicatorImages.add(image);
            switch (mBannerStyle) {
                case 4:
                case 1:
                    mIndicator.addView(image, indicatorParams);
                    break;
                case 5:
                    mIndicatorInside.addView(image, indicatorParams);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each page view joins mImageViews even when no image is loaded, so the page count stays
     * images plus padding. The context is cast to Activity, and loading is skipped with a log once
     * the activity is finishing or destroyed.
     */
    private void addImageViewInner(View imageView, Object path) {
        mImageViews.add(imageView);
        if (mImageLoader != null) {
            if (mContext != null && !((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                mImageLoader.displayImage(mContext, path, imageView);
            } else {
                UCLogUtil.e(tag, "Activity isFinished,stop load image");
            }
        } else {
            UCLogUtil.e(tag, "Please set images loader.");
        }

    }

    /**
     * Selects position mFillPageCount, the first real page, then applies the indicator gravity,
     * the swipe setting and the timer.
     */
    private void setData() {
        mCurrentItem = mFillPageCount;
        if (mAdapter == null) {
            mAdapter = new BannerPagerAdapter();
            mViewPager.addOnPageChangeListener(this);
        }
        mViewPager.setAdapter(mAdapter);
        mViewPager.setFocusable(true);
        mViewPager.setCurrentItem(mCurrentItem);
        if (mGravity != -1) {
            mIndicator.setGravity(mGravity);
        }
        // Swiping is turned off with a single image, since there is no other page to reach.
        if (mIsScroll && mImageUrlCount > 1) {
            mViewPager.setScrollable(true);
        } else {
            mViewPager.setScrollable(false);
        }
        if (mIsAutoPlay) {
            startAutoPlay();
        }
    }

    /**
     * Returns the list field itself: every page view, padding included, in adapter order.
     */
    public List<View> getChildViews() {
        return mImageViews;
    }

    /**
     * Type 5 aligns left, 7 right, and 6 or any other value centres; setData applies it to
     * circleIndicator on the next start().
     */
    public UcBanner setIndicatormGravity(int type) {
        switch (type) {
            case 5:
                this.mGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 6:
                this.mGravity = Gravity.CENTER;
                break;
            case 7:
                this.mGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                this.mGravity = Gravity.CENTER;
                break;
        }
        return this;
    }

    /**
     * Stores the caller's list itself and its size; a null list throws here. Call it before
     * start().
     */
    public UcBanner setImages(List<?> imagesUrl) {
        this.mImageUrls = imagesUrl;
        this.mImageUrlCount = imagesUrl.size();
        return this;
    }

    /**
     * Does nothing on a null or empty list. The padding count is the pager's offscreen limit
     * capped at the image count, e.g. a limit of 3 with 2 images gives 2 padding pages per side,
     * so setOffscreenPageLimit must run before this.
     */
    private void setImageList(List<?> imagesUrl) {
        if (imagesUrl == null || imagesUrl.size() <= 0) {
            UCLogUtil.e(tag, "The image data set is empty.");
            return;
        }
        initImages();
        if (mViewPager != null) {
            mFillPageCount = mViewPager.getOffscreenPageLimit();
            if (mFillPageCount >= mImageUrlCount) {
                mFillPageCount = mImageUrlCount;
            }
        }
        setImageListInner(imagesUrl);

    }

    /**
     * Creates images + 2 × padding views: leading padding shows the last images, the middle shows
     * every image in order, and trailing padding shows the first images. With 4 images and 1
     * padding page, i=0 gets image 3, i=1..4 get images 0..3 and i=5 gets image 0. A loader that
     * returns no view gets a plain ImageView.
     */
    private void setImageListInner(List<?> imagesUrl) {
        View imageView;
        for (int i = 0; i < mImageUrlCount + mFillPageCount * 2; i++) {
            imageView = null;
            if (this.mImageLoader != null) {
                imageView = this.mImageLoader.createImageView(mContext);
            }
            if (imageView == null) {
                imageView = new ImageView(mContext);
            }
            setScaleType(imageView);
            Object url = null;
            if (i < mFillPageCount) {
                url = imagesUrl.get(mImageUrlCount - mFillPageCount + i);
            } else if (mImageUrlCount + mFillPageCount > i) {
                url = imagesUrl.get(i - mFillPageCount);
            } else {
                url = imagesUrl.get(i - mFillPageCount - mImageUrlCount);
            }
            addImageViewInner(imageView, url);
        }
    }

    /**
     * Shows the style's indicator only when there is more than one image; styles 3, 4 and 5 also
     * set up the title bar.
     */
    private void setBannerStyleUI() {

        int visibility = mImageUrlCount > 1 ? VISIBLE : GONE;
        switch (mBannerStyle) {
            case 1:
                mIndicator.setVisibility(visibility);
                break;
            case 2:
                mNumIndicator.setVisibility(visibility);
                break;
            case 3:
                this.mmNumIndicatorInside.setVisibility(visibility);
                setTitlestyleUI();
                break;
            case 4:
                mIndicator.setVisibility(visibility);
                setTitlestyleUI();
                break;
            case 5:
                mIndicatorInside.setVisibility(visibility);
                setTitlestyleUI();
                break;
            default:
                mIndicator.setVisibility(visibility);
                break;
        }
    }

    /**
     * Throws when the title and image counts differ, so titles must be set before start(). Each
     * setting left at -1 keeps the layout's value. The bar opens on the first title, matching the
     * first real page.
     */
    private void setTitlestyleUI() {
        if (mTitles.size() != mImageUrls.size()) {
            throw new RuntimeException("[Banner] --> The number of mTitles and images is different");
        }
        if (mTitleBackground != -1) {
            mTitleView.setBackgroundColor(mTitleBackground);
        }

        if (mTitleHeight != -1) {
            mTitleView.setLayoutParams(
                    new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, mTitleHeight));
        }

        if (mTitleTextColor != -1) {
            mBannerTitle.setTextColor(mTitleTextColor);
        }

        if (mTitleTextSize != -1) {
            // The size was read in pixels, so it is applied in pixels to avoid a second scaling.
            mBannerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleTextSize);
        }
        if (mTitles != null && mTitles.size() > 0) {
            mBannerTitle.setText(this.mTitles.get(0));
            mBannerTitle.setVisibility(VISIBLE);
            mTitleView.setVisibility(VISIBLE);
        }
    }

    /**
     * Copies the list, drops old page views and dots, and rebuilds the whole banner through
     * start().
     */
    public void update(List<?> imagesUrl) {
        mImageUrls = new ArrayList<>(imagesUrl);
        mImageViews.clear();
        mIndicatorImages.clear();
        this.mImageUrlCount = mImageUrls.size();
        start();
    }

    /**
     * Titles are stored first because start() checks their count against the images for title
     * styles.
     */
    public void update(List<?> imagesUrl, List<String> mTitles) {
        this.mTitles = new ArrayList<>(mTitles);
        update(imagesUrl);
    }

    /**
     * Only stores the flag, which the timer task, touch handling and the next start() read.
     */
    public UcBanner mIsAutoPlay(boolean isAutoPlay) {
        this.mIsAutoPlay = isAutoPlay;
        return this;
    }

    /**
     * The task reads this each time it reschedules, so a change takes effect from the next step.
     */
    public UcBanner setDelayTime(int delayTime) {
        this.mDelayTime = delayTime;
        return this;
    }

    public UcBanner setImageLoader(ImageLoaderInterface loader) {
        this.mImageLoader = loader;
        return this;
    }

    /**
     * Must be set before pages are instantiated, because the adapter only attaches click handlers
     * when a listener exists at that moment.
     */
    public UcBanner setOnBannerListener(OnBannerListener OnBannerClickListener) {
        this.mListener = OnBannerClickListener;
        return this;
    }

    /**
     * Receives the same page events as this banner, with positions turned into real image indices;
     * scroll state is passed on unchanged.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener OnPageChangeListener) {
        this.mOnPageChangeListener = OnPageChangeListener;
    }

    public UcBanner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        this.mViewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /**
     * Also sets how many padding pages the next start() creates.
     */
    public UcBanner setOffscreenPageLimit(int limit) {
        if (this.mViewPager != null) {
            this.mViewPager.setOffscreenPageLimit(limit);
        }
        return this;
    }

    public void setPageMargin(int marginPixels) {
        if (this.mViewPager != null) {
            this.mViewPager.setPageMargin(marginPixels);
        }
    }

    public UcBanner setViewPagermIsScroll(boolean isScroll) {
        this.mIsScroll = isScroll;
        return this;
    }

    public UcBanner setBannermTitles(List<String> titles) {
        this.mTitles = titles;
        return this;
    }

    public UcBanner setmBannerStyle(int bannerStyle) {
        this.mBannerStyle = bannerStyle;
        return this;
    }

    /**
     * Order matters: the indicator setup uses mImageUrlCount, page building sets mFillPageCount,
     * and setData then uses it to select the first real page. The context must be an
     * AppCompatActivity, or the lifecycle cast fails.
     */
    public UcBanner start() {
        setBannerStyleUI();
        setImageList(mImageUrls);
        setData();
        ((AppCompatActivity) getContext()).getLifecycle().addObserver(this);
        return this;
    }

    /**
     * Resuming restarts the timer; when auto-play is off, the task finds the flag cleared and does
     * nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        startAutoPlay();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        stopAutoPlay();
    }

    /**
     * Removing first keeps at most one task pending, so repeated calls restart the delay instead
     * of stacking steps.
     */
    public void startAutoPlay() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, mDelayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    /**
     * Passes a null token, which for Handler-style APIs means every pending callback and message,
     * not only the auto-play task.
     */
    public void releaseBanner() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Pauses auto-play while a finger is down and restarts the full delay when the gesture ends;
     * the event always goes on to normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mIsAutoPlay) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP
                    ||
                    action == MotionEvent.ACTION_CANCEL
                    ||
                    action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Forwards the state first. On drag start or idle, only the innermost padding pages are
     * handled. With 4 images and 1 padding page, position 0 becomes 4 and position 5 becomes 1,
     * each holding the same image.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
        switch (state) {
            case 2:// 界面切换中
                break;

            case 1:// 手势拖动中
            case 0:// 滑动结束，即切换完毕或者加载完毕
                // 当前为头部填充页，则切换到最后一张真实页
                if (mCurrentItem == (mFillPageCount - 1)) {
                    mViewPager.setCurrentItem(mFillPageCount + mImageUrlCount - 1, false);
                }
                // 当前为尾部填充页，则切换到第一张真实页
                else if (mCurrentItem == mImageUrlCount + mFillPageCount) {
                    mViewPager.setCurrentItem(mFillPageCount, false);
                }
                break;
        }
    }

    /**
     * Only forwards the event, with the position mapped to a real index.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    /**
     * Records the position, clears the dot for mLastPagePosition and highlights the new one.
     * Adding mImageUrlCount before the modulo keeps the index non-negative on leading padding:
     * with 4 images and 1 padding page, position 0 gives (0-1+4)%4 = 3.
     */
    @Override
    public void onPageSelected(int position) {

        this.mCurrentItem = position;
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(toRealPosition(position));
        }
        if (mBannerStyle == 1 ||
                mBannerStyle == 4 ||
                mBannerStyle == 5) {
            mIndicatorImages.get((mLastPagePosition - mFillPageCount + mImageUrlCount)
                    % mImageUrlCount).
                    setImageResource(mIndicatorUnselectedResId);
            mIndicatorImages.get((position - mFillPageCount + mImageUrlCount)
                    % mImageUrlCount).
                    setImageResource(mIndicatorSelectedResId);
            mLastPagePosition = position;
        }

        switch (mBannerStyle) {
            case 4:
                // Title styles index mTitles by real position, which relies on the count check in
                // setTitlestyleUI.
                mBannerTitle.setText(mTitles.get(toRealPosition(position)));
                break;
            case 3:
                this.mmNumIndicatorInside.setText((toRealPosition(position) + 1) + "/"
                        + mImageUrlCount);
                mBannerTitle.setText(mTitles.get(toRealPosition(position)));
                break;
            case 1:
                break;
            case 2:
                mNumIndicator.setText((toRealPosition(position) + 1) + "/" + mImageUrlCount);
                break;
            case 5:
                mBannerTitle.setText(mTitles.get(toRealPosition(position)));
                break;
            default:
                break;

        }

    }

    /**
     * 获取真实的位置
     * 例如，mFillPageCount为1时，如果有四张图，则有六页，图片顺序3,0,1,2,3,0
     * mFillPageCount为2时，0，1是填充，图片顺序2,3,0,1,2,3,0,1
     */
    public final int toRealPosition(int position) {
        int realPosition = (position - mFillPageCount) % mImageUrlCount;
        // Java's % keeps the dividend's sign, so leading padding gives a negative remainder that
        // is wrapped here; a count of 0 makes the modulo throw ArithmeticException.
        if (realPosition < 0) {
            realPosition += mImageUrlCount;
        }
        return realPosition;
    }

    /**
     * Serves the prebuilt views in mImageViews and creates none per position, so the page count is
     * whatever the last start() built.
     */
    class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Adds the stored view and, when a banner listener is set, a debounced click handler that
         * reports the real image index, so padding copies report the image they show.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            container.addView(mImageViews.get(position));
            View view = mImageViews.get(position);
            if (mListener != null) {
                view.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        mListener.OnBannerClick(toRealPosition(position));
                    }
                });
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
