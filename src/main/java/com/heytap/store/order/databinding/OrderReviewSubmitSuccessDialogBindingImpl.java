/*
 * Builds the binding for the submit-success dialog layout. The public constructor walks the
 * inflated tree once with mapBindings, which places the RelativeLayout root at slot 0 and the four
 * ID'd TextViews at slots 1–4. It then passes those views to the parent constructor. The layout
 * binds no variables or observables, so the dirty flag only marks one pending pass at creation,
 * and executeBindings clears it.
 */
package com.heytap.store.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.order.R;

public class OrderReviewSubmitSuccessDialogBindingImpl extends OrderReviewSubmitSuccessDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view ID to its slot in the bindings array. Slot 0 is left for the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submit_success_title, 1);
    sViewsWithIds.put(R.id.order_review_success_tip, 2);
    sViewsWithIds.put(R.id.top_bt, 3);
    sViewsWithIds.put(R.id.bottom_bt, 4);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public OrderReviewSubmitSuccessDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 5 gives the root plus the four views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OrderReviewSubmitSuccessDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of zero means nothing is observed. The slots are reordered to match the
    // parent's parameters: for example, bindings[4], the bottom_bt view, becomes bottomBt.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag and then records this binding on the root, so the binding can be found
    // from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks one pass as pending, so hasPendingBindings returns true until executeBindings runs.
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
    // Accepts any variable id and reports success without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
