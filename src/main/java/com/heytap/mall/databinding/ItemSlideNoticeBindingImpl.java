/*
 * Binds a slide notice card to an ItemSlideNoticeVModel. An ObservableInt from getVisibility sets
 * the image view's visibility, and a click on the inner LinearLayout calls onNoticeClick.
 * mDirtyFlags uses 0x1 for that int, 0x2 for the view model and 0x4 for a full refresh.
 * setViewModel and onFieldChange set the bits, and executeBindings applies them.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.R;
import com.heytap.mall.generated.callback.ClickCallback;

public class ItemSlideNoticeBindingImpl extends ItemSlideNoticeBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner at index 3 is placed through this id table. It is not tag-cleared and is
        // never bound here.
        sViewsWithIds.put(R.id.m_banner, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSlideNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSlideNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the ObservableInt, 1 for the view model.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by the full-refresh bit. 0x4 is inside mask 0x7, so
                // the visibility is rebound too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.home.ItemSlideNoticeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.home.ItemSlideNoticeVModel ViewModel) {
        // Slot 1 tracks the view model, so its change notices reach onChangeViewModel and set bit
        // 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot from updateRegistration. Only fieldId 0 in either
                // handler marks a bit and returns true.
                return onChangeIndexField((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.home.ItemSlideNoticeVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndexField(androidx.databinding.ObservableInt IndexField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.home.ItemSlideNoticeVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so a change during the bind sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelIndexFieldGet = 0;
        androidx.databinding.ObservableInt viewModelIndexField = null;
        com.heytap.mall.viewmodel.home.ItemSlideNoticeVModel viewModel = mViewModel;

        // 0x7 covers every bit, so any change re-reads the int.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.indexField
                        viewModelIndexField = viewModel.getVisibility();
                    }
                    // The slot is re-registered each time so it follows the current ObservableInt,
                    // even when that is null.
                    updateRegistration(0, viewModelIndexField);


                    if (viewModelIndexField != null) {
                        // read viewModel.indexField.get()
                        viewModelIndexFieldGet = viewModelIndexField.get();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener depends on nothing observable, so it is attached only on a full
            // refresh.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int is passed straight to setVisibility, so it must be a View visibility
            // constant. With no view model or field it stays 0, which is View.VISIBLE.
            this.mboundView2.setVisibility(viewModelIndexFieldGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.home.ItemSlideNoticeVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onNoticeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
