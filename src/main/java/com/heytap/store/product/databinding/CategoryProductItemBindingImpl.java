/*
 * Binds an ItemProductModel to a card of product views: a background image, a cover image, name,
 * description, tags, a price row and an original price. Twelve bits in mDirtyFlags record what
 * needs refreshing: bits 0 to 9 stand for the model's observable fields, 0x400 for replacing the
 * model and 0x800 for a full refresh. setData and the onChange handlers only set bits and ask for
 * a rebind. executeBindings later takes and clears the bits under the object lock, re-reads the
 * affected fields, re-registers listeners on them and pushes the values into the views. Each view
 * section runs when its own field bit, 0x400 or 0x800 is set, so replacing the model refreshes
 * everything except the fonts, which are applied only on a full refresh.
 */
package com.heytap.store.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.BR;
import com.heytap.store.product.R;

public class CategoryProductItemBindingImpl extends CategoryProductItemBinding {

    /**
     * This item has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are reached through this table; cl_main
        // lands in slot 11 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Entry point used when the layout is inflated; mapBindings walks the root and fills 12 slots,
     * 0 to 11, with the tagged views and the id-mapped cl_main.
     */
    public CategoryProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CategoryProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the base class is the count of observable local fields, ids 0 to 9,
        // matching the cases in onFieldChange; the casts fix which slot feeds which view field.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find each view; the root card in slot 0
        // is kept only in mboundView0.
        this.ivBg.setTag(null);
        this.ivCover.setTag(null);
        this.llPrice.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComingSoon.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvNewTag.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTag.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Comes last so the first bind sees every view already assigned; it sets only bit 0x800,
        // which every section mask below includes, so the first executeBindings fills all views
        // and applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x800 alone already selects every section in
                // executeBindings, so any earlier bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a field bit or the full-refresh bit, counts as pending;
            // executeBindings resets the flags to 0, which makes this false again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id leaves the binding unchanged and returns false,
        // so callers can tell that the variable belongs to another layout.
        if (BR.data == variableId) {
            setData((com.heytap.store.product.viewmodels.category.ItemProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.heytap.store.product.viewmodels.category.ItemProductModel Data) {
        // The model is stored before the bit is set, so a bind started by the rebind request reads
        // the new model; a null model is allowed and makes every section read nothing, which
        // clears the texts and hides the views bound to visibility.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x400 is part of every field mask, so the next bind re-reads every field of the
            // new model and moves its listener registrations to the new observables.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its data property has changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from a registered observable by the local id given to
        // updateRegistration in executeBindings; an unknown id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPriceDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataOriginPriceDisplay((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onChangeDataComingSoonString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataNewString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataOriginPriceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDataBgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataPriceDisplayVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change, BR._all, which is what ObservableField
     * and ObservableBoolean send from set; it sets the field's own bit and returns true so the
     * base class requests a rebind, and any other field id returns false.
     */
    private boolean onChangeDataCoverUrl(androidx.databinding.ObservableField<java.lang.String> DataCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPriceDisplay(androidx.databinding.ObservableField<java.lang.String> DataPriceDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDesc(androidx.databinding.ObservableField<java.lang.String> DataDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOriginPriceDisplay(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> DataOriginPriceDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataComingSoonString(androidx.databinding.ObservableField<java.lang.String> DataComingSoonString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataNewString(androidx.databinding.ObservableField<java.lang.String> DataNewString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOriginPriceVisible(androidx.databinding.ObservableBoolean DataOriginPriceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBgUrl(androidx.databinding.ObservableField<java.lang.String> DataBgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPriceDisplayVisible(androidx.databinding.ObservableBoolean DataPriceDisplayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds only the name text; its mask 0xe00 also includes the model bit and the
     * full-refresh bit.
     */
    private boolean onChangeDataName(androidx.databinding.ObservableField<java.lang.String> DataName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change arriving while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCoverUrlGet = null;
        // A local copy of mData keeps every read in this pass on the same model even if setData
        // runs meanwhile.
        com.heytap.store.product.viewmodels.category.ItemProductModel data = mData;
        java.lang.String dataPriceDisplayGet = null;
        java.lang.String dataDescGet = null;
        boolean dataOriginPriceVisibleGet = false;
        androidx.databinding.ObservableBoolean dataPriceDisplayVisible = null;
        java.lang.String dataNewStringGet = null;
        java.lang.String dataComingSoonStringGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> dataOriginPriceDisplay = null;
        androidx.databinding.ObservableField<java.lang.String> dataCoverUrl = null;
        boolean dataDescGetIsNotEmpty = false;
        android.text.SpannableStringBuilder dataOriginPriceDisplayGet = null;
        boolean dataPriceDisplayVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> dataName = null;
        boolean dataNewStringGetIsNotEmpty = false;
        java.lang.String dataBgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataDesc = null;
        java.lang.String tagStringGet = null;
        java.lang.String dataNameGet = null;
        androidx.databinding.ObservableBoolean dataOriginPriceVisible = null;
        androidx.databinding.ObservableField<java.lang.String> dataComingSoonString = null;
        androidx.databinding.ObservableField<java.lang.String> dataBgUrl = null;
        androidx.databinding.ObservableField<java.lang.String> dataNewString = null;
        androidx.databinding.ObservableField<java.lang.String> dataPriceDisplay = null;

        // 0xfff covers all twelve bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the field's bit plus 0x400 and 0x800; for example, after setData the
            // flags are 0x400, and 0x400 & 0xc01 is non-zero, so the cover is re-read even though
            // coverUrl itself did not fire.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (data != null) {
                        // read data.coverUrl
                        dataCoverUrl = data.getCoverUrl();
                    }
                    // updateRegistration moves the listener for local id 0 to the current
                    // observable and drops the one from an earlier model; with a null model it
                    // passes null, so no listener stays.
                    updateRegistration(0, dataCoverUrl);


                    // When the model or its field is null the value stays null and the view
                    // receives null.
                    if (dataCoverUrl != null) {
                        // read data.coverUrl.get()
                        dataCoverUrlGet = dataCoverUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (data != null) {
                        // read data.priceDisplay
                        dataPriceDisplay = data.getPriceDisplay();
                    }
                    updateRegistration(1, dataPriceDisplay);


                    if (dataPriceDisplay != null) {
                        // read data.priceDisplay.get()
                        dataPriceDisplayGet = dataPriceDisplay.get();
                    }
            }
            // The description also yields a flag from Strings.isNotEmpty that drives its
            // visibility below; with no model the text passed to it is null.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (data != null) {
                        // read data.desc
                        dataDesc = data.getDesc();
                    }
                    updateRegistration(2, dataDesc);


                    if (dataDesc != null) {
                        // read data.desc.get()
                        dataDescGet = dataDesc.get();
                    }


                    // read Strings.isNotEmpty(data.desc.get())
                    dataDescGetIsNotEmpty = com.heytap.store.base.core.util.Strings.isNotEmpty(dataDescGet);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (data != null) {
                        // read data.originPriceDisplay
                        dataOriginPriceDisplay = data.getOriginPriceDisplay();
                    }
                    updateRegistration(3, dataOriginPriceDisplay);


                    if (dataOriginPriceDisplay != null) {
                        // read data.originPriceDisplay.get()
                        dataOriginPriceDisplayGet = dataOriginPriceDisplay.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (data != null) {
                        // read data.comingSoonString
                        dataComingSoonString = data.getComingSoonString();
                    }
                    updateRegistration(4, dataComingSoonString);


                    if (dataComingSoonString != null) {
                        // read data.comingSoonString.get()
                        dataComingSoonStringGet = dataComingSoonString.get();
                    }
            }
            // Same pattern for the new tag, but its non-empty flag later chooses between visible
            // and invisible rather than gone.
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (data != null) {
                        // read data.newString
                        dataNewString = data.getNewString();
                    }
                    updateRegistration(5, dataNewString);


                    if (dataNewString != null) {
                        // read data.newString.get()
                        dataNewStringGet = dataNewString.get();
                    }


                    // read Strings.isNotEmpty(data.newString.get())
                    dataNewStringGetIsNotEmpty = com.heytap.store.base.core.util.Strings.isNotEmpty(dataNewStringGet);
            }
            // Visibility fields are ObservableBoolean; without a model or field the boolean stays
            // false.
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (data != null) {
                        // read data.originPriceVisible
                        dataOriginPriceVisible = data.getOriginPriceVisible();
                    }
                    updateRegistration(6, dataOriginPriceVisible);


                    if (dataOriginPriceVisible != null) {
                        // read data.originPriceVisible.get()
                        dataOriginPriceVisibleGet = dataOriginPriceVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (data != null) {
                        // read data.bgUrl
                        dataBgUrl = data.getBgUrl();
                    }
                    updateRegistration(7, dataBgUrl);


                    if (dataBgUrl != null) {
                        // read data.bgUrl.get()
                        dataBgUrlGet = dataBgUrl.get();
                    }
            }
            // Mask 0xd00 is bit 0x100 plus the model and full-refresh bits; its value later
            // toggles both the price row and the price text.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (data != null) {
                        // read data.priceDisplayVisible
                        dataPriceDisplayVisible = data.getPriceDisplayVisible();
                    }
                    updateRegistration(8, dataPriceDisplayVisible);


                    if (dataPriceDisplayVisible != null) {
                        // read data.priceDisplayVisible.get()
                        dataPriceDisplayVisibleGet = dataPriceDisplayVisible.get();
                    }
            }
            // tagString is read as a plain value with no observable and no registration, so the
            // tag text changes only when the model is replaced or everything is invalidated, under
            // mask 0xc00.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (data != null) {
                        // read data.tagString
                        tagStringGet = data.getTagString();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
                    updateRegistration(9, dataName);


                    if (dataName != null) {
                        // read data.name.get()
                        dataNameGet = dataName.get();
                    }
            }
        }
        // The view updates run after all reads and use the same masks, so a view is touched only
        // when one of its inputs may have changed.
        if ((dirtyFlags & 0xc80L) != 0) {

            // Both drawable arguments are built from the same placeholder colour resource, and the
            // background passes no size.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivBg, dataBgUrlGet, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivBg, R.color.color_imaeg_placeholder)), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivBg, R.color.color_imaeg_placeholder)), null, null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The cover differs from the background only in the size argument:
            // Size.parseSize("120*0") accepts '*' as a separator and gives width 120 and height 0.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivCover, dataCoverUrlGet, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivCover, R.color.color_imaeg_placeholder)), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivCover, R.color.color_imaeg_placeholder)), android.util.Size.parseSize("120*0"), null);
        }
        // One flag drives two views, so the price row and the price text are shown or gone
        // together.
        if ((dirtyFlags & 0xd00L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.llPrice, dataPriceDisplayVisibleGet);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvPrice, dataPriceDisplayVisibleGet);
        }
        // Fonts depend on no data, so they are set only on a full refresh (bit 0x800), which comes
        // from the constructor or invalidateAll; setData alone does not reapply them.
        if ((dirtyFlags & 0x800L) != 0) {

            font.FontBindingAdapter.setFont(this.tvComingSoon, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.tvDesc, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.tvName, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.tvNewTag, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.tvOriginPrice, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.tvPrice, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.tvTag, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComingSoon, dataComingSoonStringGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Visibility is set from the same text that is shown, so an empty or missing
            // description removes the view from the layout.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvDesc, dataDescGetIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataDescGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNameGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Unlike the other views, the new tag uses visible-or-invisible, so an empty value
            // keeps its space in the layout.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrInvisible(this.tvNewTag, dataNewStringGetIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewTag, dataNewStringGet);
        }
        // The original price's visibility comes from its own boolean, while its text, a
        // SpannableStringBuilder, is set in the next block under a different bit.
        if ((dirtyFlags & 0xc40L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvOriginPrice, dataOriginPriceVisibleGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPrice, dataOriginPriceDisplayGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPriceDisplayGet);
        }
        // Runs under 0xc00, so it also runs after every setData and every invalidateAll.
        if ((dirtyFlags & 0xc00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tagStringGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.coverUrl
        flag 1 (0x2L): data.priceDisplay
        flag 2 (0x4L): data.desc
        flag 3 (0x8L): data.originPriceDisplay
        flag 4 (0x10L): data.comingSoonString
        flag 5 (0x20L): data.newString
        flag 6 (0x40L): data.originPriceVisible
        flag 7 (0x80L): data.bgUrl
        flag 8 (0x100L): data.priceDisplayVisible
        flag 9 (0x200L): data.name
        flag 10 (0x400L): data
        flag 11 (0x800L): null
    flag mapping end*/
}
