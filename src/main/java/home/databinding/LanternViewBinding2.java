/*
 * Concrete binding for a layout that is just one LanternView at its root, with no variables and no
 * bound expressions. Construction maps the root, clears its tag and invalidates. executeBindings
 * then has nothing to apply and only resets the flag, so hasPendingBindings is true until that
 * first pass.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.component.lantern.LanternView;

public class LanternViewBinding2 extends LanternViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set at creation, and any nonzero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public LanternViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LanternViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no local fields nothing is observed, and onFieldChange answers false for every
        // slot.
        super(bindingComponent, root, 0
            , (LanternView) bindings[0]
            );
        this.lanternView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any variable id is accepted and discarded: the method returns true whatever id or value
        // it receives.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
