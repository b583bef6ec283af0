/*
 * Fills FragmentAccountBinding from an inflated fragment_account view and keeps one binding: the
 * flSkeleton frame gets a margin equal to the status bar height read from the SystemUIUtils
 * variable. setUtil and invalidateAll set a dirty bit and request a rebind, and executeBindings
 * takes the bits, reads the height and applies it. No observable fields are registered, so changes
 * inside SystemUIUtils are not tracked; only a new setUtil call or invalidateAll re-reads the
 * height.
 */
package com.heytap.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.usercenter.BR;
import com.heytap.usercenter.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.clt_title, 3);
        sViewsWithIds.put(R.id.user_info_view, 4);
        sViewsWithIds.put(R.id.ll_top_me, 5);
        sViewsWithIds.put(R.id.fl_layout, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.rv_account, 8);
    }

    // views
	@NonNull
	private final FrameLayout mboundView0;
    /**
     * Bit 0x1 is the util variable and bit 0x2 is full invalidation; the constructor's
     * invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

	public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

	private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observable fields; the casts fix which array slot feeds each base-class view field.
		super(bindingComponent, root, 0
			, (com.google.android.material.appbar.AppBarLayout) bindings[2]
			, (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
			, (android.widget.FrameLayout) bindings[6]
			, (android.widget.FrameLayout) bindings[1]
			, (com.heytap.usercenter.view.AccountTopMeView) bindings[5]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (com.heytap.usercenter.view.UserInfoView) bindings[4]
			);
		this.flSkeleton.setTag(null);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2, which falls within the 0x3 mask checked in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.util == variableId) {
            setUtil((com.heytap.store.platform.tools.SystemUIUtils) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUtil(@Nullable com.heytap.store.platform.tools.SystemUIUtils Util) {
        this.mUtil = Util;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.util);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int utilStatusBarHeight = 0;
        com.heytap.store.platform.tools.SystemUIUtils Util = mUtil;

        // Either bit triggers the read; with a null util the height stays 0, so a margin of 0 is
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Util.getStatusBarHeight()
            if (Util != null) {


                utilStatusBarHeight = Util.getStatusBarHeight();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The height goes in the first of the four margin arguments, and the other three are
            // passed as null.
            ViewBindingAdapter.bindMargin(this.flSkeleton, null, utilStatusBarHeight, null, null);
        }
    }
}
