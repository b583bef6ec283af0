/*
 * Holds typed references to the category screen views and the category page view model they are
 * bound to. These include the app bar, collapsing toolbar, refresh layout, content and empty
 * frames, and the included tab layout binding. A concrete subclass locates each view and passes it
 * in through the constructor.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetTabLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.heytap.mall.viewmodel.find.PageCategoryVModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final WidgetTabLayoutBinding tabLayoutBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set through the subclass's setCategoryViewModel, which marks the model dirty and schedules a
   * rebind. Writing this field directly would not refresh any view.
   */
  @Bindable
  protected PageCategoryVModel categoryViewModel;

  /**
   * Arguments arrive in the order the subclass lists its slots, so that call and this parameter
   * list must stay in the same order.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout contentLayout,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout contentFrame, FrameLayout emptyFrame,
      WidgetTabLayoutBinding tabLayoutBinding, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.emptyFrame = emptyFrame;
    this.tabLayoutBinding = tabLayoutBinding;
    this.refreshLayout = refreshLayout;
  }
}
