/*
 * Abstract binding exposing a single ViewPager2 as a public final field, assigned once from its
 * constructor argument; no variables are declared.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;

    protected ViewPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
