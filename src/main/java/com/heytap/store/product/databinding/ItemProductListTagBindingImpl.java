/*
 * Binds a ProductTag onto a row made of a background layout, an icon and a label. Besides setData
 * and invalidateAll, three observable members of the tag (background drawable, icon drawable and
 * text color) are registered in slots 0 to 2. Their change callbacks set their own dirty bits.
 * executeBindings tests each view against a mask that combines its observable's bit with the data
 * and full-rebind bits, so a change to one observable refreshes only that view. The font is
 * applied only on a full rebind.
 */
package com.heytap.store.product.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.widget.databinding.TextBindingAdapter;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.product.BR;
import com.heytap.store.product.entity.ProductTag;

import font.FontBindingAdapter;

public class ItemProductListTagBindingImpl extends ItemProductListTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The bits are 1 background, 2 icon, 4 text color, 8 data replaced and 16 full rebind.
     * Starting at -1 sets them all for the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ItemProductListTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeDataTagBgDrawable(ObservableField<Drawable> drawable, int mask) {
        // Only BR._all, which ObservableField and ObservableInt send when a value is set, marks
        // the background dirty. Any other field id is ignored and reported as unhandled.
        if (mask != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeDataTagDrawable(ObservableField<Drawable> drawable, int mask) {
        if (mask != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Follows the same rule as the background handler, but sets bit 4 so that only the text color
     * is re-read.
     */
    private boolean onChangeDataTextColorRes(ObservableInt colorInt, int mask) {
        if (mask != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        int intValue = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductTag data = this.mData;
        Drawable bgDrawable = null;
        Drawable tagDrawable = null;
        String tag = null;
        // 31 is the union of all five bits, so this block runs for any pending change.
        if ((31 & dirtyFlags) != 0) {
            // 24 is the data bit plus the full-rebind bit, so the label text is re-read only when
            // the tag object itself is replaced, not when one of its observables fires.
            if ((dirtyFlags & 24L) != 0 && data != null) {
                tag = data.getTag();
            }
            if ((25 & dirtyFlags) != 0) {
                ObservableField<Drawable> tagBgDrawable = data != null ? data.getTagBgDrawable() : null;
                // Registering in slot 0 routes later changes of this field to
                // onChangeDataTagBgDrawable. With a null tag or field, bgDrawable stays null and
                // is still bound.
                updateRegistration(0, tagBgDrawable);
                if (tagBgDrawable != null) {
                    bgDrawable = tagBgDrawable.get();
                }
            }
            if ((26 & dirtyFlags) != 0) {
                ObservableField<Drawable> tagDrawable2 = data != null ? data.getTagDrawable() : null;
                updateRegistration(1, tagDrawable2);
                if (tagDrawable2 != null) {
                    tagDrawable = tagDrawable2.get();
                }
            }
            // Example: the tag's text color observable is set, so onFieldChange(2, ...) sets bit 4
            // and the flags become 4. 4 & 28 is nonzero, so the color is re-read and rebound,
            // while 4 & 24, 4 & 25 and 4 & 26 are zero, so the text, background and icon stay
            // untouched.
            if ((28 & dirtyFlags) != 0) {
                ObservableInt textColorRes = data != null ? data.getTextColorRes() : null;
                updateRegistration(2, textColorRes);
                if (textColorRes != null) {
                    // If textColorRes is null, intValue keeps its default of 0, and that value is
                    // what gets bound.
                    intValue = textColorRes.get();
                }
            }
        }
        if ((dirtyFlags & 25L) != 0) {
            ViewBindingAdapter.bindBackgroundDrawable(this.mboundView0, bgDrawable);
        }
        if ((dirtyFlags & 26L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, tagDrawable);
        }
        if ((28 & dirtyFlags) != 0) {
            TextBindingAdapter.bindTextColorResource(this.mboundView2, intValue);
        }
        // 16 is only the full-rebind bit, so the font is set on the first bind and after
        // invalidateAll, never on data or observable changes.
        if ((16 & dirtyFlags) != 0) {
            FontBindingAdapter.setFont(this.mboundView2, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, tag);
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
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId == 0) {
            return onChangeDataTagBgDrawable((ObservableField) observable, fieldId);
        }
        if (localFieldId != 1) {
            return localFieldId != 2 ? false : onChangeDataTextColorRes((ObservableInt) observable, fieldId);
        }
        return onChangeDataTagDrawable((ObservableField) observable, fieldId);
    }

    @Override
    public void setData(@Nullable ProductTag data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only the data variable is accepted; other ids return false.
        if (BR.data != variableId) {
            return false;
        }
        setData((ProductTag) value);
        return true;
    }

    private ItemProductListTagBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 passed to super reserves the three observable slots used above. mapBindings found
        // 3 views: the root layout, the icon and the label at indexes 0 to 2.
        super(bindingComponent, view, 3);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.mboundView1 = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.mboundView2 = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(view);
        // Tagging the root comes first, then invalidateAll queues the first full bind through bit
        // 16.
        invalidateAll();
    }
}
