/*
 * Abstract binding for a slide notice content layout. Its constructor passes only the component,
 * the root and the observable slot count on to ViewDataBinding.
 */
package com.heytap.mall.databinding;

import android.view.View;

public abstract class ItemSlideNoticeContentBinding extends androidx.databinding.ViewDataBinding {
    protected ItemSlideNoticeContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView tvIndicator
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , View viewStroke
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
