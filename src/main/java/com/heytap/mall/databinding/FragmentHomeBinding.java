/*
 * Holds typed references to the home screen views and the home page view model. These include the
 * header and content frames, refresh layout, bottom and gift layouts, subtitle text, status bar
 * and shadow views, and the included tab layout and title button bindings. A subclass finds the
 * views and passes them in constructor order.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetTabLayoutBinding;
import com.heytap.mall.viewmodel.home.PageHomeVModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final WidgetTabLayoutBinding tabLayoutBinding;

  @NonNull
  public final ItemGeneralTitleButtonBinding titleButtonBinding;

  @NonNull
  public final LinearLayout giftButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View shadowView;

  @Bindable
  protected PageHomeVModel model;

  /**
   * Several arguments are stored under other names: topLayout becomes giftButton, titleText
   * becomes subtitleView, and dividerView becomes statusBarView. Callers must therefore supply
   * views by parameter position, not by field name. A change to this order also has to be made in
   * the subclass call.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerFrame, FrameLayout contentFrame, WidgetTabLayoutBinding tabLayoutBinding,
      ItemGeneralTitleButtonBinding titleButtonBinding, AppCompatImageView ivQrCode,
      LinearLayout topLayout, LinearLayout bottomLayout, SmartRefreshLayout refreshLayout,
      AppCompatTextView titleText, View dividerView, View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFrame = headerFrame;
    this.contentFrame = contentFrame;
    this.tabLayoutBinding = tabLayoutBinding;
    this.titleButtonBinding = titleButtonBinding;
    this.giftButton = topLayout;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.subtitleView = titleText;
    this.statusBarView = dividerView;
    this.shadowView = shadowView;
  }
}
