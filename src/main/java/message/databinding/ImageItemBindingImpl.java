/*
 * Concrete image-item binding. The public constructor maps a three-view tree. The private
 * constructor assigns the image view to the base field and keeps the frame root and text view
 * privately. It then calls invalidateAll, which marks bit 0x1 so the next executeBindings applies
 * a medium-weight font to the text view. mDirtyFlags, guarded by the instance lock, is the only
 * state the methods share.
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

public class ImageItemBindingImpl extends ImageItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The image view is found by id at slot 2; slot 0 is the root frame and slot 1 the text view.
    sViewsWithIds.put(R.id.iv_img, 2);
  }

  @NonNull
  private final android.widget.FrameLayout rootLayout;

  /**
   * Private because only the font step in executeBindings touches it.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView textView;

  /**
   * -1 keeps the binding pending until the constructor's invalidateAll sets exactly 0x1.
   */
  private long mDirtyFlags = -1L;

  public ImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No path other than invalidateAll sets this bit, so the font is applied only after
    // construction or a full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      FontBindingAdapter.setFont(this.textView, OppoFont.SANS_TEXT_MEDIUM_500);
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

  private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    // Must come after every field is assigned, since the rebind it requests reads textView.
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
    // No variables exist in this layout; any id is reported as accepted.
    return true;
  }
}
