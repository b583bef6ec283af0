package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WindowAddAddressHintBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressHintText;
    @NonNull
    public final View arrow;
    @Bindable
    protected com.heytap.mall.viewmodel.store.address.WindowAddAddressHintVModel mViewModel;

    protected WindowAddAddressHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatTextView addressHintText
        , View arrow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.addressHintText = addressHintText;
        this.arrow = arrow;
    }
}
