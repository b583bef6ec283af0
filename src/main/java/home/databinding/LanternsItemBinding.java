/*
 * Binds a card that wraps a list and has no variables and no observed fields, so each bind pass
 * only clears the dirty flag.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.home.R;
import com.heytap.store.home.widget.ShadowCardView;

public class LanternsItemBinding extends RecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list has an ID but no binding expressions. It takes slot 1 of the 2-entry array, and
        // the root card is slot 0.
        sViewsWithIds.put(R.id.recyclerview_item_lanterns, 1);
    }
    private @NonNull
    final ShadowCardView mCardView;

    private long mDirtyFlags = -1L;

    public LanternsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LanternsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mCardView = (ShadowCardView) bindings[0];
        this.mCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. Setting it makes hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every ID while storing nothing, so any variable set here is accepted
        // and has no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
