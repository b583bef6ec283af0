/*
 * Declares a tab item made of one title text view and its bindable model, for a subclass to fill
 * in.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.heytap.mall.viewmodel.me.message.ItemMessageTabVModel;

public abstract class ItemMessageTabBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @Bindable
    protected ItemMessageTabVModel mModel;

    /**
     * The title view is found by the subclass and passed in, and it stays fixed for the life of
     * the binding.
     */
    protected ItemMessageTabBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
