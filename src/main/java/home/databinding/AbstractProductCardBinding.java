/*
 * Declares the views and the bindable item shared by product-card bindings. A subclass looks the
 * views up in its layout, passes them to the constructor, and implements setItem to store the item
 * and schedule a rebind; getItem reads the stored value back.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class AbstractProductCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView originPriceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    /**
     * Written by the subclass's setItem and read back by getItem and by the subclass's binding
     * pass.
     */
    @Bindable
    protected com.heytap.store.home.view.adapter.HomeStoreSurpriseAdapter.SurpriseItemViewModel mItem;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass can
     * register; ProductCardBinding2 passes 4, one for each item field it observes.
     */
    protected AbstractProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView originPriceText
        , androidx.appcompat.widget.AppCompatTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.originPriceText = originPriceText;
        this.priceText = priceText;
    }

    public abstract void setItem(@androidx.annotation.Nullable com.heytap.store.home.view.adapter.HomeStoreSurpriseAdapter.SurpriseItemViewModel item);

    @androidx.annotation.Nullable
    public com.heytap.store.home.view.adapter.HomeStoreSurpriseAdapter.SurpriseItemViewModel getItem() {
        return mItem;
    }
}
