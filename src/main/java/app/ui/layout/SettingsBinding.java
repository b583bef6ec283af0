package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout splash_guide_banner_item: one page of the first-run guide.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView guideLayoutBackground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView des;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actionBtn;

  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView guideLayoutBackground, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView des, androidx.appcompat.widget.AppCompatTextView actionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLayoutBackground = guideLayoutBackground;
    this.title = title;
    this.des = des;
    this.actionBtn = actionBtn;
  }
}
