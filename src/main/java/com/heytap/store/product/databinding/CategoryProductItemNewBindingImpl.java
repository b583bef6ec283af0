/*
 * Binds an ItemProductModel to the category product card, rewriting only the views whose inputs
 * changed, tracked by a bit mask. Each observable model field owns one bit (0x1 through 0x200),
 * setData owns 0x400 and invalidateAll owns 0x800. Setters and field callbacks set bits under the
 * object lock and request a rebind. executeBindings later takes and clears the mask, reads the
 * values it needs, re-registers listeners on the observables it read, and pushes text, images,
 * visibility and fonts to the views. Fonts depend on bit 0x800 alone, so they are applied only on
 * a full invalidation.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.BR;
import com.heytap.store.product.R;

import font.FontBindingAdapter;

public class CategoryProductItemNewBindingImpl extends CategoryProductItemNewBinding {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into slots 14, 15 and 16 of the bindings
        // array. Slots 0 to 13 hold the tagged views that the constructor casts by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 14);
        sViewsWithIds.put(R.id.ll_button, 15);
        sViewsWithIds.put(R.id.ll_learn_more_and_buy, 16);
    }

    public CategoryProductItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 17-slot array, one slot per view referenced
        // by this binding. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 10 as the local field count, matching the ten model observables handled in
     * onFieldChange (slots 0 to 9). The cast order must follow the superclass parameter order;
     * slot 0 is the root CardView.
     */
    private CategoryProductItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Resets the tags that mapBindings used to locate each view, now that every view is held
        // in a field.
        this.itemCategoryProduct.setTag(null);
        this.ivBg.setTag(null);
        this.ivCover.setTag(null);
        this.rcyCircle.setTag(null);
        this.tvBuy.setTag(null);
        this.tvBuyNow.setTag(null);
        this.tvComingSoon.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLearnMore.setTag(null);
        this.tvName.setTag(null);
        this.tvNewTag.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTag.setTag(null);
        // Associates the root view with this binding, so a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Starts with a full refresh: every mask in executeBindings includes 0x800, so the first
        // pass reads all model values and sets the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it, because 0x800 alone already
                // selects every block of executeBindings.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view may not yet show the current model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false, so the caller learns the variable
        // isn't part of this layout.
        if (BR.data == variableId) {
            setData((com.heytap.store.product.viewmodels.category.ItemProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.heytap.store.product.viewmodels.category.ItemProductModel Data) {
        // The field is assigned before the bit is set, so a pass that sees 0x400 reads the new
        // model.
        this.mData = Data;
        synchronized(this) {
            // 0x400 is part of every data mask (0xc01 to 0xe00) but not of the font mask 0x800.
            // Replacing the model therefore refreshes every model-driven view and leaves the fonts
            // alone.
            mDirtyFlags |= 0x400L;
        }
        // Notifies anyone observing this binding's data property, separately from the rebind
        // requested next.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // maps to one model field and one dirty bit; for example, slot 9 (name) sets 0x200.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPriceDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataNewString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataOriginPriceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataOriginPriceDisplay((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 6 :
                return onChangeDataComingSoonString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataBgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataPriceDisplayVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot sets no bit and requests no rebind.
        return false;
    }
    private boolean onChangeDataCoverUrl(androidx.databinding.ObservableField<java.lang.String> DataCoverUrl, int fieldId) {
        // Only BR._all counts, which is the id ObservableField and ObservableBoolean send when
        // their value is set. Any other id from the same object returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the cover handler, using bit 0x2; the mask 0xc02 then refreshes tvPrice
     * text.
     */
    private boolean onChangeDataPriceDisplay(androidx.databinding.ObservableField<java.lang.String> DataPriceDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataNewString(androidx.databinding.ObservableField<java.lang.String> DataNewString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only tvOriginPrice visibility, independently of its text.
     */
    private boolean onChangeDataOriginPriceVisible(androidx.databinding.ObservableBoolean DataOriginPriceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDesc(androidx.databinding.ObservableField<java.lang.String> DataDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives tvOriginPrice text.
     */
    private boolean onChangeDataOriginPriceDisplay(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> DataOriginPriceDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataComingSoonString(androidx.databinding.ObservableField<java.lang.String> DataComingSoonString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches three views at once: ivBg, ivCover and rcyCircle.
     */
    private boolean onChangeDataBgUrl(androidx.databinding.ObservableField<java.lang.String> DataBgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only tvPrice visibility.
     */
    private boolean onChangeDataPriceDisplayVisible(androidx.databinding.ObservableBoolean DataPriceDisplayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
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
        // Copies and clears the mask in one locked step. A change arriving during the rest of this
        // pass sets fresh bits and triggers another pass instead of being lost. For example, after
        // name.set fires the mask is 0x200, so only the 0xe00 blocks run and tvName is rewritten
        // while every other view is left alone.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. If mData or one of its fields is null, that null or
        // false is what reaches the view.
        java.lang.String dataCoverUrlGet = null;
        java.lang.String dataPriceDisplayGet = null;
        java.lang.String dataNewStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataBgUrl = null;
        com.heytap.store.product.viewmodels.category.ItemProductModel data = mData;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> dataOriginPriceDisplay = null;
        java.lang.String dataDescGet = null;
        java.lang.String dataComingSoonStringGet = null;
        java.lang.String tagString = null;
        androidx.databinding.ObservableBoolean dataPriceDisplayVisible = null;
        java.lang.String dataBgUrlGet = null;
        android.text.SpannableStringBuilder dataOriginPriceDisplayGet = null;
        java.lang.String dataNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataDesc = null;
        androidx.databinding.ObservableField<java.lang.String> dataName = null;
        androidx.databinding.ObservableField<java.lang.String> dataComingSoonString = null;
        androidx.databinding.ObservableField<java.lang.String> dataCoverUrl = null;
        boolean dataNewStringIsNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> dataNewString = null;
        androidx.databinding.ObservableField<java.lang.String> dataPriceDisplay = null;
        androidx.databinding.ObservableBoolean dataOriginPriceVisible = null;
        boolean dataBgUrlIsEmpty = false;
        boolean dataBgUrlStringIsNotEmpty = false;
        boolean dataDescIsNotEmpty = false;
        boolean dataPriceDisplayVisibleGet = false;
        boolean dataOriginPriceVisibleGet = false;

        // 0xfff covers all twelve bits, so this guard skips every model read when the mask is
        // empty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x1 (cover URL set), 0x400 (model replaced) or 0x800 (full refresh).
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (data != null) {
                        // read data.coverUrl
                        dataCoverUrl = data.getCoverUrl();
                    }
                    // Called even with null. That drops the listener on slot 0 when the model or
                    // field is gone, and moves it to the new field object after a model swap.
                    updateRegistration(0, dataCoverUrl);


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
            // Besides the text, this computes whether newString is non-empty; that flag drives
            // tvNewTag visibility.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (data != null) {
                        // read data.newString
                        dataNewString = data.getNewString();
                    }
                    updateRegistration(2, dataNewString);


                    if (dataNewString != null) {
                        // read data.newString.get()
                        dataNewStringGet = dataNewString.get();
                    }


                    // read Strings.isNotEmpty(data.newString.get())
                    dataNewStringIsNotEmpty = com.heytap.store.base.core.util.Strings.isNotEmpty(dataNewStringGet);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (data != null) {
                        // read data.originPriceVisible
                        dataOriginPriceVisible = data.getOriginPriceVisible();
                    }
                    updateRegistration(3, dataOriginPriceVisible);


                    if (dataOriginPriceVisible != null) {
                        // read data.originPriceVisible.get()
                        dataOriginPriceVisibleGet = dataOriginPriceVisible.get();
                    }
            }
            // tagString is a plain value with no listener, so it is re-read only when the model is
            // replaced or everything is invalidated (0xc00).
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (data != null) {
                        // read data.tagString
                        tagString = data.getTagString();
                    }
            }
            // The desc text and its non-empty flag come from the same read, so tvDesc text and
            // visibility stay consistent.
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (data != null) {
                        // read data.desc
                        dataDesc = data.getDesc();
                    }
                    updateRegistration(4, dataDesc);


                    if (dataDesc != null) {
                        // read data.desc.get()
                        dataDescGet = dataDesc.get();
                    }


                    // read Strings.isNotEmpty(data.desc.get())
                    dataDescIsNotEmpty = com.heytap.store.base.core.util.Strings.isNotEmpty(dataDescGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (data != null) {
                        // read data.originPriceDisplay
                        dataOriginPriceDisplay = data.getOriginPriceDisplay();
                    }
                    updateRegistration(5, dataOriginPriceDisplay);


                    if (dataOriginPriceDisplay != null) {
                        // read data.originPriceDisplay.get()
                        dataOriginPriceDisplayGet = dataOriginPriceDisplay.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (data != null) {
                        // read data.comingSoonString
                        dataComingSoonString = data.getComingSoonString();
                    }
                    updateRegistration(6, dataComingSoonString);


                    if (dataComingSoonString != null) {
                        // read data.comingSoonString.get()
                        dataComingSoonStringGet = dataComingSoonString.get();
                    }
            }
            // Both emptiness checks use one bgUrl read, so ivBg and the cover and circle views
            // switch in the same pass.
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


                    // read Strings.isEmpty(data.bgUrl.get())
                    dataBgUrlIsEmpty = com.heytap.store.base.core.util.Strings.isEmpty(dataBgUrlGet);
                    // read Strings.isNotEmpty(data.bgUrl.get())
                    dataBgUrlStringIsNotEmpty = com.heytap.store.base.core.util.Strings.isNotEmpty(dataBgUrlGet);
            }
            // 0xd00 is 0x100, 0x400 or 0x800.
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
            // 0xe00 is 0x200, 0x400 or 0x800.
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
        // ivBg gets the non-empty flag while ivCover and rcyCircle get the empty flag, so the two
        // groups receive opposite values from the same URL.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.ivBg, dataBgUrlStringIsNotEmpty);
            androidx.appcompat.widget.AppCompatImageView appCompatImageView1 = this.ivBg;
            int appCompatImageViewAndroidJavaLangObjectRNid_color_imaeg_placeholder = R.color.color_imaeg_placeholder;
            // Both drawables come from the same placeholder colour. bindSquareUrl receives one as
            // its third argument and the other as its fourth.
            android.graphics.drawable.Drawable ivBgIvCoverAndroidDrawableDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(appCompatImageView1, appCompatImageViewAndroidJavaLangObjectRNid_color_imaeg_placeholder));
            android.graphics.drawable.Drawable ivBgIvCoverAndroidDrawableDrawable1 = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.ivBg, appCompatImageViewAndroidJavaLangObjectRNid_color_imaeg_placeholder));
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(appCompatImageView1, dataBgUrlGet, ivBgIvCoverAndroidDrawableDrawable, ivBgIvCoverAndroidDrawableDrawable1, null, null);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrInvisible(this.ivCover, dataBgUrlIsEmpty);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.rcyCircle, dataBgUrlIsEmpty);
        }
        // ivCover gets the placeholder only as the fourth argument, with null as the third, unlike
        // ivBg.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.appcompat.widget.AppCompatImageView appCompatImageViewAndroidJavaLangObjectR1 = this.ivCover;
            int appCompatImageViewAndroidJavaLangObjectRNid_color_imaeg_placeholder1 = R.color.color_imaeg_placeholder;
            android.graphics.drawable.Drawable ivCoverJavaLangObjectNullIvCoverAndroidDrawableDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(appCompatImageViewAndroidJavaLangObjectR1, appCompatImageViewAndroidJavaLangObjectRNid_color_imaeg_placeholder1));
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(appCompatImageViewAndroidJavaLangObjectR1, dataCoverUrlGet, null, ivCoverJavaLangObjectNullIvCoverAndroidDrawableDrawable, null, null);
        }
        // Fonts read nothing from the model, so they run only when 0x800 is set: at construction
        // and on invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            FontBindingAdapter.setFont(this.tvBuy, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvBuyNow, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvComingSoon, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvDesc, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvLearnMore, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvName, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvNewTag, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvOriginPrice, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvPrice, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvTag, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The content description is set to the same string as the text. getBuildSdkInt gates
            // that call by the platform API level.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComingSoon, dataComingSoonStringGet);
            if(getBuildSdkInt() >= 4) {
                this.tvComingSoon.setContentDescription(dataComingSoonStringGet);
            }
        }
        // The text is written whether or not the view is visible, so it is already current if desc
        // later becomes non-empty.
        if ((dirtyFlags & 0xc10L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvDesc, dataDescIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataDescGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNameGet);
            if(getBuildSdkInt() >= 4) {
                this.tvName.setContentDescription(dataNameGet);
            }
        }
        // tvNewTag is toggled with bindVisibleOrInvisible, whereas tvDesc uses bindVisibleOrGone.
        if ((dirtyFlags & 0xc04L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrInvisible(this.tvNewTag, dataNewStringIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewTag, dataNewStringGet);
        }
        // Visibility (bit 0x8) and text (bit 0x20) of tvOriginPrice come from separate fields and
        // update independently.
        if ((dirtyFlags & 0xc08L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvOriginPrice, dataOriginPriceVisibleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The SpannableStringBuilder is passed as a CharSequence, so its spans reach the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPrice, dataOriginPriceDisplayGet);
            if(getBuildSdkInt() >= 4) {
                this.tvOriginPrice.setContentDescription(dataOriginPriceDisplayGet);
            }
        }
        // tvPrice visibility is independent of its text, which is handled by the 0xc02 block
        // below.
        if ((dirtyFlags & 0xd00L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvPrice, dataPriceDisplayVisibleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPriceDisplayGet);
            if(getBuildSdkInt() >= 4) {
                this.tvPrice.setContentDescription(dataPriceDisplayGet);
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Refreshed only on model replacement or full invalidation, because tagString has no
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tagString);
            if(getBuildSdkInt() >= 4) {
                this.tvTag.setContentDescription(tagString);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
