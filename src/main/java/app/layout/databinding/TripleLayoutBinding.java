/*
 * Data binding for a layout with a LinearLayout root and three child views that have ids; it has
 * no variables or observed fields, so binding only locates views. invalidateAll sets a single
 * dirty bit and requests a rebind, executeBindings only clears that bit, and hasPendingBindings
 * just checks it.
 */
package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixlalor.store.react.base.R;

public class TripleLayoutBinding extends BaseTripleBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // and slots 1 to 3 feed the three base-class fields in order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_1, 1);
        viewsWithIds.put(R.id.layout_2, 2);
        viewsWithIds.put(R.id.layout_3, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public TripleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 4 to hold the root plus the three mapped views, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private TripleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the all-ones field initializer is replaced by 0x1
            // during construction; executeBindings later resets it to 0, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
