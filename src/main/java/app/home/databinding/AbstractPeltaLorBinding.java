package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.support.component.peltaLor.PeltaLorView;

/**
 * Base for a layout whose only exposed view is a PeltaLorView. It declares no bindable variable.
 */
public abstract class AbstractPeltaLorBinding extends ViewDataBinding {

    @NonNull
    public final PeltaLorView peltaLorView;

    protected AbstractPeltaLorBinding(Object _bindingComponent, View _root, int _localFieldCount
          , PeltaLorView peltaLorView
          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.peltaLorView = peltaLorView;
    }

}
