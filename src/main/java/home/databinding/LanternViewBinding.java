/*
 * Abstract binding holding a single LanternView. The view comes through the constructor from a
 * concrete subclass's mapped bindings and stays fixed.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.component.lantern.LanternView;

public abstract class LanternViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LanternView lanternView;

    protected LanternViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LanternView lanternView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lanternView = lanternView;
    }
}
