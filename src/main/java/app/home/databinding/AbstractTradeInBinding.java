/*
 * Abstract data-binding base for a trade-in card: it stores six views chosen by a subclass and the
 * bindable TradeInEntity they show. The constructor assigns the views in parameter order, so a
 * subclass's casts must follow that order. getTradeInData returns whatever the last setTradeInData
 * call stored, which may be null.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.support.component.tradeIn.TradeInEntity;

public abstract class AbstractTradeInBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView tagView;
    @NonNull
    public final AppCompatTextView mainTitleView;
    @NonNull
    public final AppCompatTextView descView;
    @NonNull
    public final AppCompatTextView badgeView;
    /**
     * Replaced as a whole by setTradeInData, after which TradeInItemBinding re-reads every
     * observable field of the new object.
     */
    @Bindable
    protected TradeInEntity mTradeInData;

    protected AbstractTradeInBinding(Object _bindingComponent, View _root, int _localFieldCount
          , AppCompatImageView coverImage
          , AppCompatTextView priceView
          , AppCompatTextView tagView
          , AppCompatTextView mainTitleView
          , AppCompatTextView descView
          , AppCompatTextView badgeView
          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.priceView = priceView;
        this.tagView = tagView;
        this.mainTitleView = mainTitleView;
        this.descView = descView;
        this.badgeView = badgeView;
    }

    public abstract void setTradeInData(@Nullable TradeInEntity TradeInData);


    @androidx.annotation.Nullable
    public TradeInEntity getTradeInData() {
        return mTradeInData;
    }
}
