/*
 * Abstract binding that holds four views as public final fields: an image, an action button, and
 * title and subtitle texts. It also holds the bound NotifyMeSuccessVModel. Subclasses supply
 * setViewModel, which decides how the view model field is stored and rebound, and getViewModel
 * only reads that field back.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.viewmodels.NotifyMeSuccessVModel;

public abstract class NotifyMeSuccessBinding extends ViewDataBinding {
    // view models
    @Bindable
    protected NotifyMeSuccessVModel viewModel;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * The views are stored exactly as passed. The parameter order here (image, button, title,
     * subtitle) differs from the field order, so callers must pass the arguments in this order.
     */
    protected NotifyMeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(@Nullable com.heytap.store.home.viewmodels.NotifyMeSuccessVModel viewModel);

    @androidx.annotation.Nullable
    public NotifyMeSuccessVModel getViewModel() {
        return viewModel;
    }
}
