/*
 * Holds the binding of an included recycler view layout for a home advantages item; the subclass
 * supplies it and manages it as a child binding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;

public abstract class ItemHomeAdvantagesBinding extends ViewDataBinding {
    @NonNull
    public final WidgetRecyclerViewBinding includeAdvantage;

    protected ItemHomeAdvantagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WidgetRecyclerViewBinding includeAdvantage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeAdvantage = includeAdvantage;
    }

}
