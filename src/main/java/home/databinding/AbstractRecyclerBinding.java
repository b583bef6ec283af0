/*
 * Base binding for a layout whose only exposed view is a RecyclerView; the subclass passes it in
 * and it is kept final.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  protected AbstractRecyclerBinding(Object _bindingComponent, View _root, int localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, localFieldCount);
    this.recyclerView = recyclerView;

  }
}
