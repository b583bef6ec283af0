/*
 * Views come in through the constructor from a subclass's mapped bindings and never change. The
 * model is held in mModel and read back through getModel.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.component.tradeIn.TradeInProductModel;

/**
 * Base binding for a trade-in item, holding its views and the bindable TradeInProductModel.
 */
public abstract class TradeInItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView tertiaryText;
    // variables
    @Bindable
    protected TradeInProductModel mModel;

    /**
     * All six views, including rootLayout declared further down, are final and assigned only here.
     * The local field count passes straight through to ViewDataBinding.
     */
    protected TradeInItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CardView cardView, AppCompatImageView image, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.image = image;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /**
     * getModel returns mModel, so an implementation has to store the model there for the getter to
     * see it.
     */
    public abstract void setModel(@Nullable TradeInProductModel model);

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Returns null until a model has been stored in mModel.
     */
    @androidx.annotation.Nullable
    public TradeInProductModel getModel() {
        return mModel;
    }
}
