package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Binding of layout splash_guide_layout: the guide banner and its skip button.
 */
public abstract class BannerSkipBindingBase extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final AppCompatTextView skipText;

  protected BannerSkipBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout skipLayout, AppCompatTextView skipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.skipLayout = skipLayout;
    this.skipText = skipText;
  }
}
