package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.discover.ItemTopicSmallVModel;

/** Base for a small topic cell (item_topic_small): the topic's picture and its name. */
public abstract class ItemTopicSmallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTopic;

  @NonNull
  public final AppCompatTextView tvTopicName;

  @Bindable
  protected ItemTopicSmallVModel viewModel;

  protected ItemTopicSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTopic, AppCompatTextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopic = ivTopic;
    this.tvTopicName = tvTopicName;
  }
}
