/*
 * Abstract binding for a home banner item that exposes the Banner view and the included
 * recycler-view layout's binding as final fields, which the Impl subclass fills through this
 * constructor.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.youth.banner.Banner;

public abstract class ItemHomeBannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final WidgetRecyclerViewBinding includeTab;

  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, WidgetRecyclerViewBinding includeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.includeTab = includeTab;
  }
}
