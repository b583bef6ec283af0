/*
 * Abstract data-binding base whose one view reference, a TradeInView, is passed in by a subclass
 * constructor as progress; it declares no bindable variable.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.component.tradeIn.TradeInView;

public abstract class TradeInBinding3 extends ViewDataBinding {

    @NonNull
    public final TradeInView tradeInView;

    protected TradeInBinding3(Object obj, View root, int i, TradeInView progress) {
        super(obj, root, i);
        this.tradeInView = progress;
    }

}
