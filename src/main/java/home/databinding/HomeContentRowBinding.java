/*
 * Binds a content row layout that has no variables and observes nothing. The constructor maps the
 * root and five id-listed views into slots and hands them to the base class. The dirty flag only
 * records whether a pass is due: after the first executeBindings clears it, hasPendingBindings
 * reports false until invalidateAll runs again.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.R;

public class HomeContentRowBinding extends ContentRowBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Each entry maps a view id to its slot in the array filled by mapBindings. Slot 0 is the
        // root, so the count of 6 below covers the root plus these five ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.separate_areas, 5);
    }

    public HomeContentRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }

    private HomeContentRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 1 comes
        // before the root in slot 0, and slot 4 comes before slot 2. Changing a slot in the id
        // table means changing the index used here.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.view.View) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.rowContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because nothing reads individual bits here.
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

    @Override
    public boolean setVariable(int index, @Nullable Object var) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId1) {
        switch (fieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock is all a pass does, since this layout has no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
