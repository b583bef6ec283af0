/*
 * Binds the layout whose single view is a SmartRefreshWrapLayout. It keeps a dirty-flag word and
 * accepts the viewModel variable id. It sets bit 0x1 when a SmartRefreshVModel registered as local
 * field 0 reports a whole-object change. executeBindings only clears the flags and writes nothing
 * to the view.
 */
package com.galvafen.app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvafen.app.core.BindingIds;

public class WidgetSmartRefreshLayoutBindingImpl extends WidgetSmartRefreshLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; slot 0 is the whole layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Dirty bits: 0x1 view model, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public WidgetSmartRefreshLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WidgetSmartRefreshLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the view.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Returns true for the viewModel id and false for any other id.
        if (BindingIds.viewModel == variableId) {
            setViewModel((io.galvafen.app.core.viewmodel.common.widget.SmartRefreshVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable io.galvafen.app.core.viewmodel.common.widget.SmartRefreshVModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((io.galvafen.app.core.viewmodel.common.widget.SmartRefreshVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(io.galvafen.app.core.viewmodel.common.widget.SmartRefreshVModel ViewModel, int fieldId) {
        // Only a whole-object notification sets bit 0x1.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, and it is what makes hasPendingBindings false
        // after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
