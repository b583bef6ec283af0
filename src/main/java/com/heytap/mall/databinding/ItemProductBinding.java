/*
 * Abstract base for a product item binding. It keeps references to the video player, the two
 * nested recycler-view bindings, the image view and four text views, plus the bindable view model
 * that an implementing subclass sets and reads while binding. The subclass locates the views and
 * passes them to the protected constructor, which stores them in final fields.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.viewmodel.store.home.ItemProductVModel;
import com.heytap.mall.widget.FlexibleProductVideoPlayer;

public abstract class ItemProductBinding extends ViewDataBinding {

    @NonNull
    public final FlexibleProductVideoPlayer gsyPlayer;
    /**
     * Typed as bindings rather than views, so callers reach the inner views through these objects.
     */
    @NonNull
    public final WidgetRecyclerViewBinding firstRecyclerView;
    @NonNull
    public final WidgetRecyclerViewBinding secondRecyclerView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView salesText;
    @NonNull
    public final AppCompatTextView tagText;

    /**
     * Set and read by the implementing subclass.
     */
    @Bindable
    protected ItemProductVModel mViewModel;

    /**
     * The superclass first records the component, root and local field count; the stored views are
     * then assigned to the fields of the same name.
     */
    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexibleProductVideoPlayer gsyPlayer
        , WidgetRecyclerViewBinding firstRecyclerView
        , WidgetRecyclerViewBinding secondRecyclerView
        , AppCompatImageView imageView
        , LinearLayout ll
        , AppCompatTextView nameText
        , AppCompatTextView priceText
        , AppCompatTextView salesText
        , AppCompatTextView tagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gsyPlayer = gsyPlayer;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.salesText = salesText;
        this.tagText = tagText;
    }
}
