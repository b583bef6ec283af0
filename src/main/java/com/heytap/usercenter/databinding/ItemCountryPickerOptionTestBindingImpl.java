/*
 * Implements the country picker row binding by copying fields of a CountryPickerEntity onto the
 * views. The entity fills the flag image, the currency, country and language texts, the root
 * layout's enabled state and the stroke view's visibility, and fixed fonts go on the three text
 * views. setData and invalidateAll record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * groups they cover. Bit 0x1 marks a new entity and bit 0x2 a full refresh; the fonts depend on
 * 0x2 alone.
 */
package com.heytap.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.BR;

public class ItemCountryPickerOptionTestBindingImpl extends ItemCountryPickerOptionTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, which
     * still covers both groups in executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemCountryPickerOptionTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views of the layout into an array, with index 0 as the root
        // ConstraintLayout and indexes 1 to 5 as the views handed to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCountryPickerOptionTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.ivFlag.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCode.setTag(null);
        this.tvCountry.setTag(null);
        this.tvLanguage.setTag(null);
        this.viewStroke.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views get their defaults and fonts before any entity is
        // set.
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
            setData((com.heytap.usercenter.data.enetity.CountryPickerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.heytap.usercenter.data.enetity.CountryPickerEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed rather than assigned so a pending full refresh is kept; for example, setData
            // right after construction leaves 0x3, and both groups still run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setData on another thread after this
            // point sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelected = false;
        java.lang.String dataLanguage = null;
        java.lang.String dataCountryImgUrl = null;
        java.lang.String dataCurrency = null;
        boolean dataSelectable = false;
        com.heytap.usercenter.data.enetity.CountryPickerEntity data = mData;
        java.lang.String dataCountryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no entity every value keeps its default: the strings stay null and false is
                // passed for both selected and selectable.
                if (data != null) {
                    // read data.selected
                    dataSelected = data.isSelected();
                    // read data.language
                    dataLanguage = data.getLanguage();
                    // read data.countryImgUrl
                    dataCountryImgUrl = data.getCountryImgUrl();
                    // read data.currency
                    dataCurrency = data.getCurrency();
                    // read data.selectable
                    dataSelectable = data.getSelectable();
                    // read data.countryName
                    dataCountryName = data.getCountryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Size.parseSize accepts a star or an x between the two numbers, so this asks for a 24
            // by 24 size.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivFlag, dataCountryImgUrl, null, null, android.util.Size.parseSize("24*24"), null);
            this.rootLayout.setEnabled(dataSelectable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, dataCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, dataLanguage);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.viewStroke, dataSelected);
        }
        // Only a full refresh reaches here: after setData alone dirtyFlags is 0x1, 0x1 & 0x2 is 0,
        // and the fonts set earlier stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            font.FontBindingAdapter.bindFont(this.tvCode, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.bindFont(this.tvCountry, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.bindFont(this.tvLanguage, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
