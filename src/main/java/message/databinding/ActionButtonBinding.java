/*
 * Abstract binding that holds non-null references to a button, its root linear layout and a text
 * view, so callers reach these views without lookups; a subclass supplies the actual views.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton button;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  /**
   * Passes the local field count to the base binding and stores each view as given; the subclass
   * decides which mapped view fills each slot.
   */
  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton button, android.widget.LinearLayout rootLayout,
      androidx.appcompat.widget.AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }
}
