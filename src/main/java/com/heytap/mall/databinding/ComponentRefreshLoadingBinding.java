/*
 * Declares the typed view holder for the refresh-loading layout. It holds a circular progress bar
 * and a text view, both fixed at construction, plus a bindable view-model slot that the concrete
 * subclass fills in its setter and reads on each rebind.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.RefreshLoadingVModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ComponentRefreshLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar loadingProgress;

  @NonNull
  public final AppCompatTextView loadingText;

  @Bindable
  protected RefreshLoadingVModel mViewModel;

  /**
   * The subclass passes views already cast from the mapped layout array, and _localFieldCount
   * sizes the parent's table of observable listeners.
   */
  protected ComponentRefreshLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar loadingProgress, AppCompatTextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
  }
}
