/*
 * Concrete binding for the more-filter popup. It keeps title and tvSortTitle in step with the
 * model's title and sortTitle ObservableFields and sets the medium font on four text views.
 * mDirtyFlags holds four bits: 0x1 when the title field changes, 0x2 when sortTitle changes, 0x4
 * when a new model is set, and 0x8 from invalidateAll. executeBindings copies and clears the bits
 * under the lock, then reads and sets only what those bits cover. The fields are watched through
 * observable slots 0 and 1, which updateRegistration points at the current fields on each pass
 * that reads them.
 */
package com.heytap.store.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.product.BR;
import com.heytap.store.product.R;

import font.FontBindingAdapter;

public class CategoryPopwindowMoreFilterBindingImpl extends CategoryPopwindowMoreFilterBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 5 to 9. Slot 0 is the root, and slots 1 to 4 (title, tvSortTitle,
        // tvReset, tvConfirm) are found by the tags they carry for their expressions.
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.lly_content, 6);
        sViewsWithIds.put(R.id.include_sort_option, 7);
        sViewsWithIds.put(R.id.include_recycler, 8);
        sViewsWithIds.put(R.id.ll_button, 9);
    }

    /**
     * All bits set before the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CategoryPopwindowMoreFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the four tagged text views and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CategoryPopwindowMoreFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for data.title and 1 for data.sortTitle.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.heytap.store.product.views.coustom.view.MeasureRecyclerView) bindings[8]
            , (com.heytap.store.product.views.coustom.view.MeasureRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clMain.setTag(null);
        this.title.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvReset.setTag(null);
        this.tvSortTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 falls inside both masks 0xd and 0xe, so a full
                // pass still re-reads both texts and reapplies every font.
                mDirtyFlags = 0x8L;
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
        // Only BR.data is accepted; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.heytap.store.product.viewmodels.category.CategoryMoreFilterWindowVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.heytap.store.product.viewmodels.category.CategoryMoreFilterWindowVModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe. A new model therefore re-reads both titles and
            // re-registers both fields, but skips the fonts, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its data property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only with data.title, so the unchecked cast holds.
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataSortTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the title
        // dirty. Any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeDataTitle but for slot 1, setting bit 0x2 so that only the sort title is
     * refreshed.
     */
    private boolean onChangeDataSortTitle(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive during this pass set fresh
        // bits and trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        java.lang.String dataSortTitleGet = null;
        com.heytap.store.product.viewmodels.category.CategoryMoreFilterWindowVModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        androidx.databinding.ObservableField<java.lang.String> dataSortTitle = null;

        // 0xf covers every bit that leads to a model read. A pass with only 0x8 still enters here,
        // because 0x8 is part of both inner masks.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1. For example, if only the title field changed, the flags are
            // 0x1: this block runs, 0x1 & 0xe is 0, and the sort title is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                        // Moves slot 0's listener to the current title field. When data or its
                        // field is null, this drops the old listener, and the text below is set to
                        // null.
                        updateRegistration(0, dataTitle);


                        if (dataTitle != null) {
                            // read data.title.get()
                            dataTitleGet = dataTitle.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (data != null) {
                            // read data.sortTitle
                            dataSortTitle = data.getSortTitle();
                        }
                        // Same re-registration for slot 1. Skipping it after a model swap would
                        // leave the old model's sortTitle driving this view.
                        updateRegistration(1, dataSortTitle);


                        if (dataSortTitle != null) {
                            // read data.sortTitle.get()
                            dataSortTitleGet = dataSortTitle.get();
                        }
            }
        }
        // Fonts are applied only after invalidateAll, the constructor's first pass included.
        if ((dirtyFlags & 0x8L) != 0) {

            FontBindingAdapter.setFont(this.title, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvConfirm, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvReset, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvSortTitle, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        // Reuses the mask from the read above, so the text is written only when a fresh value,
        // possibly null, was just read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSortTitle, dataSortTitleGet);
        }
    }

}
