/*
 * Exposes the LimitedTimeOfferView as a final field for LimitedTimeOfferViewBinding, which finds
 * it in its layout and passes it, with its local field count, to this constructor.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.component.limitedTimeOffer.LimitedTimeOfferView;

public abstract class LimitedTimeOfferViewBindingBase extends ViewDataBinding {

    @NonNull
    public final LimitedTimeOfferView offerView;

    protected LimitedTimeOfferViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LimitedTimeOfferView offerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerView = offerView;
    }

}
