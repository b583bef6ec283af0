/*
 * Abstract card binding holding the bindable NotificationEntity item and non-null references to
 * the cover frame, two image views and four text views. The subclass passes in the mapped views
 * and implements setItem, which stores item and schedules a rebind that reads it.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import message.NotificationEntity;

public abstract class MessageCardBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can read it while binding; writes go through setItem so the change
   * is flagged and observers are notified.
   */
  @Bindable
  protected NotificationEntity item;

  @NonNull
  public final android.widget.FrameLayout coverLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView moreLineImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView badgeView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeView;

  protected MessageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout coverLayout,
      androidx.appcompat.widget.AppCompatImageView imageView,
      androidx.appcompat.widget.AppCompatImageView moreLineImage,
      androidx.appcompat.widget.AppCompatTextView badgeView,
      androidx.appcompat.widget.AppCompatTextView titleView,
      androidx.appcompat.widget.AppCompatTextView subtitleView,
      androidx.appcompat.widget.AppCompatTextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLayout = coverLayout;
    this.imageView = imageView;
    this.moreLineImage = moreLineImage;
    this.badgeView = badgeView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
  }

  /**
   * Null is accepted; binding then passes null text, a null image URL and false visibility to the
   * adapters.
   */
  public abstract void setItem(@Nullable NotificationEntity item);
}
