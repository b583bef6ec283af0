/*
 * Builds the binding for the reviewed-order item layout. The constructor maps the inflated tree
 * into sixteen slots, the LinearLayout root at 0 and the fifteen ID'd views at 1–15. It passes
 * those views to the parent constructor in that class's parameter order. The layout has no
 * variables or observed fields, so the binding's only state is a dirty flag. The constructor sets
 * it, and executeBindings clears it without touching any view.
 */
package com.heytap.store.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.order.R;

public class OrderReviewedItemBindingImpl extends OrderReviewedItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers follow the order of the IDs in this table, from the user image at 1 to the
    // official reply at 15. Slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_review_user_img, 1);
    sViewsWithIds.put(R.id.order_review_user_name, 2);
    sViewsWithIds.put(R.id.order_review_status, 3);
    sViewsWithIds.put(R.id.order_rating_score, 4);
    sViewsWithIds.put(R.id.order_review_product_detail_area, 5);
    sViewsWithIds.put(R.id.order_product_img, 6);
    sViewsWithIds.put(R.id.order_product_title, 7);
    sViewsWithIds.put(R.id.order_product_jump_ic, 8);
    sViewsWithIds.put(R.id.order_review_content, 9);
    sViewsWithIds.put(R.id.order_review_pic_rv, 10);
    sViewsWithIds.put(R.id.order_official_reply_area, 11);
    sViewsWithIds.put(R.id.divider, 12);
    sViewsWithIds.put(R.id.order_official_img, 13);
    sViewsWithIds.put(R.id.order_official_name, 14);
    sViewsWithIds.put(R.id.order_official_reply, 15);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public OrderReviewedItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 16 gives the root plus the fifteen IDs in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private OrderReviewedItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's alphabetical parameters. For example, bindings[12], the
    // divider, comes first, and bindings[1], the user image, is second to last. A wrong index here
    // would pass the wrong view or fail the cast.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (per.wsj.library.AndRatingBar) bindings[4]
        , (com.heytap.store.businessbase.widgets.ExpandableTextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root slot must be a LinearLayout or this cast fails.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then records this binding on the root so it can be found from the
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pass pending, so hasPendingBindings returns true until executeBindings runs.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any variable id, although nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag. All item content is set by the code that holds this binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
