/*
 * Abstract binding for the SAAS message dialog layout. It holds the six views resolved from the
 * inflated layout as public final fields. It also holds two bindable variables: the message entity
 * and the dialog that owns it. The concrete subclass supplies the setters, each of which stores
 * its variable, marks it dirty and schedules a rebind. The view fields never change after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.store.businessbase.view.messageNotifacation.MessageDialogEntity;
import com.heytap.store.businessbase.view.messageNotifacation.SAASCustomMessageDialog;

public abstract class SaasCustomMessageDialogBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton confirmButton;
  /**
   * No binding expression sets this check box; callers reach it through this field.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView contentText;

  @Bindable
  protected MessageDialogEntity messageContent;
  @Bindable
  protected SAASCustomMessageDialog dialog;

  protected SaasCustomMessageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confirmButton, AppCompatCheckBox checkBox,
      FrameLayout rootLayout, AppCompatImageView iconView, TextView titleText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setDialog(@Nullable SAASCustomMessageDialog dialog);

  public abstract void setMessageContent(@Nullable MessageDialogEntity messageContent);

  /**
   * Returns the entity last stored by setMessageContent, or null before one is set.
   */
  @Nullable
  public MessageDialogEntity getMessageContent() {
    return messageContent;
  }
}
