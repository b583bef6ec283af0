package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.impl.viewmodels.DialogGeneralShareVModel;

/** Base binding of the share dialog (layout dialog_share): its buttons and the view model. */
public abstract class ShareBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView dismissIcon;
    @NonNull
    public final LinearLayout shareButton;
    @NonNull
    public final LinearLayout sendButton;
    @NonNull
    public final LinearLayout saveButton;
    @NonNull
    public final LinearLayout copyButton;
    @NonNull
    public final AppCompatTextView actionText;

    @Bindable
    protected DialogGeneralShareVModel viewModel;

    protected ShareBinding(Object bindingComponent, View root, int localFieldCount,
                           AppCompatImageView dismissIcon, LinearLayout shareButton, LinearLayout sendButton,
                           LinearLayout saveButton, LinearLayout copyButton, AppCompatTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.dismissIcon = dismissIcon;
        this.shareButton = shareButton;
        this.sendButton = sendButton;
        this.saveButton = saveButton;
        this.copyButton = copyButton;
        this.actionText = actionText;
    }

    public abstract void setViewModel(@Nullable DialogGeneralShareVModel viewModel);

    @Nullable
    public DialogGeneralShareVModel getViewModel() {
        return viewModel;
    }
}
