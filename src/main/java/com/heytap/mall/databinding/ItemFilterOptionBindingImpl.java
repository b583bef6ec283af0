/*
 * Binds one filter option label: its text comes from the view model's option name, its selected
 * state from an ObservableBoolean, and a tap calls the view model's toggle. setViewModel and
 * changes to the selected flag set bits in mDirtyFlags and request a rebind. executeBindings
 * rereads what those bits cover and updates the label, and the first pass also sets the font and
 * the click listener.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

public class ItemFilterOptionBindingImpl extends ItemFilterOptionBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root view is itself the label, taken from slot 0 of a one-element bindings array.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView labelView;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public ItemFilterOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFilterOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the selected flag and 1 for the view model.
        super(bindingComponent, root, 2
            );
        this.labelView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.labelView.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings (0x7 and 0x6), so a full
                // invalidation refreshes the selection, the text, the font and the listener.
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
            setViewModel((com.heytap.mall.viewmodel.find.ItemFilterOptionVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.find.ItemFilterOptionVModel ViewModel) {
        // Bit 0x2 lies in both masks, so a new view model refreshes the selection and the text.
        // With null, the label gets null text and is unselected.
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
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChanged((com.heytap.mall.viewmodel.find.ItemFilterOptionVModel) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean mapFieldViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.find.ItemFilterOptionVModel ViewModel, int fieldId) {
        // A whole-object notification from the view model is treated like a new view model and
        // refreshes the text and selection.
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
            mDirtyFlags = 0;
        }
        com.heytap.mall.viewmodel.find.ItemFilterOptionVModel viewModel = mViewModel;
        boolean viewModelSelectedGet = false;
        com.heytap.mall.http.response.mall.find.FindFilterOptionResponse viewModelOption = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        java.lang.String viewModelOptionOptName = null;

        // 0x7 covers every bit, so any change rereads the selected flag. Example: a selected-only
        // change (0x1) skips the nested 0x6 block, and since the text write below also needs 0x6,
        // the label text is left untouched.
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


                // The option and its name are read directly and never registered, so later changes
                // to the option object show only after the view model is reset or everything is
                // invalidated.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.option
                            viewModelOption = viewModel.getOption();
                        }


                        if (viewModelOption != null) {
                            // read viewModel.option.optName
                            viewModelOptionOptName = viewModelOption.getOptName();
                        }
                }
        }
        // The font and the click listener depend on no variable, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            FontBindingAdapter.setFont(this.labelView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.labelView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The label's selected state is set through View.setSelected directly, not through an
            // adapter.
            this.labelView.setSelected(viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelOptionOptName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.heytap.mall.viewmodel.find.ItemFilterOptionVModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggle();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
