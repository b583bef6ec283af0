/*
 * Abstract binding for a message item layout: it exposes the image and title text views as final
 * fields set once in the constructor, and it declares no variables, so it binds no data itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MessageItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final AppCompatTextView titleText;

  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }
}
