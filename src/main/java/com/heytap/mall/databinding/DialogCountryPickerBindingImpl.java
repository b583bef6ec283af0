/*
 * Binds the country-picker dialog, in which a root frame and container wrap a country-list
 * include, a confirm-footer include and a confirm text. Its own executeBindings only sets the
 * confirm text's font, and only on a full invalidate; all other work is left to the two included
 * bindings. Invalidation, pending checks, the lifecycle owner and execution are forwarded to both
 * includes in the same order, list first and then footer.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.store.businessbase.font.OppoFont;

public class DialogCountryPickerBindingImpl extends DialogCountryPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five mapped views. The layout tagged 1 holds two includes, the recycler list
        // at array index 3 and the confirm footer at index 4, each paired with its layout resource
        // by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"widget_recycler_view", "item_country_confirm_footer"},
            new int[] {3, 4},
            new int[] {com.galvafen.app.core.R.layout.widget_recycler_view, com.heytap.mall.R.layout.item_country_confirm_footer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DialogCountryPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array order is 0 root frame, 1 constraint container, 2 confirm text, 3 list binding and
        // 4 footer binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCountryPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three listener slots, matching onFieldChange: 0 the list binding, 1 the view
        // model and 2 the footer binding.
        super(bindingComponent, root, 3
            , (com.heytap.mall.databinding.ItemCountryConfirmFooterBinding) bindings[4]
            , (com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Both includes defer their rebind requests to this binding, which runs them from
        // executeBindings.
        setContainedBinding(this.includeConfirmButton);
        setContainedBinding(this.includeCountries);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit.
                mDirtyFlags = 0x8L;
        }
        includeCountries.invalidateAll();
        includeConfirmButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work makes this binding pending, since both are executed
        // only through it.
        if (includeCountries.hasPendingBindings()) {
            return true;
        }
        if (includeConfirmButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is recognised; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.store.country.DialogCountryPickerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.store.country.DialogCountryPickerVModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        includeCountries.setLifecycleOwner(lifecycleOwner);
        includeConfirmButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.store.country.DialogCountryPickerVModel) object, fieldId);
            case 2 :
                return onChangeFooter((com.heytap.mall.databinding.ItemCountryConfirmFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(com.galvafen.app.core.databinding.WidgetRecyclerViewBinding List, int fieldId) {
        // Only fieldId 0 marks a bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.store.country.DialogCountryPickerVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.heytap.mall.databinding.ItemCountryConfirmFooterBinding Footer, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The font is set only when 0x8 is present, so it happens once after each invalidateAll. A
        // pass triggered by any other bit only runs the includes.
        if ((dirtyFlags & 0x8L) != 0) {

            FontBindingAdapter.setFont(this.confirmText, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        // Runs list then footer, the same order that invalidateAll and hasPendingBindings use.
        executeBindingsOn(includeCountries);
        executeBindingsOn(includeConfirmButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): footer
        flag 3 (0x8L): null
    flag mapping end*/
}
