package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BankCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvHighlight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  protected BankCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFooter,
      AppCompatTextView tvNote,
      ConstraintLayout clContent,
      ConstraintLayout clRoot,
      AppCompatImageView ivBackground,
      AppCompatImageView ivIcon,
      AppCompatButton btnAction,
      AppCompatTextView tvValue,
      AppCompatTextView tvLabel,
      AppCompatTextView tvHighlight,
      AppCompatTextView tvTitle,
      AppCompatTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFooter = tvFooter;
    this.tvNote = tvNote;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.btnAction = btnAction;
    this.tvValue = tvValue;
    this.tvLabel = tvLabel;
    this.tvHighlight = tvHighlight;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static BankCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankCardBaseBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.home_banner_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static BankCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BankCardBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCardBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankCardBaseBinding)bind(component, view, com.heytap.store.home.R.layout.home_banner_item_content);
  }
}
