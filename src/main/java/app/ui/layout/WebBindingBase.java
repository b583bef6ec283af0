package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout webview_dialog_layout: the web dialog's close icon and the frame that holds its WebView and the
 * loading progress bar.
 */
public abstract class WebBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeIcon;

  @NonNull
  public final android.widget.FrameLayout flWeb;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  protected WebBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView closeIcon, android.widget.FrameLayout flWeb, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.flWeb = flWeb;
    this.progressBar = progressBar;
  }
}
