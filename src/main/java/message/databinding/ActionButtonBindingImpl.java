/*
 * Concrete action-button binding. The public constructor maps the inflated view tree into an
 * array, and the private one casts array slots into the view fields and calls invalidateAll. The
 * framework's later executeBindings applies the button font once the dirty bit is set. mDirtyFlags
 * is the only shared state, and it is read and written under the instance lock.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.message.impl.R;
import font.FontBindingAdapter;

public class ActionButtonBindingImpl extends ActionButtonBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the description text view is looked up by id, at slot 2; slots 0 and 1 hold the root
    // and the button, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dec, 2);
  }

  /**
   * Starts at -1 (all bits set) so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActionButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array: root at 0, button at 1, description text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear the flags under the lock so a change arriving during binding sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll, so the font is applied on the first pass and after
    // each full invalidation.
    if ((dirtyFlags & 1L) != 0) {
      FontBindingAdapter.setFont(this.button, OppoFont.SANS_TEXT_REGULAR_NORMAL);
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

  private ActionButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.button.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field count is 0, so no observed field exists and every change is declined.
      default: 
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables; any id is reported as accepted.
    return true;
  }
}
