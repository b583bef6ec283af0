/*
 * Binds a setting card whose root CardView holds one included recycler-view layout. Invalidation,
 * the lifecycle owner and pending-binding checks are passed through to that nested binding. The
 * card view model is accepted via setVariable but never read, so executeBindings only resets
 * mDirtyFlags under the lock and runs the included binding. The change callbacks and invalidateAll
 * set the dirty bits.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.R;

public class ItemSettingCardBindingImpl extends ItemSettingCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;

    static {
        // Slot 0 is the root card and slot 1 is the binding of the widget_recycler_view include
        // inside it, giving the 2 slots used by mapBindings.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0,
            new String[]{"widget_recycler_view"},
            new int[]{1},
            new int[]{R.layout.widget_recycler_view});
        sparseIntArray = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ItemSettingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }
    private ItemSettingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (WidgetRecyclerViewBinding) bindings[1]
            );
        // Links includeRecycler to this binding as its container. It must follow super, which
        // assigns that field.
        setContainedBinding(includeRecycler);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, keeping hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so both rebind in the same pass.
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes the card report pending work even when its own bits are clear.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 is the only variable handled; any other id returns false.
            if (2 == variableId) {
                setViewModel((com.heytap.mall.viewmodel.me.settings.ItemSettingCardVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    // The layout binds nothing from the view model, so it is not stored.
    public void setViewModel(@Nullable com.heytap.mall.viewmodel.me.settings.ItemSettingCardVModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 sets 0x1 and field 1 sets 0x2; unknown ids return false. No view depends on
        // which bit is set; any set bit just keeps hasPendingBindings true until the next pass.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.me.settings.ItemSettingCardVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(com.galvafen.app.core.databinding.WidgetRecyclerViewBinding IncludedBinding, int fieldId) {
        // Only fieldId 0, a whole-object change, sets a bit; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.me.settings.ItemSettingCardVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow this card's lifecycle.
        includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are zeroed without being inspected, since the card binds nothing itself.
            // executeBindingsOn then runs the included layout's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeRecycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludedBinding
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
