/*
 * Binds the pager layout, whose only view is also its root. No view model value reaches the pager,
 * so each binding pass just clears the dirty flags. Bit 0x1 records a view model change and bit
 * 0x2 a full refresh.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeReuseViewPagerBindingImpl extends IncludeReuseViewPagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public IncludeReuseViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One view is mapped, and it sits at index 0 because the pager is the layout root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private IncludeReuseViewPagerBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
    // One observer slot, id 0, is reserved for the view model, as handled in onFieldChange.
    super(bindingComponent, root, 1
        , (io.galvafen.app.core.view.common.widget.ControlScrollViewPager) bindings[0]
        );
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces any earlier bits. Since executeBindings reads none of them, the
      // value matters only to hasPendingBindings.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.heytap.mall.viewmodel.CommonViewPagerVModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.heytap.mall.viewmodel.CommonViewPagerVModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public void setViewModel(@Nullable com.heytap.mall.viewmodel.CommonViewPagerVModel ViewModel) {
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is claimed and returns true, so the caller treats the variable as set.
    if (2 == variableId) {
      setViewModel((com.heytap.mall.viewmodel.CommonViewPagerVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
