/*
 * Binds the newbie window layout, which has no variables or observables. The constructor maps the
 * LinearLayout root and seven id-listed views, passes the seven views to the base class, keeps the
 * root in a private field, and marks one dirty bit. Binding passes only clear that bit, so after
 * the first pass hasPendingBindings is false until invalidateAll runs again.
 */
package home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.R;

public class NewbieWindowBinding extends NewbieWindowBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final LinearLayout containerLayout;
  private long mDirtyFlags = -1L;

  static {
    // The listed ids fill slots 1–7, and slot 0 is the root, hence the count of 8 passed to
    // mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.newbiewindow_tv_title, 1);
    sViewsWithIds.put(R.id.newbiewindow_tv_desc, 2);
    sViewsWithIds.put(R.id.newbiewindow_tv_totalvalue, 3);
    sViewsWithIds.put(R.id.newbie_recyclerview, 4);
    sViewsWithIds.put(R.id.newbiewindow_iv_rvBack, 5);
    sViewsWithIds.put(R.id.newbiewindow_tv_usenow, 6);
    sViewsWithIds.put(R.id.newBie_window_iv_close2, 7);
  }

  public NewbieWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
  }

  private NewbieWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the base constructor's parameter order: slot 7 first and slot 6 last.
    // Changing a slot in the id table means updating the index used here.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6]);
    this.containerLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag on the root; setRootTag then attaches this binding to it.
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit only records that a pass is due; nothing reads individual bits.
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
      // Clearing the flag under the lock is all a pass does, since the layout has no expressions
      // to evaluate.
      mDirtyFlags = 0;
    }
  }
}
