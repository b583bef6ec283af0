/*
 * Abstract page binding exposing a divider, a SmartRefreshLayout, a RecyclerView and a title text
 * view, plus a bindable SupportViewModel. It stores the views its subclass passes and offers a
 * getter for the view model but no setter; the concrete subclass adds one.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.support.viewmodel.SupportViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SupportPageBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView title;
    @Bindable
    protected SupportViewModel viewModel;

    protected SupportPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View divider, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                 AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

    @androidx.annotation.Nullable
    public SupportViewModel getViewModel() {
        return viewModel;
    }
}
