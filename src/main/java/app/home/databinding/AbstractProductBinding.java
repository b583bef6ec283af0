/*
 * Abstract data-binding base for a product card: it holds nine views that a subclass picks out of
 * the inflated layout, plus the bindable ServiceCenterEntity they display. The constructor stores
 * the views in parameter order, so a subclass must pass each cast view in the matching position. A
 * subclass setter fills mProductData and schedules a rebind, and getProductData reads the field
 * back.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import entity.ServiceCenterEntity;

public abstract class AbstractProductBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CardView imageCard;
    @NonNull
    public final AppCompatImageView priceIcon;
    @NonNull
    public final AppCompatImageView descIcon;
    @NonNull
    public final AppCompatImageView titleIcon;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView descView;
    @NonNull
    public final AppCompatTextView priceView;
    @Bindable
    protected ServiceCenterEntity mProductData;

    protected AbstractProductBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ConstraintLayout container
          , CardView imageCard
          , AppCompatImageView priceIcon
          , AppCompatImageView descIcon
          , AppCompatImageView titleIcon
          , AppCompatImageView coverImage
          , AppCompatTextView titleView
          , AppCompatTextView descView
          , AppCompatTextView priceView
          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageCard = imageCard;
        this.priceIcon = priceIcon;
        this.descIcon = descIcon;
        this.titleIcon = titleIcon;
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.descView = descView;
        this.priceView = priceView;
    }

    /**
     * ProductBinding implements this by storing the value, setting dirty bit 0x1 and requesting a
     * rebind.
     */
    public abstract void setProductData(@Nullable ServiceCenterEntity ProductData);


    @androidx.annotation.Nullable
    public ServiceCenterEntity getProductData() {
        return mProductData;
    }
}
