package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout get_registerid_activity: shows the device's push register id.
 */
public abstract class RegisterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView registerId;

  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView registerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerId = registerId;
  }
}
