/*
 * Exposes the views of a region-choice popup layout as final fields and holds its bindable
 * RegionDialogVModel. Its static inflate methods build the concrete binding from a layout
 * resource. The subclass supplies setViewModel and the code that writes values into the views, and
 * getViewModel returns the model last set, or null.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.R;
import com.heytap.store.viewmodel.RegionDialogVModel;

public abstract class RegionPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * The subclass's setViewModel stores this, and each binding pass reads it to reach the model's
   * observables.
   */
  @Bindable
  protected RegionDialogVModel mViewModel;

  protected RegionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton positiveButton, AppCompatButton negativeButton,
      AppCompatTextView subtitleText, AppCompatCheckBox agreeCheckBox,
      AppCompatTextView titleText, AppCompatTextView contentText, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.subtitleText = subtitleText;
    this.agreeCheckBox = agreeCheckBox;
    this.titleText = titleText;
    this.contentText = contentText;
    this.labelText = labelText;
  }

  public abstract void setViewModel(@Nullable RegionDialogVModel viewModel);

  @Nullable
  public RegionDialogVModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null unless
   * one was set.
   */
  @NonNull
  public static RegionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and without attaching it, so the caller must put
    // getRoot() into a window or container; the component is passed through as given, null
    // included.
    return ViewDataBinding.<RegionPopupBinding>inflateInternal(inflater, R.layout.choose_region_popupwindow, null, false, component);
  }
}
