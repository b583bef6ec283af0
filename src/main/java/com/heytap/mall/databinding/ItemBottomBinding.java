/*
 * Holds the single text view and the observable ItemBottomVModel reference that the concrete
 * bottom-row binding assigns and reads during each binding pass.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.ItemBottomVModel;

public abstract class ItemBottomBinding extends ViewDataBinding {

    /**
     * Null until setModel runs.
     */
    @Bindable
    protected ItemBottomVModel mModel;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    protected ItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
