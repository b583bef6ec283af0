package app.home.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import entity.DeviceBlankEntity2;

/**
 * Base for the blank spacer row of the support page (item_device_blank); its only state is the
 * style set through setStyle.
 */
public abstract class StyleBindingBase extends ViewDataBinding {

    @Bindable
    protected DeviceBlankEntity2 mStyle;

    protected StyleBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStyle(@Nullable DeviceBlankEntity2 style);

    @Nullable
    public DeviceBlankEntity2 getStyle() {
        return mStyle;
    }
}
