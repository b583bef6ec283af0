/*
 * Exposes the single frame layout of an inflated layout as a final field; there are no bindable
 * variables.
 */
package app.ui.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
