/*
 * Declares the binding for one filter option row, exposing its text view as optionText and holding
 * the bindable view model that a subclass renders and forwards clicks to.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.find.ItemFindFilterWindowOptionVModel;

public abstract class ItemFindFilterWindowOptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView optionText;
    @Bindable
    protected ItemFindFilterWindowOptionVModel viewModel;

    /**
     * The implementation passes 2 as the local field count and slot 1 as optionText.
     */
    protected ItemFindFilterWindowOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView optionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionText = optionText;
    }
}
