/*
 * Base binding for the share-content item. It holds four LinearLayout containers and two title
 * text views, plus the bindable view model that a subclass reads when it rebinds.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.discover.share.ItemShareContentVModel;

public abstract class ItemShareContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llBadge;
    @NonNull
    public final LinearLayout llIconOne;
    @NonNull
    public final LinearLayout llIconThree;
    @NonNull
    public final LinearLayout llIconTwo;
    @NonNull
    public final AppCompatTextView tvTitleOne;
    @NonNull
    public final AppCompatTextView tvTitleTwo;
    // variables
    @Bindable
    protected ItemShareContentVModel viewModel;

    /**
     * The subclass passes in views it has already looked up, and the local field count goes to
     * ViewDataBinding. clRoot is accepted as a parameter but is not stored in any field.
     */
    protected ItemShareContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBadge, LinearLayout llIconOne, LinearLayout llIconTwo, LinearLayout llIconThree, AppCompatTextView tvTitleOne, AppCompatTextView tvTitleTwo, View clRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBadge = llBadge;
        this.llIconOne = llIconOne;
        this.llIconTwo = llIconTwo;
        this.llIconThree = llIconThree;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleTwo = tvTitleTwo;
    }

}
