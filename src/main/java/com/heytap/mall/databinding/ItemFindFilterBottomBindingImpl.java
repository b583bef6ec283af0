/*
 * Keeps the filter's bottom row in step with its view model. The two labels follow two observable
 * strings, the model builds both backgrounds, and a click on each label goes back to the model.
 * Changes set bits in mDirtyFlags and request a rebind, and executeBindings then reads only what
 * those bits cover. The left label calls onOkClick and the right label calls onCancelClick.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Acts as the listener for both numbered callbacks, which arrive in _internalCallbackOnClick.
 */
public class ItemFindFilterBottomBindingImpl extends ItemFindFilterBottomBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id here, so mapBindings finds all three views by their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback 1 is attached to tvLeft and callback 2 to tvRight, and the id picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // General
    private long mDirtyFlags = -1L;

    public ItemFindFilterBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is tvLeft and 2 is tvRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFindFilterBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.heytap.mall.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 right text, 0x2 left text, 0x4 model, 0x8 full invalidation. Setting
                // only 0x8 still runs every block, because each mask in executeBindings contains
                // it.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.heytap.mall.viewmodel.find.ItemFindFilterBottomVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.find.ItemFindFilterBottomVModel ViewModel) {
        // Registers the model as local field 2, unlike the item binding above, which uses field 1.
        // A whole-object change on the model therefore sets bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the right and left text observables and 2 is the model. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.heytap.mall.viewmodel.find.ItemFindFilterBottomVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        // Reacts only to the whole-object notification id, and the two methods below follow the
        // same rule.
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftText, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.find.ItemFindFilterBottomVModel ViewModel, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes made during the pass trigger
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRightTextGet = null;
        android.graphics.drawable.Drawable viewModelCreateLeftBackground = null;
        com.heytap.mall.viewmodel.find.ItemFindFilterBottomVModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelCreateRightBackground = null;
        java.lang.String viewModelLeftTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a left text change gives 0x2, which matches only 0xf and 0xe, so only
            // tvLeft's text is rewritten. The backgrounds and the right text stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRightText = null;
                if (viewModel != null) {
                    // read viewModel.rightText
                    viewModelRightText = viewModel.getRightText();
                }
                updateRegistration(0, viewModelRightText);
                if (viewModelRightText != null) {
                    viewModelRightTextGet = viewModelRightText.get();
                }
            }
            // 0xc excludes both text bits, so the backgrounds are rebuilt only for a new model or
            // a full invalidation and never for a text change.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createLeftBackground()
                        viewModelCreateLeftBackground = viewModel.createLeftBackground();
                        // read viewModel.createRightBackground()
                        viewModelCreateRightBackground = viewModel.createRightBackground();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLeftText = null;
                if (viewModel != null) {
                    // read viewModel.leftText
                    viewModelLeftText = viewModel.getLeftText();
                }
                updateRegistration(1, viewModelLeftText);
                if (viewModelLeftText != null) {
                    viewModelLeftTextGet = viewModelLeftText.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLeft, viewModelCreateLeftBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRight, viewModelCreateRightBackground);
        }
        // Fonts and click callbacks do not depend on the model, so they are applied only on full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            font.FontBindingAdapter.setFont(this.tvLeft, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.tvLeft.setOnClickListener(mCallback1);
            font.FontBindingAdapter.setFont(this.tvRight, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.tvRight.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, viewModelLeftTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, viewModelRightTextGet);
        }
    }
    // Callback Stubs
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.heytap.mall.viewmodel.find.ItemFindFilterBottomVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local before this switch, so each branch checks and calls
        // the same instance. An unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOkClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
}
