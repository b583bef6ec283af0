/*
 * Abstract binding for the message notification dialog layout. It holds the four views resolved
 * from the inflated layout as public final fields. It also holds two bindable variables: the
 * message entity and the dialog that owns it. The concrete subclass supplies the two setters,
 * which store a variable and schedule a rebind. The view fields are fixed at construction and are
 * never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.store.businessbase.view.messageNotifacation.CustomMessageDialog;
import com.heytap.store.businessbase.view.messageNotifacation.MessageDialogEntity;

public abstract class CustomMessageDialogBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final TextView messageText;

  @Bindable
  protected MessageDialogEntity messageContent;
  @Bindable
  protected CustomMessageDialog dialog;

  protected CustomMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, FrameLayout rootLayout, AppCompatImageView iconView,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.messageText = messageText;
  }

  public abstract void setDialog(@Nullable CustomMessageDialog dialog);

  public abstract void setMessageContent(@Nullable MessageDialogEntity messageContent);

  /**
   * Returns the entity last stored by a setMessageContent call, or null before any value is
   * stored.
   */
  @Nullable
  public MessageDialogEntity getMessageContent() {
    return messageContent;
  }
}
