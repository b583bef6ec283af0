/*
 * Abstract base for a data-binding class whose layout exposes no view fields and declares no
 * bindable variables.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {

    protected AbstractEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
          ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
