/*
 * Concrete fragment binding that owns the nested promotion binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child, so callers
 * treat the pair as one. Local field 0 is the observed child; a BR.promotion change on it sets bit
 * 0x1, while invalidateAll sets 0x2, which reapplies the text font. The constructor casts the
 * mapped slots, registers the child with setContainedBinding and ends with invalidateAll.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.message.impl.R;
import font.FontBindingAdapter;

public class MessageFragmentBindingImpl extends MessageFragmentBinding2 {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 6 covers slots 0 to 5; the promotion layout is included inside slot 1, the root linear
    // layout, and its binding lands at slot 3.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"whatsapp_promotion_layout"},
        new int[] {3}, 
        new int[] {R.layout.whatsapp_promotion_layout});
    sViewsWithIds = new SparseIntArray();
    // Scroll view and recycler view are found by id at slots 4 and 5.
    sViewsWithIds.put(R.id.sv_root, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // 0x1: included promotion binding changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public MessageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Returns true only for BR.promotion so the base class schedules a rebind; other field ids are
   * ignored.
   */
  private boolean onPromotionChanged(WhatsAppItemBinding viewModel, int fieldId) {
    if (fieldId == BR.promotion) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 causes no view update of its own here; the child pass below runs on every call
    // regardless of the bits.
    if ((dirtyFlags & 2L) != 0) {
      FontBindingAdapter.setFont(this.textView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
    }
    // Runs the child's pending bindings in the same pass, after this binding's own views.
    executeBindingsOn(includedPromotion);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding or the child has work.
    if (includedPromotion.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind covers both bindings.
    includedPromotion.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed on so the child observes with the same lifecycle.
    includedPromotion.setLifecycleOwner(lifecycleOwner);
  }

  private MessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for observing the child; slot 0, the root of the tree,
    // is the refresh layout.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (WhatsAppItemBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    // Links the child to this binding so it takes part in this binding's rebinds.
    setContainedBinding(this.includedPromotion);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 only ever holds the promotion binding, so the cast matches.
        return onPromotionChanged((WhatsAppItemBinding) object, fieldId);
      default: 
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables here; every id reports true.
    return true;
  }
}
