package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.home.viewmodels.NotifyMeVModel;

public abstract class NotifyMeBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final LinearLayout editLinear;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView errorTip;

  @NonNull
  public final AppCompatTextView storeLabelText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton phoneOption;

  @NonNull
  public final RadioButton emailOption;

  @NonNull
  public final AppCompatTextView policyText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton submitButton;

  @Bindable
  protected NotifyMeVModel mViewModel;

  protected NotifyMeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEdit,
      LinearLayout editLinear,
      AppCompatTextView emailText,
      AppCompatImageView closeButton,
      AppCompatTextView errorTip,
      AppCompatTextView storeLabelText,
      RadioGroup radioGroup,
      RadioButton phoneOption,
      RadioButton emailOption,
      AppCompatTextView policyText,
      AppCompatTextView titleText,
      AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.editLinear = editLinear;
    this.emailText = emailText;
    this.closeButton = closeButton;
    this.errorTip = errorTip;
    this.storeLabelText = storeLabelText;
    this.radioGroup = radioGroup;
    this.phoneOption = phoneOption;
    this.emailOption = emailOption;
    this.policyText = policyText;
    this.titleText = titleText;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable NotifyMeVModel viewModel);

  @Nullable
  public NotifyMeVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotifyMeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifyMeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotifyMeBindingBase>inflateInternal(inflater, com.heytap.store.home.R.layout.dialog_notify_me, root, attachToRoot, component);
  }

  @NonNull
  public static NotifyMeBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotifyMeBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyMeBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (NotifyMeBindingBase)bind(component, view, com.heytap.store.home.R.layout.dialog_notify_me);
  }
}
