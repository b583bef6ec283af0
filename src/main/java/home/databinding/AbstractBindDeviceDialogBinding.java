/*
 * Declares the base binding for a bind-device dialog layout. A concrete subclass passes in six
 * views, which are kept as final public fields. The view model slot is bindable, but its writer is
 * abstract, so the subclass decides how storing a model marks itself dirty and schedules a rebind.
 * Callers reach views through the fields and read the model back through getViewModel.
 */
package home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.home.component.binddevicedialog.BindDeviceAwardViewModel;

public abstract class AbstractBindDeviceDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final CardView contentCard;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView deviceRecyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView actionText;
    /**
     * Only a subclass's setViewModel writes this field. It stays null until then, so getViewModel
     * can return null.
     */
    @Bindable
    protected BindDeviceAwardViewModel viewModel;

    protected AbstractBindDeviceDialogBinding(Object _bindingComponent, View _root,
                                              int localFieldCount, AppCompatImageView closeIcon, CardView contentCard,
                                              LinearLayout contentLayout, RecyclerView deviceRecyclerView,
                                              AppCompatTextView titleText, AppCompatTextView actionText) {
        // localFieldCount tells the base class how many observables the subclass will register,
        // one slot per local field id.
        super(_bindingComponent, _root, localFieldCount);
        this.closeIcon = closeIcon;
        this.contentCard = contentCard;
        this.contentLayout = contentLayout;
        this.deviceRecyclerView = deviceRecyclerView;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(@Nullable BindDeviceAwardViewModel viewModel);


    @androidx.annotation.Nullable
    public BindDeviceAwardViewModel getViewModel() {
        return viewModel;
    }
}
