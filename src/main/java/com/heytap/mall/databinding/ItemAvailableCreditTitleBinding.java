/*
 * Declares the title and hint view fields and the observable model reference for a title row; the
 * concrete binding assigns mModel in setModel and reads it during each binding pass.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditTitleVModel;

public abstract class ItemAvailableCreditTitleBinding extends ViewDataBinding {

    /**
     * Null until setModel assigns it; the binding pass treats a null model as having no title
     * text.
     */
    @Bindable
    protected ItemAvailableCreditTitleVModel mModel;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    protected ItemAvailableCreditTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintView = hintView;
        this.titleView = titleView;
    }

}
