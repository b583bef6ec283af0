/*
 * Base binding for a full-page loading view. It exposes the progress bar and the text beneath it,
 * and holds a bindable page view model whose hint the subclass shows in that text. The subclass
 * passes both views in, and the constructor stores them once.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ComponentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final AppCompatTextView loadingText;

  @Bindable
  protected PageLoadingVModel mPageViewModel;

  protected ComponentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar progressBar, AppCompatTextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.loadingText = loadingText;
  }
}
