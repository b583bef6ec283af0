/*
 * Holds the Banner view that a concrete binding looks up in its layout and passes to the
 * constructor, exposing it as a final field.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBindingBase extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    protected BannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

}
