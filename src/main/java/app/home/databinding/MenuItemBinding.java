/*
 * Declares the six views of a menu row, namely title, subtitle, value and action text plus start
 * and end icons, with a bindable CardViewModel that concrete subclasses set. The constructor's
 * text, text1 and text2 parameters land in titleText, subtitleText and actionText, so a subclass
 * must pass its views in that order.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import operate.CardViewModel;

public abstract class MenuItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView startIcon;
    @NonNull
    public final AppCompatImageView endIcon;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView actionText;
    @Bindable
    protected CardViewModel model;

    protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatTextView text, AppCompatImageView startIcon,
                              AppCompatImageView endIcon, AppCompatTextView text1,
                              AppCompatTextView valueText, AppCompatTextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = text;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.subtitleText = text1;
        this.valueText = valueText;
        this.actionText = text2;
    }

    public abstract void setModel(@Nullable CardViewModel model);

    /**
     * Returns the last CardViewModel stored in model, or null when none has been set.
     */
    @androidx.annotation.Nullable
    public CardViewModel getModel() {
        return model;
    }
}
