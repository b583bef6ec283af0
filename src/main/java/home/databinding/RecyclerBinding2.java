/*
 * Abstract binding base exposing one RecyclerView; subclasses pass the mapped view and their local
 * field count to the protected constructor, which forwards the count to ViewDataBinding.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBinding2(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
