/*
 * Exposes the RecyclerView of its layout as rvList, a final field filled by the constructor from
 * the view that a binding subclass has already located.
 */
package home.databinding;

import androidx.annotation.NonNull;

public abstract class RecyclerViewBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    protected RecyclerViewBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }
}
