/*
 * Binds the video card layout, which applies no view model values of its own. Its work is to map
 * the two included layouts and the player view, then forward invalidation, pending-work checks,
 * binding passes and the lifecycle owner to the nested title and bottom-action bindings. Dirty
 * bits 0x1, 0x2 and 0x4 record changes to the title binding, the view model and the bottom-action
 * binding, and 0x8 marks a full refresh. Each pass clears the bits and runs the nested bindings'
 * pending work.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class IncludeFlexibleYoutubeVideoBindingImpl extends IncludeFlexibleYoutubeVideoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Four views are tracked. The root at index 0 hosts the title include at index 1 and the
    // bottom-action include at index 2, each inflated from its named layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"include_flexible_kv_title", "include_flexible_kv_bottom_action"},
            new int[] {1, 2},
            new int[] {com.heytap.mall.R.layout.include_flexible_kv_title,
                com.heytap.mall.R.layout.include_flexible_kv_bottom_action});
  }

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The player view has an id but no binding expression, so it is located by id and stored at
    // index 3.
    sViewsWithIds.put(com.heytap.mall.R.id.playerView, 3);
  }

  @NonNull
  private final ConstraintLayout  mboundView0;

  private long mDirtyFlags = -1L;

  public IncludeFlexibleYoutubeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IncludeFlexibleYoutubeVideoBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
    // Three observer slots: 0 for the title binding, 1 for the view model and 2 for the
    // bottom-action binding, matching onFieldChange.
    super(bindingComponent, root, 3
        , (com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) bindings[2]
        , (com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) bindings[1]
        , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
        );
    // Marking the nested bindings as contained routes any rebind they request through this
    // binding.
    setContainedBinding(this.includeBottomAction);
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The nested bindings are invalidated too, so a full refresh here also reapplies the title
    // row's fonts and texts.
    includeTitle.invalidateAll();
    includeBottomAction.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either nested binding counts, even when this binding's own flags are clear.
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    if (includeBottomAction.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((com.heytap.mall.viewmodel.ItemFlexibleYoutubeVideoVModel) object, fieldId);
      case 2 :
        return onChangeBottomActionBinding((com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBinding(com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding TitleBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemFlexibleYoutubeVideoVModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBottomActionBinding(com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding BottomActionBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No values are read here, so the flags are simply cleared. The nested passes then apply
    // whatever the title and bottom-action bindings have marked dirty.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeTitle);
    executeBindingsOn(includeBottomAction);
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on to both nested bindings so that any lifecycle-aware observers they hold follow the
    // same owner.
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
    includeBottomAction.setLifecycleOwner(lifecycleOwner);
  }
  public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemFlexibleYoutubeVideoVModel ViewModel) {
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the only variable this layout claims; any other id returns false.
    if (2 == variableId) {
      setViewModel((com.heytap.mall.viewmodel.ItemFlexibleYoutubeVideoVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
