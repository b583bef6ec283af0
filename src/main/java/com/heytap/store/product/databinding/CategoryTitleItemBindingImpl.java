/*
 * Concrete binding for category_title_item that tracks pending work in a bit mask and pushes a
 * response's selected flag and name into the checked title view. setData and invalidateAll set
 * bits under the object lock and request a rebind. executeBindings later swaps the mask to zero
 * and applies only the steps its bits ask for. Bit 0x1 marks new data, and bit 0x2 marks a full
 * refresh that also reapplies the title font.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.product.BR;
import com.heytap.store.product.R;
import com.heytap.store.product.http.response.category.CategoryPageCategoryListResponse;

import font.FontBindingAdapter;

public class CategoryTitleItemBindingImpl extends CategoryTitleItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that no expression touches to their slots in the bindings array: the shadow card to
   * 2 and the divider to 3. The row and title fill slots 0 and 1 through their layout tags, which
   * the constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shadow_shade, 2);
    sViewsWithIds.put(R.id.cb_category_title_divider, 3);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
   * pass can run.
   */
  private long mDirtyFlags = -1L;

  public CategoryTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots cover the row, title, shadow card and divider, matching the indices cast in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CategoryTitleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.heytap.store.product.views.widgets.ShadowCardView) bindings[2]
        );
    this.cbCategoryTitle.setTag(null);
    this.llCategoryItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. A pending data bit is therefore folded into the full refresh,
        // which already re-reads the data under the 0x3 mask.
        mDirtyFlags = 2;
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
    boolean variableSet = true;
    // Only the data variable is recognised; any other id is ignored and reported as not set.
    if (BR.data == variableId) {
      setData((CategoryPageCategoryListResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable CategoryPageCategoryListResponse Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so edits inside a response object never trigger a rebind
    // by themselves; setData must be called again.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask in one locked step means bits set during this pass are kept for
    // a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataSelected = false;
    java.lang.String dataCategoryName = null;
    com.heytap.store.product.http.response.category.CategoryPageCategoryListResponse data = mData;

    // Example: after setData alone the mask is 1. Here 1 & 3 is nonzero, so the fields are read,
    // while 1 & 2 is zero, so the font step is skipped.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null response leaves selected false and the name null, so the title is shown unchecked
        // and empty.
        if (data != null) {
          // read data.selected
          dataSelected = data.getSelected();
          // read data.categoryName
          dataCategoryName = data.getCategoryName();
        }
    }
    // Only a full refresh sets the font, such as the first pass after construction, where the mask
    // is 2.
    if ((dirtyFlags & 0x2L) != 0) {

      FontBindingAdapter.OlFont(this.cbCategoryTitle, OppoFont.SANS_TEXT_MEDIUM_500);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.cbCategoryTitle.setChecked(dataSelected);
      TextViewBindingAdapter.setText(this.cbCategoryTitle, dataCategoryName);
    }
  }
}
