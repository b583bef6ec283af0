/*
 * Holds the single NewBieView found in its layout as a final field, set once by the constructor
 * that a binding subclass calls after locating the view.
 */
package home.databinding;

import androidx.annotation.NonNull;

public abstract class NewBieViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.heytap.store.home.component.newbie.NewBieView newBieView;
    protected NewBieViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.heytap.store.home.component.newbie.NewBieView newBieView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newBieView = newBieView;
    }
}
