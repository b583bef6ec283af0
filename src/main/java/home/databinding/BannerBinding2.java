/*
 * Abstract binding base that holds the single banner view of its layout; a subclass passes the
 * mapped view and its local field count in through the protected constructor.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.component.banner.BannerView;

public abstract class BannerBinding2 extends ViewDataBinding {

    @NonNull
    public final BannerView banner;

    protected BannerBinding2(Object bindingComponent, View root, int localFieldCount
            , BannerView banner
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
    }
}
