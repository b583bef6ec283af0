/*
 * Binds a layout whose single mapped view, the HorizontalOperateView at index 0, is held privately
 * and never updated after construction. The binding declares no variables and observes no fields.
 * Its dirty flag therefore only tracks whether a rebind is pending, and executeBindings just
 * clears it.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.support.component.horizontalOperate.HorizontalOperateView;

public class HorizontalOperateBinding extends BaseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final HorizontalOperateView operateView;

    // state
    private long dirtyFlags = -1L;

    public HorizontalOperateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    private HorizontalOperateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // mapBindings was asked for one slot, so index 0 is the only view; its tag is cleared once
        // the view has been stored.
        this.operateView = (HorizontalOperateView) bindings[0];
        this.operateView.setTag(null);
        setRootTag(root);
        // Runs last, after the view is stored, so a first rebind is already pending when the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
