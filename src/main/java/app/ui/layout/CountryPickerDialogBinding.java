/*
 * Exposes the views of a picker dialog layout as public final fields and holds its bindable view
 * model, while a concrete subclass supplies setViewModel and the code that writes values into the
 * views.
 */
package app.ui.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.heytap.store.viewmodel.DialogCountryPickerVModel;

public abstract class CountryPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The subclass's setViewModel writes this field and reads it on each binding pass; getViewModel
   * returns it, and it is null until a model is set.
   */
  @Bindable
  protected DialogCountryPickerVModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout, plus the number of observable
   * fields it tracks, which goes to the base class.
   */
  protected CountryPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, FrameLayout listContainer, RecyclerView countryList,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.listContainer = listContainer;
    this.countryList = countryList;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable DialogCountryPickerVModel viewModel);

  @Nullable
  public DialogCountryPickerVModel getViewModel() {
    return mViewModel;
  }
}
