/*
 * Concrete binding for a layout whose whole content is one HorizontalOperateView at the root, with
 * no variables and no bound expressions. The constructor maps the root, clears its tag and
 * schedules a pass. That pass only clears the dirty bit, so this class never changes anything on
 * the view.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.component.operate.HorizontalOperateView;

public class HorizontalOperateViewBinding extends HorizontalOperateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * -1L marks the binding pending from construction, and invalidateAll later narrows this to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public HorizontalOperateViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot, the root itself, with no included layouts and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HorizontalOperateViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange returning false for any slot.
        super(bindingComponent, root, 0
            , (HorizontalOperateView) bindings[0]
            );
        this.operateView.setTag(null);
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
        // Reports success for any id without storing the value, so setting an unknown variable
        // raises no error.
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
