/*
 * Implements the single text view binding, where the layout's only view is its root TextView.
 * executeBindings pushes a TextViewEntity's text, color, size, font, gravity, left icon, icon
 * padding, margins and width onto that view through binding adapters and setters. setData and
 * invalidateAll record dirty bits (0x1 for a new entity, 0x2 for a full refresh) and request a
 * rebind. executeBindings swaps the bits out under the lock. Both bits fall under one mask, so it
 * reapplies every property whenever any bit is set.
 */
package com.heytap.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.BR;

public class ItemCountryTextViewBindingImpl extends ItemCountryTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView textView;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemCountryTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, and bindings[0] is the root itself, so textView and the root
        // view are the same object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCountryTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.heytap.usercenter.data.enetity.TextViewEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.heytap.usercenter.data.enetity.TextViewEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2, and both values trip the 0x3 mask in executeBindings, so
            // either path rebinds the whole view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataTextColor = 0;
        com.heytap.usercenter.data.enetity.TextViewEntity data = mData;
        int dataLeftIconRes = 0;
        int dataMarginTop = 0;
        java.lang.String dataContent = null;
        int dataIconPadding = 0;
        int dataMarginRight = 0;
        int dataMarginBottom = 0;
        int dataViewWidth = 0;
        int dataTextSize = 0;
        int dataTextGravity = 0;
        com.heytap.store.businessbase.font.OppoFont dataTextFamily = null;
        int dataMarginLeft = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without an entity every int stays 0 and content and font stay null, and these
                // defaults are still passed to the adapters and setters below.
                if (data != null) {
                    // read data.textColor
                    dataTextColor = data.getTextColor();
                    // read data.leftIconRes
                    dataLeftIconRes = data.getLeftIconRes();
                    // read data.marginTop
                    dataMarginTop = data.getMarginTop();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.iconPadding
                    dataIconPadding = data.getIconPadding();
                    // read data.marginRight
                    dataMarginRight = data.getMarginRight();
                    // read data.marginBottom
                    dataMarginBottom = data.getMarginBottom();
                    // read data.viewWidth
                    dataViewWidth = data.getViewWidth();
                    // read data.textSize
                    dataTextSize = data.getTextSize();
                    // read data.textGravity
                    dataTextGravity = data.getTextGravity();
                    // read data.textFamily
                    dataTextFamily = data.getTextFamily();
                    // read data.marginLeft
                    dataMarginLeft = data.getMarginLeft();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.heytap.store.base.core.widget.databinding.TextBindingAdapter.bindTextColorResource(this.textView, dataTextColor);
            font.FontBindingAdapter.bindFont(this.textView, dataTextFamily);
            this.textView.setCompoundDrawablePadding(dataIconPadding);
            this.textView.setGravity(dataTextGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataContent);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindMargin(this.textView, dataMarginLeft, dataMarginTop, dataMarginRight, dataMarginBottom);
            com.heytap.store.base.core.widget.databinding.TextBindingAdapter.bindTextSizeResource(this.textView, 0, dataTextSize);
            // Only the first of the four drawable resource arguments comes from the entity; the
            // other three are fixed at 0.
            com.heytap.store.base.core.widget.databinding.TextBindingAdapter.bindTextDrawableResource(this.textView, dataLeftIconRes, 0, 0, 0);
            // Only the width comes from the entity; the second size argument is null.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindSizeDimension(this.textView, dataViewWidth, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
