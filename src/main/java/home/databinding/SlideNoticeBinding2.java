/*
 * Binds a layout whose only view is a SlideNoticeView at the root, with no variables and no
 * observed fields. The constructor maps that one view, clears its tag and schedules a bind.
 * executeBindings only clears the dirty flag, so no data is pushed into the view.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.component.slideNotice.SlideNoticeView;

public class SlideNoticeBinding2 extends SlideNoticeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1, and
     * executeBindings sets it to zero, after which hasPendingBindings reports false until the next
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SlideNoticeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    private SlideNoticeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Passes zero local observable ids, matching onFieldChange, which returns false for every
        // notification.
        super(bindingComponent, root, 0
                , (SlideNoticeView) bindings[0]
        );
        this.slideNoticeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
