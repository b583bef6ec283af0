package com.heytap.store.message.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.heytap.store.message.impl.R;

public class CustomNavigationTabItemBindingImpl extends CustomNavigationTabItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_tab_name, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CustomNavigationTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CustomNavigationTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (com.heytap.store.base.core.BR._all == variableId) {
      setCategoryNavigationItemData((com.heytap.store.message.impl.view.categorynavigation.CategoryNavigationItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategoryNavigationItemData(@Nullable com.heytap.store.message.impl.view.categorynavigation.CategoryNavigationItem categoryNavigationItemData) {
    this.mCategoryNavigationItemData = categoryNavigationItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.heytap.store.base.core.BR._all);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.heytap.store.message.impl.view.categorynavigation.CategoryNavigationItem categoryNavigationItemData = mCategoryNavigationItemData;
    if ((dirtyFlags & 0x3L) != 0 && categoryNavigationItemData != null) {
      this.tvTabName.setText(categoryNavigationItemData.getName());
      this.tvTabName.setTextColor(new android.content.res.ColorStateList(
          new int[][] {new int[] {0x010100a1 /* android:state_selected */}, new int[0]},
          new int[] {categoryNavigationItemData.getSelectedColor(), categoryNavigationItemData.getNormalColor()}));
    }
  }
}
