/*
 * Concrete refresh-and-list binding with no variables and no view updates. The constructor casts
 * the mapped slots into the two base fields and the private root, then invalidateAll sets a dirty
 * bit that executeBindings merely clears. The bit still matters because hasPendingBindings reports
 * true until that pass has run.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.heytap.store.message.impl.R;

public class RefreshRecyclerBindingImpl extends RefreshRecyclerBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    // Both base views are found by id, at slots 1 and 2; slot 0 is the root layout.
    sViewsWithIds.put(R.id.rv_message, 2);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * -1 marks the binding pending until invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public RefreshRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind; clearing the flags is the whole pass, so hasPendingBindings turns
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private RefreshRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so the first pass is scheduled only once the fields are set.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables in this layout; every id reports true.
    return true;
  }
}
