/*
 * Concrete binding for the filter option item: it shows a FilterOptionEntity's name in tvOption,
 * and from the same flag it marks the text selected and drives the image view's visibility. The
 * entity is read as plain values with no observable registration (zero local fields). Edits to it
 * therefore reach the views only after setData or invalidateAll sets a dirty bit and
 * executeBindings runs. Bit 0x1 means new data, and bit 0x2 means setup, which also applies the
 * font.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.product.BR;
import com.heytap.store.product.entity.FilterOptionEntity;

import font.FontBindingAdapter;

public class ItemFindFilterOptionProductBindingImpl extends ItemFindFilterOptionProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView2;

  public ItemFindFilterOptionProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps three views: index 0 is the root layout, 1 the option text and 2 the image, with no
    // included layouts and no views mapped by id alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFindFilterOptionProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, matching an onFieldChange that handles no id.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvOption.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The setup bit also passes the 0x3 check, so the first pass sets text, selection and
        // image along with the font.
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.heytap.store.product.entity.FilterOptionEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable FilterOptionEntity Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    boolean dataIsSelected = false;
    java.lang.String dataOptName = null;
    com.heytap.store.product.entity.FilterOptionEntity data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



                // With no entity the flag stays false and the name null, so the image gets false
                // and the text gets null.
                if (data != null) {
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                    // read data.optName
                    dataOptName = data.getOptName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both checks use the same 0x3 mask, so any data change rewrites text, selection and image
        // together.
        com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.mboundView2, dataIsSelected);
        this.tvOption.setSelected(dataIsSelected);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, dataOptName);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // The font is applied only on the setup pass, not on each setData.
        FontBindingAdapter.setFont(this.tvOption, OppoFont.SANS_TEXT_REGULAR_NORMAL);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
