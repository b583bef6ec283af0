/*
 * Holds the views of one surprise-product item layout and the
 * HomeStoreSurpriseProductAdapter.SurpriseProductItem bound to it. A concrete subclass implements
 * setItem and binds the item's values into the image and text views. This class only stores the
 * view references from its constructor and exposes the last stored item.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.view.adapter.HomeStoreSurpriseProductAdapter;

public abstract class SurpriseProductItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagText;

    // bindings
    @Bindable
    protected HomeStoreSurpriseProductAdapter.SurpriseProductItem item;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, and the six views are stored as they are
     * passed in.
     */
    protected SurpriseProductItemBinding(Object _bindingComponent,  View _root,  int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView tagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.tagText = tagText;
    }
    /**
     * getItem reads the protected item field, so it reflects an item only if the subclass's
     * setItem stores one there.
     */
    public abstract void setItem(@Nullable HomeStoreSurpriseProductAdapter.SurpriseProductItem item);

    /**
     * Null until an item has been stored.
     */
    @androidx.annotation.Nullable
    public HomeStoreSurpriseProductAdapter.SurpriseProductItem getItem() {
        return item;
    }
}
