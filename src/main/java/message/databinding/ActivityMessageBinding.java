package message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.message.impl.R;

/**
 * Binding for activity_message (a tab bar over three containers); the layout has no variables, so
 * the mapper builds this class directly.
 */
public class ActivityMessageBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
  }

  @NonNull
  public final View tabLayout;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.FrameLayout listContainer;

  @NonNull
  public final android.widget.FrameLayout emptyContainer;

  private long mDirtyFlags = -1L;

  public ActivityMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tabLayout = (View) bindings[1];
    this.contentLayout = (android.widget.LinearLayout) bindings[2];
    this.contentLayout.setTag(null);
    this.listContainer = (android.widget.FrameLayout) bindings[3];
    this.listContainer.setTag(null);
    this.emptyContainer = (android.widget.FrameLayout) bindings[4];
    this.emptyContainer.setTag(null);
    ((View) bindings[0]).setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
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
