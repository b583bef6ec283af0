/*
 * Abstract binding base that exposes a layout's root RelativeLayout as a public final field and
 * forwards the binding component and observable-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    protected RootLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
