/*
 * Holds the views of an action-button layout and a FixedBannerViewModel variable for it. A
 * concrete subclass implements setViewModel and does the binding; this class only keeps the view
 * references and the current model.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.store.home.viewmodels.FixedBannerViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subLabel;

    // bindings
    @Bindable
    protected FixedBannerViewModel viewModel;

    /**
     * Stores the views exactly as they are passed in, and hands _localFieldCount unchanged to
     * ViewDataBinding.
     */
    protected ActionButtonBinding(Object _bindingComponent,  View _root,  int _localFieldCount
        , MaterialButton button
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView label
        , androidx.appcompat.widget.AppCompatTextView subLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.label = label;
        this.subLabel = subLabel;
    }
    public abstract void setViewModel(@Nullable FixedBannerViewModel viewModel);

    /**
     * Returns whatever the subclass last stored in the protected field, or null before any model
     * has been stored.
     */
    @androidx.annotation.Nullable
    public FixedBannerViewModel getViewModel() {
        return viewModel;
    }
}
