/*
 * Binds one selectable option row, made of a text, an icon and a clickable container, to an
 * ItemFindFilterWindowOptionVModel. The view model and its selected flag are observed, and a
 * change marks a dirty bit. executeBindings then updates the selection state of the icon and text
 * and, when needed, the option name. A tap on the row goes through mCallback1 into
 * _internalCallbackOnClick, which hands it to the view model's performClick.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.galvafen.databinding.ViewBindingAdapters;

/**
 * Implements ClickCallback.Listener so the click callback created in the constructor can call back
 * into this binding.
 */
public class ItemFindFilterWindowOptionBindingImpl extends ItemFindFilterWindowOptionBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 holds the icon that mirrors the selected state.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemFindFilterWindowOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFindFilterWindowOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: 0 selected (0x1) and 1 the view model (0x2).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.optionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // mCallback1 is assigned before this call, so it is ready whenever the first pass attaches
        // it to mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; it is part of both masks 0x7 and 0x6 and is also tested
            // alone.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.find.ItemFindFilterWindowOptionVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.find.ItemFindFilterWindowOptionVModel viewModel) {
        // Registers the view model as local field 1, so its notifications set bit 0x2.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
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
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChanged((com.heytap.mall.viewmodel.find.ItemFindFilterWindowOptionVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, registered to viewModel.selected, and sets bit 0x1.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 1, the view model itself, and sets bit 0x2.
     */
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.find.ItemFindFilterWindowOptionVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.mall.viewmodel.find.ItemFindFilterWindowOptionVModel viewModel = this.viewModel;
        java.lang.String viewModelOptionGetOptName = null;
        boolean viewModelSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        com.heytap.mall.http.response.mall.find.FindFilterOptionResponse viewModelOption = null;

        // 0x7 matches any bit, and the read of selected sits directly under it, so every pass
        // re-reads selected.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    updateRegistration(0, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
            // option is a plain getter and is never registered, so its name refreshes only on a
            // full rebind or a view model change. Example: when selected toggles, only 0x1 is set,
            // and 0x1 & 0x6 is zero, so the name is skipped while the icon and text selection
            // still update.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.option
                        viewModelOption = viewModel.getOption();
                    }


                    if (viewModelOption != null) {
                        // read viewModel.option.optName
                        viewModelOptionGetOptName = viewModelOption.getOptName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener and the font are attached once, on the full-rebind pass.
            this.mboundView0.setOnClickListener(mCallback1);
            FontBindingAdapter.setFont(this.optionText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon and the text take the same selected value, so they always show the same
            // state.
            ViewBindingAdapters.setIconSelected(this.mboundView2, viewModelSelectedGet);
            this.optionText.setSelected(viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, viewModelOptionGetOptName);
        }
    }
    /**
     * Every click reaches the view model's performClick whatever sourceId is; with no view model
     * bound, a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.heytap.mall.viewmodel.find.ItemFindFilterWindowOptionVModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.performClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
