/*
 * Declares confirm and cancel buttons, a FrameLayout and the @Bindable DialogSwitchDeviceViewModel
 * of a dialog binding for a generated subclass to fill. The constructor forwards the root and the
 * observable slot count to ViewDataBinding and stores the three views as given.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSwitchDeviceBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final android.widget.FrameLayout flAddress;
    /**
     * Protected so that only a subclass setter assigns it; null until then.
     */
    @Bindable
    protected com.heytap.mall.viewmodel.support.devices.DialogSwitchDeviceViewModel viewModel;

    protected DialogSwitchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton confirmButton
        , com.google.android.material.button.MaterialButton cancelButton
        , android.widget.FrameLayout flAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.flAddress = flAddress;
    }
}
