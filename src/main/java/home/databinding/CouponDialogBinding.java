/*
 * Declares the abstract data binding base for a coupon dialog layout. A subclass passes the title,
 * cover, icon, list, description and subtitle views to the constructor, and they stay fixed for
 * the binding's life. The subclass must also implement setData for the CouponDialogVModule.
 */
package home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.home.component.coupondialog.CouponDialogVModule;

public abstract class CouponDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected CouponDialogVModule data;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * will register.
   */
  protected CouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView coverImage, ImageView iconImage, RecyclerView recyclerView,
      TextView descText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.descText = descText;
    this.subtitleText = subtitleText;
  }

  public abstract void setData(@Nullable CouponDialogVModule data);

    @androidx.annotation.Nullable
    public CouponDialogVModule getData() {
        return data;
    }
}
