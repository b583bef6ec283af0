/*
 * Finds every ShimmerFrameLayout in a fragment's view tree and starts one shared shimmer animation
 * on each of them. The constructor registers the observer with the fragment's lifecycle. On
 * onCreate the observer builds a fresh list, initView walks the view hierarchy to fill it, and a
 * single Shimmer is built and applied to every layout found. The fragment's view must already
 * exist when onCreate fires, because the walk starts from getView().
 */
package com.platform.usercenter.support.frame;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.BaseApp;
import com.platform.account.webview.observer.BaseObserver;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.platform.usercenter.tools.ui.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class McFrameCommonObserver extends BaseObserver {
    Fragment mFragment;
    /**
     * Filled only by initShimmerView and read by initView; each onCreate replaces it with a new
     * list.
     */
    List<ShimmerFrameLayout> mLayoutList;

    public McFrameCommonObserver(Fragment fragment) {
        mFragment = fragment;
        // addObserver replays lifecycle events up to the owner's current state. When called from
        // onViewCreated, the fragment is already created, so onCreate and the view scan run during
        // this call.
        fragment.getLifecycle().addObserver(this);
    }

    /**
     * One Shimmer for all skeletons: an 1100 ms sweep tilted 30 degrees, starting by itself and
     * pausing 1000 ms between repeats. In dark status it uses black at base alpha 0.08 and
     * highlight alpha 0.1; otherwise it uses white at 0.15 and 0.35.
     */
    public static Shimmer buildCommonShimmer(){
        Shimmer.ColorHighlightBuilder colorHighlightBuilder = new Shimmer.ColorHighlightBuilder();
        colorHighlightBuilder.setDuration(1100).setAutoStart(true).setTilt(30).setRepeatDelay(1000);
        if (DisplayUtil.getDarkLightStatus(BaseApp.mContext)) {
            colorHighlightBuilder.setBaseColor(Color.parseColor("#000000"))
                    .setBaseAlpha(0.08f)
                    .setHighlightColor(Color.parseColor("#000000"))
                    .setHighlightAlpha(0.1f);
        } else {
            colorHighlightBuilder.setBaseColor(Color.parseColor("#ffffff"))
                    .setBaseAlpha(0.15f)
                    .setHighlightColor(Color.parseColor("#ffffff"))
                    .setHighlightAlpha(0.35f);
        }
        return colorHighlightBuilder.build();
    }

    /**
     * The search is depth-first. A ShimmerFrameLayout is collected, but its own children are not
     * searched, so a shimmer layout nested inside another one is not found.
     */
    private void initShimmerView(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ShimmerFrameLayout) {
                mLayoutList.add((ShimmerFrameLayout) view);
            } else if (view instanceof ViewGroup) {
                initShimmerView((ViewGroup) view);
            }
        }
    }

    public void initView() {
        // getView() returns null before onCreateView and after the view is destroyed, so this may
        // only run while the view exists.
        initShimmerView((ViewGroup) mFragment.getView());
        // A single instance is built once and shared by every layout, rather than built per
        // layout.
        Shimmer shimmer = buildCommonShimmer();
        for (ShimmerFrameLayout layout : mLayoutList) {
            layout.setShimmer(shimmer);
            layout.startShimmer();
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // A new list on each onCreate keeps a repeated callback from adding the same layouts
        // twice.
        mLayoutList = new ArrayList<>();
        initView();
    }
}
