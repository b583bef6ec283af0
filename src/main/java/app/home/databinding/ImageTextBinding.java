/*
 * Holds an item's image and text views as public finals and keeps the bound PeltaLorEntity in a
 * protected @Bindable field; concrete subclasses supply the views from their own layout mapping.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.peltalor.PeltaLorEntity;

/**
 * Base for the image-and-text item binding; subclasses store the PeltaLorEntity in model and
 * rebind from it.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView text;
    @Bindable
    protected PeltaLorEntity model;

    /**
     * Stores the given views as they are; subclasses pass them cast from their mapped bindings
     * array.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView image, AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

    public abstract void setModel(@Nullable PeltaLorEntity model);

    /**
     * Returns whatever was last stored in model, or null before any model is set.
     */
    @androidx.annotation.Nullable
    public PeltaLorEntity getModel() {
        return model;
    }
}
