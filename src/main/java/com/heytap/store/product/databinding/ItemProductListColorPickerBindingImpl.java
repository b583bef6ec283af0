/*
 * Fills the color picker's image view from a ProductColorPickerEntity. setEntity stores the entity
 * and sets bit 1, and invalidateAll sets bit 2. executeBindings swaps the flags to zero under the
 * lock and rebinds the circular image whenever either bit is set. The entity's placeholder
 * drawable is passed for both drawable arguments of bindCircleUrl.
 */
package com.heytap.store.product.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.product.BR;
import com.heytap.store.product.entity.ProductColorPickerEntity;

public class ItemProductListColorPickerBindingImpl extends ItemProductListColorPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so every bit is set and the first executeBindings always binds the image.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public ItemProductListColorPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings locates the 2 views: index 0 is the root frame and index 1 is the color
        // image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductColorPickerEntity entity = this.mEntity;
        Drawable colorPlaceHolder = null;
        String colorUrl = null;
        // With a null entity the url and placeholder stay null, but the image is still rebound, so
        // a reused view drops the previous color.
        if ((dirtyFlags & 3L) != 0 && entity != null) {
            colorUrl = entity.getColorUrl();
            colorPlaceHolder = entity.getColorPlaceHolder();
        }
        if ((dirtyFlags & 3L) != 0) {
            // Mask 3 is entity bit 1 plus full-rebind bit 2, so setEntity alone (flags 1) and
            // invalidateAll alone (flags 2) both reach this call.
            ImageBindingAdapter.bindCircleUrl(this.ivColor, colorUrl, colorPlaceHolder, colorPlaceHolder);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setEntity(@Nullable ProductColorPickerEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any variable other than the entity is refused with false.
        if (BR.entity != variableId) {
            return false;
        }
        setEntity((ProductColorPickerEntity) value);
        return true;
    }

    private ItemProductListColorPickerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1]);
        this.ivColor.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        // After the view tags are cleared and the root is tagged, invalidateAll schedules the
        // first bind.
        setRootTag(view);
        invalidateAll();
    }
}
