package com.heytap.store.message.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.message.impl.R;

/**
 * Binding for message_fragment: title bar, category tabs and the category pager.
 */
public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout backContainer;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.ImageView placeholderImage;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout backContainer,
      android.widget.TextView titleText,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.ImageView placeholderImage,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.placeholderImage = placeholderImage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.message_fragment, root, attachToRoot);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.message_fragment, null, false);
  }

  public static MessageFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
