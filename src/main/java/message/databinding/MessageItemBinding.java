/*
 * Abstract message-row binding holding the bindable NotificationEntity item and non-null
 * references to two image views and four text views. The subclass maps the views from the inflated
 * layout and implements setItem, which stores the item and schedules the rebind that reads it.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import message.NotificationEntity;

public abstract class MessageItemBinding extends ViewDataBinding {
  /**
   * Written only through setItem, so the change is flagged and observers are notified.
   */
  @Bindable
  protected NotificationEntity item;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatarView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView dotView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView contentView;

  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView avatarView,
      androidx.appcompat.widget.AppCompatImageView dotView,
      androidx.appcompat.widget.AppCompatTextView titleView,
      androidx.appcompat.widget.AppCompatTextView timeView,
      androidx.appcompat.widget.AppCompatTextView subtitleView,
      androidx.appcompat.widget.AppCompatTextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.dotView = dotView;
    this.titleView = titleView;
    this.timeView = timeView;
    this.subtitleView = subtitleView;
    this.contentView = contentView;
  }

  /**
   * Null is accepted; binding then passes null text, a null URL and false visibility.
   */
  public abstract void setItem(@Nullable NotificationEntity item);
}
