/*
 * Abstract binding that holds one HorizontalOperateView. A concrete subclass supplies that view
 * from its mapped bindings and does the rebinding work.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.component.operate.HorizontalOperateView;

public abstract class HorizontalOperateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final HorizontalOperateView operateView;

    protected HorizontalOperateBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalOperateView operateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operateView = operateView;
    }
}
