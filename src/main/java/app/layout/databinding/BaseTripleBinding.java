/*
 * Abstract data-binding base that holds three child views of a layout as public final fields. The
 * constructor sets them once, after the ViewDataBinding superclass has been initialized, and
 * subclasses pass in the views.
 */
package app.layout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTripleBinding extends ViewDataBinding {

    protected BaseTripleBinding(Object component, View root, int index,
                                View layoutOne, View layoutTwo, View layoutThree) {
        super(component, root, index);

        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;

    }

    @NonNull
    public final View layoutOne;

    @NonNull
    public final View layoutTwo;

    @NonNull
    public final View layoutThree;
}
