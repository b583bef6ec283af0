/*
 * Declares the binding for a topic info item: it exposes an image view and four text views for the
 * subclass to bind, and holds the ItemTopicInfoVModel they are filled from.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.discover.topic.ItemTopicInfoVModel;

public abstract class ItemTopicInfoBinding extends ViewDataBinding {
  /**
   * The five views are final and set once in the constructor.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView tagView;

  @NonNull
  public final AppCompatTextView timeView;

  @Bindable
  protected ItemTopicInfoVModel topicInfoViewModel;

  protected ItemTopicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView tagView, AppCompatTextView timeView, View rect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tagView = tagView;
    this.timeView = timeView;
  }
}
