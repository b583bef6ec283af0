/*
 * Holds typed references to the message screen's views: two frame layouts, a linear container and
 * the binding of an included tab layout. A subclass finds these views and passes them to the
 * constructor, which stores each one in a final field after the base class is set up.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetTabLayoutBinding;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final LinearLayout linearContainer;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame, LinearLayout linearContainer,
      WidgetTabLayoutBinding tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.linearContainer = linearContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public final WidgetTabLayoutBinding tabLayout;
}
