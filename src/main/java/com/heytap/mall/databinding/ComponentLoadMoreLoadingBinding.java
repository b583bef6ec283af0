/*
 * Base binding for a load-more footer that exposes only its circular progress bar. A subclass
 * finds the bar in the inflated layout, and the constructor stores it.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ComponentLoadMoreLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar progressBar;

  protected ComponentLoadMoreLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
