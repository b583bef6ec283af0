/*
 * Binds a lanterns item whose root frame layout only hosts an included recycler view layout, and
 * no expression here reads the view model. Most of the binding work therefore keeps the included
 * binding in step: invalidation, the pending check, the lifecycle owner and each binding pass are
 * all forwarded to includeLanterns. mDirtyFlags tracks only this layout's own state, with 0x4 as
 * the full-rebind bit.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.mall.viewmodel.ItemLanternsVModel;

public class ItemLanternsBindingImpl extends ItemLanternsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root frame layout and index 1 receives the binding of
        // the layout included into that root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"widget_recycler_view"},
            new int[] {1},
            new int[] {com.heytap.mall.R.layout.widget_recycler_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemLanternsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLanternsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding comes from slot 1, as declared in the static include table above.
        super(bindingComponent, root, 2
            , (com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) bindings[1]
            );
        setContainedBinding(this.includeLanterns);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so a full refresh of this item refreshes the
        // nested list layout too.
        includeLanterns.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the nested one still needs a pass.
        if (includeLanterns.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemLanternsVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // No expression in this layout reads the view model.
    public void setViewModel(@Nullable ItemLanternsVModel vModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the included layout the same lifecycle owner, so both layouts share one owner.
        includeLanterns.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the included binding and slot 1 to the view model; a notification with
        // field id 0 sets bit 0x1 or 0x2 respectively, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerViewBinding((com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeVModel((com.heytap.mall.viewmodel.ItemLanternsVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerViewBinding(com.galvafen.app.core.databinding.WidgetRecyclerViewBinding RecyclerViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModel(com.heytap.mall.viewmodel.ItemLanternsVModel VModel, int fieldId) {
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
        // Clears every flag without reading them, because no view here depends on a value; the
        // pass then consists of running the nested binding through executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLanterns);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
