/*
 * Abstract data binding base that holds one included layout binding, productInfo, which subclasses
 * pass in through the protected constructor along with the standard binding arguments.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalOperateContentBinding productInfo;

    protected HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalOperateContentBinding productInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productInfo = productInfo;
    }
}
