/*
 * Binds a footer made of a root frame and a progress bar, and accepts a LoadMoreLoadingVModel that
 * no expression reads. The constructor maps two slots, stores the bar through the parent, and
 * queues a first pass with invalidateAll. executeBindings only clears the flags, so the views keep
 * the values set by the layout. One local field is reserved for the view model, and
 * onChangeViewModel marks bit 0x1 when that field reports a change.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.LoadMoreLoadingVModel;
import com.heytap.msp.account.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class ComponentLoadMoreLoadingBindingImpl extends ComponentLoadMoreLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bar is found by id into slot 1; slot 0 is the root frame.
        sViewsWithIds.put(R.id.pb, 1);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public ComponentLoadMoreLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentLoadMoreLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which onFieldChange maps to the view model.
        super(bindingComponent, root, 1
            , (CircularProgressBar) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the no-variable bit that marks the first pass; only onChangeViewModel
                // sets 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is routed to setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((LoadMoreLoadingVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expression to the view model, so nothing is stored.
    public void setViewModel(@Nullable LoadMoreLoadingVModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoadMoreLoadingVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoadMoreLoadingVModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) sets the bit; property-specific ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
