/*
 * Binds a FindFilterView to a filter bar with three clickable sections (sort, price and more),
 * setting each section's text, selected state and visibility, plus a background color and a fixed
 * font. Bits in mDirtyFlags record what changed. Bits 0x1 to 0x400 belong to the eleven observable
 * fields (watch slots 0 to 10), 0x800 to the data variable itself, and 0x1000 to a full
 * invalidation. setData, invalidateAll and the field callbacks only set bits and schedule a
 * rebind. executeBindings then takes and clears the bits, re-reads just the flagged fields, moves
 * the observer registrations onto them, and writes only the affected views.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.BR;
import com.heytap.store.product.R;
import com.heytap.store.product.views.widgets.FindFilterView;
import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;

import font.FontBindingAdapter;

public class ItemFindFilterProductBindingImpl extends ItemFindFilterProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives iv_sort_arrow slot 9 in the bindings array so mapBindings finds it by id, although
        // no expression binds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sort_arrow, 9);
    }

    /**
     * Cached click listeners, created on first use and re-pointed at each new data object instead
     * of being rebuilt.
     */
    private OnClickListenerImpl1 mDataActionMoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mDataActionPriceCLickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDataActionSortClickAndroidViewViewOnClickListener;

    /**
     * The root layout and an inner layout that has no id; mboundView1 receives the background
     * color.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public ItemFindFilterProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array by walking root: tagged views in slots 0 to 8, plus
        // the id-mapped arrow in slot 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemFindFilterProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding can watch, matching cases 0 to 10 in
        // onFieldChange.
        super(bindingComponent, root, 11, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the tags mapBindings used to locate each bound view.
        this.ivPriceFilter.setTag(null);
        this.llMore.setTag(null);
        this.llPrice.setTag(null);
        this.llSort.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMore.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSort.setTag(null);
        // Links this binding to root so a later bind on the same view can find it.
        setRootTag(root);
        // Sets 0x1000 and schedules the first pass, so every view is written once, including the
        // fonts that only this bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1000 rather than OR-ing is enough, because every mask in executeBindings
            // (0x1800, 0x1801 … 0x1c00, 0x1fff) contains 0x1000.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it comes from a field, the variable or a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data belongs to this layout; any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.data == variableId) {
            setData((FindFilterView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FindFilterView Data) {
        // The reference is stored outside the lock; only the flag update is synchronized.
        this.mData = Data;
        synchronized (this) {
            // Bit 0x800 is in every read mask, so a new data object makes all eleven fields be
            // re-read and all three listeners be rebound.
            mDirtyFlags |= 0x800L;
        }
        // Notifies callbacks registered on this binding for BR.data, then schedules the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each handler
        // sets bit 1 << slot, for example slot 6 (background color) sets 0x40.
        switch (localFieldId) {
            case 0:
                return onChangeDataPriceIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeDataSort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeDataIsSorted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeDataIsMoreFilterSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeDataIsPriceSortVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeDataIsContainMoreFilter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeDataBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeDataIsSortVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeDataIsPriceFiltered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeDataPriceFilter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeDataMoreFilter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }

    private boolean onChangeDataPriceIconRes(androidx.databinding.ObservableInt Data, int fieldId) {
        // ObservableInt, ObservableBoolean and ObservableField notify with BR._all when their
        // value is set, so that id marks the field dirty; returning true asks the framework to
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataSort(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsSorted(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsMoreFilterSelected(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsPriceSortVisible(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsContainMoreFilter(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is tested later with mask 0x1840, which recolors mboundView1.
     */
    private boolean onChangeDataBackgroundColor(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsSortVisible(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsPriceFiltered(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataPriceFilter(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataMoreFilter(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean dataIsContainMoreFilter = null;
        androidx.databinding.ObservableBoolean dataIsMoreFilterSelected = null;
        android.view.View.OnClickListener dataActionMoreClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> dataPriceFilter = null;
        androidx.databinding.ObservableInt dataPriceIconRes = null;
        java.lang.String dataPriceFilterGet = null;
        androidx.databinding.ObservableBoolean dataIsSorted = null;
        int dataPriceIconResGet = 0;
        androidx.databinding.ObservableBoolean dataIsSortVisible = null;
        androidx.databinding.ObservableBoolean dataIsPriceFiltered = null;
        androidx.databinding.ObservableBoolean dataIsPriceSortVisible = null;
        boolean dataIsSortVisibleGet = false;
        android.view.View.OnClickListener dataActionPriceCLickAndroidViewViewOnClickListener = null;
        boolean dataIsSortedGet = false;
        boolean dataIsContainMoreFilterGet = false;
        androidx.databinding.ObservableInt dataBackgroundColor = null;
        int dataBackgroundColorGet = 0;
        // Reads mData once so every branch uses the same object even if setData runs during the
        // pass.
        FindFilterView data = mData;
        android.view.View.OnClickListener dataActionSortClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> dataMoreFilter = null;
        boolean dataIsPriceSortVisibleGet = false;
        java.lang.String dataMoreFilterGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataSort = null;
        java.lang.String dataSortGet = null;
        boolean dataIsMoreFilterSelectedGet = false;
        boolean dataIsPriceFilteredGet = false;


        // 0x1fff covers all 13 bits; when none is set, no field is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Listeners depend only on the data object, so they are rebuilt only when the variable
            // changes (0x800) or on a full invalidation (0x1000).
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (data != null) {
                        // setValue returns the listener itself for non-null data. When data is
                        // null these locals stay null, and the view step below removes the click
                        // handlers.
                        dataActionPriceCLickAndroidViewViewOnClickListener = (((mDataActionPriceCLickAndroidViewViewOnClickListener == null) ? (mDataActionPriceCLickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataActionPriceCLickAndroidViewViewOnClickListener).setValue(data));
                        dataActionMoreClickAndroidViewViewOnClickListener = (((mDataActionMoreClickAndroidViewViewOnClickListener == null) ? (mDataActionMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataActionMoreClickAndroidViewViewOnClickListener).setValue(data));
                        dataActionSortClickAndroidViewViewOnClickListener = (((mDataActionSortClickAndroidViewViewOnClickListener == null) ? (mDataActionSortClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDataActionSortClickAndroidViewViewOnClickListener).setValue(data));
                    }

            }

            // Mask 0x1801 is this field's bit 0x1 plus the variable and full bits. A priceIconRes
            // set therefore sets only 0x1, and only this read and the ivPriceFilter write run.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (data != null) {
                        // read FindFilterView::priceIconRes
                        dataPriceIconRes = data.getPriceIconRes();
                    }
                    // Moves watch slot 0 onto the current ObservableInt, or drops it when that is
                    // null, so later changes reach onFieldChange case 0.
                    updateRegistration(0, dataPriceIconRes);



                // With null data or a null field the default 0 stays and is passed to the image
                // adapter.
                if (dataPriceIconRes != null) {
                    // read FindFilterView::priceIconRes.get()
                    dataPriceIconResGet = dataPriceIconRes.get();
                }
            }

            if ((dirtyFlags & 0x1802L) != 0) {

                    if (data != null) {
                        // read FindFilterView::sort
                        dataSort = data.getSort();
                    }
                    updateRegistration(1, dataSort);



                // A missing field leaves dataSortGet null, and that null is passed to setText for
                // tvSort.
                if (dataSort != null) {
                    // read FindFilterView::sort.get()
                    dataSortGet = dataSort.get();
                }
            }

            if ((dirtyFlags & 0x1804L) != 0) {

                    if (data != null) {
                        // read FindFilterView::isSorted
                        dataIsSorted = data.isSorted();
                    }
                    // Each later block repeats this pattern with its own slot and bit, for example
                    // slot 2 with 0x4 and slot 9 with 0x200.
                    updateRegistration(2, dataIsSorted);



                if (dataIsSorted != null) {
                    // read FindFilterView::isSorted.get()
                    dataIsSortedGet = dataIsSorted.get();
                }
            }

            if ((dirtyFlags & 0x1808L) != 0) {

                    if (data != null) {
                        // read FindFilterView::isMoreFilterSelected
                        dataIsMoreFilterSelected = data.isMoreFilterSelected();
                    }
                    updateRegistration(3, dataIsMoreFilterSelected);



                if (dataIsMoreFilterSelected != null) {
                    // read FindFilterView::isMoreFilterSelected.get()
                    dataIsMoreFilterSelectedGet = dataIsMoreFilterSelected.get();
                }
            }

            if ((dirtyFlags & 0x1810L) != 0) {

                    if (data != null) {
                        // read FindFilterView::isPriceSortVisible
                        dataIsPriceSortVisible = data.isPriceSortVisible();
                    }
                    updateRegistration(4, dataIsPriceSortVisible);



                if (dataIsPriceSortVisible != null) {
                    // read FindFilterView::isPriceSortVisible.get()
                    dataIsPriceSortVisibleGet = dataIsPriceSortVisible.get();
                }
            }

            if ((dirtyFlags & 0x1820L) != 0) {

                    if (data != null) {
                        // read FindFilterView::isContainMoreFilter
                        dataIsContainMoreFilter = data.isContainMoreFilter();
                    }
                    updateRegistration(5, dataIsContainMoreFilter);



                if (dataIsContainMoreFilter != null) {
                    // read FindFilterView::isContainMoreFilter.get()
                    dataIsContainMoreFilterGet = dataIsContainMoreFilter.get();
                }
            }

            if ((dirtyFlags & 0x1840L) != 0) {

                    if (data != null) {
                        // read FindFilterView::backgroundColor
                        dataBackgroundColor = data.getBackgroundColor();
                    }
                    updateRegistration(6, dataBackgroundColor);



                if (dataBackgroundColor != null) {
                    // read FindFilterView::backgroundColor.get()
                    dataBackgroundColorGet = dataBackgroundColor.get();
                }
            }

            if ((dirtyFlags & 0x1880L) != 0) {

                    if (data != null) {
                        // read FindFilterView::isSortVisible
                        dataIsSortVisible = data.isSortVisible();
                    }
                    updateRegistration(7, dataIsSortVisible);



                if (dataIsSortVisible != null) {
                    // read FindFilterView::isSortVisible.get()
                    dataIsSortVisibleGet = dataIsSortVisible.get();
                }
            }

            if ((dirtyFlags & 0x1900L) != 0) {

                    if (data != null) {
                        // read FindFilterView::isPriceFiltered
                        dataIsPriceFiltered = data.isPriceFiltered();
                    }
                    updateRegistration(8, dataIsPriceFiltered);



                if (dataIsPriceFiltered != null) {
                    // read FindFilterView::isPriceFiltered.get()
                    dataIsPriceFilteredGet = dataIsPriceFiltered.get();
                }
            }

            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (data != null) {
                        // read FindFilterView::priceFilter
                        dataPriceFilter = data.getPriceFilter();
                    }
                    updateRegistration(9, dataPriceFilter);



                if (dataPriceFilter != null) {
                    // read FindFilterView::priceFilter.get()
                    dataPriceFilterGet = dataPriceFilter.get();
                }
            }

            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (data != null) {
                        // read FindFilterView::moreFilter
                        dataMoreFilter = data.getMoreFilter();
                    }
                    updateRegistration(10, dataMoreFilter);



                if (dataMoreFilter != null) {
                    // read FindFilterView::moreFilter.get()
                    dataMoreFilterGet = dataMoreFilter.get();
                }
            }
        }

        // View writes come after all reads and use the same masks as their reads, so a single
        // changed field touches only its own views.
        if ((dirtyFlags & 0x1801L) != 0) {

                com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareDrawableRes(this.ivPriceFilter, dataPriceIconResGet);
        }

        if ((dirtyFlags & 0x1808L) != 0) {

                // llMore takes its selected state (0x8) and its visibility (0x20) from two
                // separate fields, so each updates on its own.
                com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindSelected(this.llMore, dataIsMoreFilterSelectedGet);
        }

        if ((dirtyFlags & 0x1820L) != 0) {

                com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.llMore, dataIsContainMoreFilterGet);
        }

        // With null data all three locals are null here, which detaches the click handlers from
        // the sections.
        if ((dirtyFlags & 0x1800L) != 0) {

                this.llMore.setOnClickListener(dataActionMoreClickAndroidViewViewOnClickListener);
                this.llPrice.setOnClickListener(dataActionPriceCLickAndroidViewViewOnClickListener);
                this.llSort.setOnClickListener(dataActionSortClickAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 0x1810L) != 0) {

                com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.llPrice, dataIsPriceSortVisibleGet);
        }

        if ((dirtyFlags & 0x1900L) != 0) {

                // Unlike llMore, which goes through an adapter, the price section's selected state
                // is set straight on the view.
                this.llPrice.setSelected(dataIsPriceFilteredGet);
        }

        if ((dirtyFlags & 0x1880L) != 0) {

                com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.llSort, dataIsSortVisibleGet);
        }

        if ((dirtyFlags & 0x1804L) != 0) {

                this.llSort.setSelected(dataIsSortedGet);
        }

        if ((dirtyFlags & 0x1840L) != 0) {

                // The color falls back to 0 when data or its backgroundColor field is null.
                com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindBackgroundColor(this.mboundView1, dataBackgroundColorGet);
        }

        // The font style is a constant, so it is applied only on a full invalidation (0x1000),
        // never on setData alone.
        if ((dirtyFlags & 0x1000L) != 0) {

                com.heytap.store.businessbase.font.OppoFont _fontStyle = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;
                FontBindingAdapter.setFont(this.tvMore, _fontStyle);
                FontBindingAdapter.setFont(this.tvPrice, _fontStyle);
                FontBindingAdapter.setFont(this.tvSort, _fontStyle);
        }

        if ((dirtyFlags & 0x1c00L) != 0) {

                // Runs on the moreFilter bit 0x400 or on 0x800/0x1000; tvPrice and tvSort follow
                // with bits 0x200 and 0x2.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, dataMoreFilterGet);
        }

        if ((dirtyFlags & 0x1a00L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPriceFilterGet);
        }

        if ((dirtyFlags & 0x1802L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, dataSortGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private FindFilterView value;
        /**
         * Returns null for null input, so a null data object never gets this listener installed.
         */
        public OnClickListenerImpl setValue(FindFilterView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            // Forwards the click to the bound object's price action, then reports the view click
            // to AutoTrackHelper.
            this.value.actionPriceCLick(view);
            AutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same pattern, but the click goes to the object's more-filter action.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private FindFilterView value;
        public OnClickListenerImpl1 setValue(FindFilterView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            this.value.actionMoreClick(view);
            AutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same pattern, but the click goes to the object's sort action.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private FindFilterView value;
        public OnClickListenerImpl2 setValue(FindFilterView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            this.value.actionSortClick(view);
            AutoTrackHelper.trackViewOnClick(view);
        }
    }
}
