package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.store.businessbase.viewmodel.DialogGeneralLeftRightConfirmVModel;

/**
 * Base binding of dialog_general_left_right_confirm: its views and the bindable view model; the
 * subclass maps the views and does the binding work.
 */
public abstract class LeftRightConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final ScrollView slContent;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    protected DialogGeneralLeftRightConfirmVModel viewModel;

    protected LeftRightConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton cancelButton, MaterialButton confirmButton, AppCompatImageView closeButton,
            ScrollView slContent, AppCompatTextView contentText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.slContent = slContent;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(DialogGeneralLeftRightConfirmVModel viewModel);

    public DialogGeneralLeftRightConfirmVModel getViewModel() {
        return viewModel;
    }
}
