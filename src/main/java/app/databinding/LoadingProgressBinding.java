/*
 * Abstract binding for the loading layout: it exposes the circular progress bar as a final field
 * and holds the bindable TextViewModel that the concrete setViewModel stores and binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.viewmodel.TextViewModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class LoadingProgressBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar progressBar;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected TextViewModel viewModel;

  protected LoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable TextViewModel viewModel);
}
