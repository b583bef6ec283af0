/*
 * Base data-binding class for a layout with a coupon recycler view, a title text and a bindable
 * HomeStoreCouponVModule. Both view fields are fixed once by the constructor. setViewModel is
 * abstract, so a concrete subclass decides how the model is stored and how the views are rebound,
 * and getViewModel reads the protected field back.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.component.coupon.HomeStoreCouponVModule;
import com.heytap.store.home.view.InterceptRecyclerView;

public abstract class CouponListBinding extends ViewDataBinding {
  @NonNull
  public final InterceptRecyclerView recyclerCoupons;
  @NonNull
  public final AppCompatTextView tvCouponTitle;
  @Bindable
  protected HomeStoreCouponVModule viewModel;

  protected CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptRecyclerView recyclerCoupons, AppCompatTextView tvCouponTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCoupons = recyclerCoupons;
    this.tvCouponTitle = tvCouponTitle;
  }

  public abstract void setViewModel(@Nullable HomeStoreCouponVModule viewModel);

    @androidx.annotation.Nullable
    public HomeStoreCouponVModule getViewModel() {
        // Returns null until a subclass stores a model in viewModel.
        return viewModel;
    }
}
