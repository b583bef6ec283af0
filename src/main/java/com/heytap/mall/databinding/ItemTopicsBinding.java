package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.viewmodel.ItemTopicsVModel;

/** Base for the row of topics (item_topics): the included horizontal list of small topic cells. */
public abstract class ItemTopicsBinding extends ViewDataBinding {
  @NonNull
  public final WidgetRecyclerViewBinding includeTopic;

  @Bindable
  protected ItemTopicsVModel viewModel;

  protected ItemTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetRecyclerViewBinding includeTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopic = includeTopic;
  }
}
