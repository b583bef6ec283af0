/*
 * Binds a layout holding one ServiceCentersView and no variables. Construction maps the single
 * view, clears its tag and calls invalidateAll, which sets dirty bit 0x1 and requests a rebind.
 * executeBindings writes nothing to the view and only resets the flags. After that,
 * hasPendingBindings reports false until the next invalidateAll.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.heytap.store.support.component.quickServices.serviceCenters.ServiceCentersView;

public class ServiceCentersBinding extends AbstractEmptyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ServiceCentersView serviceCentersView;
    // 待处理的绑定标记位
    private long dirtyFlags = -1L;

    public ServiceCentersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table: the layout's only bound view is the ServiceCentersView, in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ServiceCentersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.serviceCentersView = (ServiceCentersView) bindings[0];
        this.serviceCentersView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // localFieldCount is 0, so no observable is ever registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
