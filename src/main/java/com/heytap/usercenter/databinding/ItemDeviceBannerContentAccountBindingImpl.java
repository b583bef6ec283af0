/*
 * Binds one device-banner list item to a DeviceBannerItemEntity whose nine properties are
 * observables, so the item's texts, image and visibility follow them. setData and invalidateAll
 * record dirty bits in mDirtyFlags and request a rebind. A change inside a registered observable
 * reaches onFieldChange, which sets only that property's bit. executeBindings later takes and
 * clears the bits, re-reads only the properties whose own bit, the data bit or the invalidate bit
 * is set, and re-registers listeners on the observables it read. It then pushes the values to the
 * views, and applies fonts only on a full invalidation.
 */
package com.heytap.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.usercenter.BR;
import com.heytap.usercenter.R;

import font.FontBindingAdapter;

public class ItemDeviceBannerContentAccountBindingImpl extends ItemDeviceBannerContentAccountBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_trade_in, 10);
    }
    /**
     * Root layout from slot 0. With mboundView5 and mboundView7 it is a view this binding holds
     * that has no public field in the parent class; mboundView5 and mboundView7 also get
     * visibility updates in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;

    /**
     * mapBindings walks root and collects 11 views into an array indexed by slot. The private
     * constructor then casts each slot to its view type and stores it.
     */
    public ItemDeviceBannerContentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBannerContentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable fields, matching ids 0 to 8 used by
        // updateRegistration and onFieldChange. The array slots fill the parent's public view
        // fields in the parent's parameter order.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find that view.
        this.butDevice.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBonus.setTag(null);
        this.tvDeviceDec.setTag(null);
        this.tvDeviceTitle.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvTradeInText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then queues the first full
        // bind, so the views get values or defaults before any setData call.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 10 (0x400). Every group mask in executeBindings includes 0x400, so one pass
     * re-reads all nine properties and also applies the fonts. Plain assignment is enough here
     * because a full pass covers every bit already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit waits for executeBindings. The read takes the same lock
        // that every writer of mDirtyFlags uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that only know a variable id. Only BR.data is accepted, and the
     * object is cast to DeviceBannerItemEntity, so an object of another type throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.data == variableId) {
                setData((com.heytap.usercenter.data.enetity.DeviceBannerItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity and sets bit 9 (0x200), which every read group tests, so all nine
     * properties and their listener registrations are redone. The fonts are not redone. A null
     * entity is allowed and leads to null texts and zero visibility values.
     */
    @Override
    public void setData(@Nullable com.heytap.usercenter.data.enetity.DeviceBannerItemEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so case k must stay in step with
        // updateRegistration(k, ...) and with dirty bit 1 << k. Returning true makes the library
        // schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTradeInDiscountDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataDeviceImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataTradeInMainTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataTradeInBonusDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataDeviceDescVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeDataDeviceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataTradeInVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Marks its bit only for BR._all, the id that ObservableField reports when set() is called;
     * other field ids are ignored. For example, a new discount text sets 0x1, and the next
     * executeBindings runs only the groups whose mask includes 0x1, that is 0x601.
     */
    private boolean onChangeDataTradeInDiscountDesc(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeviceName(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeviceImage(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTradeInMainTitle(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataButtonText(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTradeInBonusDesc(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for an ObservableInt. Bit 0x40 later reaches only the visibility of tvDeviceDec.
     */
    private boolean onChangeDataDeviceDescVisibility(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeviceDesc(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTradeInVisibility(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared inside the lock. A change that lands while the views are being
     * updated therefore sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0 and keeps that value when data or the observable
        // is null. For example, with no data the texts become null, every emptiness result is
        // false, and both visibility ints are 0, which is View.VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> dataTradeInDiscountDesc = null;
        com.heytap.usercenter.data.enetity.DeviceBannerItemEntity data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataButtonText = null;
        java.lang.String dataButtonTextGet = null;
        boolean dataTradeInMainTitleApisStringUtilsIsNotEmptyDataTradeInMainTitleGet = false;
        androidx.databinding.ObservableField<java.lang.String> dataTradeInMainTitle = null;
        androidx.databinding.ObservableInt dataTradeInVisibility = null;
        java.lang.String dataTradeInDiscountDescGet = null;
        androidx.databinding.ObservableInt dataDeviceDescVisibility = null;
        java.lang.String dataTradeInBonusDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataDeviceImage = null;
        java.lang.String dataTradeInMainTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataDeviceDesc = null;
        androidx.databinding.ObservableField<java.lang.String> dataDeviceName = null;
        int dataDeviceDescVisibilityGet = 0;
        boolean dataTradeInBonusDescApisStringUtilsIsNotEmptyDataTradeInBonusDescGet = false;
        androidx.databinding.ObservableField<java.lang.String> dataTradeInBonusDesc = null;
        boolean dataDeviceImageApisStringUtilsIsNotEmptyDataDeviceImageGet = false;
        boolean dataTradeInDiscountDescApisStringUtilsIsNotEmptyDataTradeInDiscountDescGet = false;
        java.lang.String dataDeviceNameGet = null;
        boolean dataDeviceNameApisStringUtilsIsNotEmptyDataDeviceNameGet = false;
        int dataTradeInVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataTradeInVisibilityGet = 0;
        java.lang.String dataDeviceDescGet = null;
        java.lang.String dataDeviceImageGet = null;

        // 0x7ff covers all 11 bits, so the read phase runs whenever anything is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the invalidate bit (0x400), the data bit (0x200) and the discount bit
            // (0x1). After setData the flags are 0x200, and 0x200 & 0x601 is nonzero, so this
            // group runs. A lone bonus change gives 0x20, and 0x20 & 0x601 is 0, so this group is
            // skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (data != null) {
                        // read data.tradeInDiscountDesc
                        dataTradeInDiscountDesc = data.getTradeInDiscountDesc();
                    }
                    // Moves listener slot 0 to the observable just read and drops any earlier one;
                    // with null nothing is watched. Later set() calls on that observable arrive in
                    // onFieldChange case 0.
                    updateRegistration(0, dataTradeInDiscountDesc);


                    // The string is read only when the observable exists; otherwise it stays null,
                    // and the emptiness check below receives null.
                    if (dataTradeInDiscountDesc != null) {
                        // read data.tradeInDiscountDesc.get()
                        dataTradeInDiscountDescGet = dataTradeInDiscountDesc.get();
                    }


                    // read Strings.isNotEmpty(data.tradeInDiscountDesc.get())
                    dataTradeInDiscountDescApisStringUtilsIsNotEmptyDataTradeInDiscountDescGet = com.heytap.store.base.core.util.Strings.isNotEmpty(dataTradeInDiscountDescGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (data != null) {
                        // read data.deviceName
                        dataDeviceName = data.getDeviceName();
                    }
                    updateRegistration(1, dataDeviceName);


                    if (dataDeviceName != null) {
                        // read data.deviceName.get()
                        dataDeviceNameGet = dataDeviceName.get();
                    }


                    // read Strings.isNotEmpty(data.deviceName.get())
                    dataDeviceNameApisStringUtilsIsNotEmptyDataDeviceNameGet = com.heytap.store.base.core.util.Strings.isNotEmpty(dataDeviceNameGet);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (data != null) {
                        // read data.deviceImage
                        dataDeviceImage = data.getDeviceImage();
                    }
                    updateRegistration(2, dataDeviceImage);


                    if (dataDeviceImage != null) {
                        // read data.deviceImage.get()
                        dataDeviceImageGet = dataDeviceImage.get();
                    }


                    // read Strings.isNotEmpty(data.deviceImage.get())
                    dataDeviceImageApisStringUtilsIsNotEmptyDataDeviceImageGet = com.heytap.store.base.core.util.Strings.isNotEmpty(dataDeviceImageGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (data != null) {
                        // read data.tradeInMainTitle
                        dataTradeInMainTitle = data.getTradeInMainTitle();
                    }
                    updateRegistration(3, dataTradeInMainTitle);


                    if (dataTradeInMainTitle != null) {
                        // read data.tradeInMainTitle.get()
                        dataTradeInMainTitleGet = dataTradeInMainTitle.get();
                    }


                    // read Strings.isNotEmpty(data.tradeInMainTitle.get())
                    dataTradeInMainTitleApisStringUtilsIsNotEmptyDataTradeInMainTitleGet = com.heytap.store.base.core.util.Strings.isNotEmpty(dataTradeInMainTitleGet);
            }
            // No emptiness result is computed for the button text, so this group updates only the
            // button's text and not its visibility.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (data != null) {
                        // read data.buttonText
                        dataButtonText = data.getButtonText();
                    }
                    updateRegistration(4, dataButtonText);


                    if (dataButtonText != null) {
                        // read data.buttonText.get()
                        dataButtonTextGet = dataButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (data != null) {
                        // read data.tradeInBonusDesc
                        dataTradeInBonusDesc = data.getTradeInBonusDesc();
                    }
                    updateRegistration(5, dataTradeInBonusDesc);


                    if (dataTradeInBonusDesc != null) {
                        // read data.tradeInBonusDesc.get()
                        dataTradeInBonusDescGet = dataTradeInBonusDesc.get();
                    }


                    // read Strings.isNotEmpty(data.tradeInBonusDesc.get())
                    dataTradeInBonusDescApisStringUtilsIsNotEmptyDataTradeInBonusDescGet = com.heytap.store.base.core.util.Strings.isNotEmpty(dataTradeInBonusDescGet);
            }
            // The visibility int is read as is. Without data or an observable it stays 0.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (data != null) {
                        // read data.deviceDescVisibility
                        dataDeviceDescVisibility = data.getDeviceDescVisibility();
                    }
                    updateRegistration(6, dataDeviceDescVisibility);


                    if (dataDeviceDescVisibility != null) {
                        // read data.deviceDescVisibility.get()
                        dataDeviceDescVisibilityGet = dataDeviceDescVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (data != null) {
                        // read data.deviceDesc
                        dataDeviceDesc = data.getDeviceDesc();
                    }
                    updateRegistration(7, dataDeviceDesc);


                    if (dataDeviceDesc != null) {
                        // read data.deviceDesc.get()
                        dataDeviceDescGet = dataDeviceDesc.get();
                    }
            }
            // safeUnbox is given an int here and yields that same value. Missing data leaves 0, so
            // mboundView5 becomes visible.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (data != null) {
                        // read data.tradeInVisibility
                        dataTradeInVisibility = data.getTradeInVisibility();
                    }
                    updateRegistration(8, dataTradeInVisibility);


                    if (dataTradeInVisibility != null) {
                        // read data.tradeInVisibility.get()
                        dataTradeInVisibilityGet = dataTradeInVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.tradeInVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxDataTradeInVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(dataTradeInVisibilityGet);
            }
        }
        // The apply phase reuses the same masks, so each view is touched only when the values it
        // depends on were re-read above.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.butDevice, dataButtonTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Whether the image URL is non-empty drives ivImage through bindVisibleOrGone.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.ivImage, dataDeviceImageApisStringUtilsIsNotEmptyDataDeviceImageGet);
            // Loads the URL into ivImage and passes the ic_trade_in drawable as an argument.
            // Size.parseSize accepts '*' as the separator, so "60*60" gives a 60 by 60 size.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivImage, dataDeviceImageGet, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.ic_trade_in), android.util.Size.parseSize("60*60"), null);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Applies the raw visibility int, which must be one of the View visibility constants.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataTradeInVisibilityGet);
        }
        // One emptiness result for the trade-in main title drives both the icon in mboundView7 and
        // tvTradeInText.
        if ((dirtyFlags & 0x608L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.mboundView7, dataTradeInMainTitleApisStringUtilsIsNotEmptyDataTradeInMainTitleGet);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvTradeInText, dataTradeInMainTitleApisStringUtilsIsNotEmptyDataTradeInMainTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeInText, dataTradeInMainTitleGet);
        }
        // Only the invalidate bit applies the fonts, since they do not depend on data; setData
        // alone leaves them as they are.
        if ((dirtyFlags & 0x400L) != 0) {

            FontBindingAdapter.bindFont(this.tvBonus, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.bindFont(this.tvDeviceDec, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.bindFont(this.tvDeviceTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.bindFont(this.tvDiscount, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.bindFont(this.tvTradeInText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvBonus, dataTradeInBonusDescApisStringUtilsIsNotEmptyDataTradeInBonusDescGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, dataTradeInBonusDescGet);
        }
        // Text and visibility of tvDeviceDec come from separate observables, deviceDesc and
        // deviceDescVisibility, so either can change without the other.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceDec, dataDeviceDescGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.tvDeviceDec.setVisibility(dataDeviceDescVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // An empty or null device name is passed as false to bindVisibleOrGone before the text
            // is set.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvDeviceTitle, dataDeviceNameApisStringUtilsIsNotEmptyDataDeviceNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceTitle, dataDeviceNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // This group runs last, but it reads values gathered in the 0x601 group above, so its
            // order among the apply blocks does not matter.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvDiscount, dataTradeInDiscountDescApisStringUtilsIsNotEmptyDataTradeInDiscountDescGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, dataTradeInDiscountDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.tradeInDiscountDesc
        flag 1 (0x2L): data.deviceName
        flag 2 (0x4L): data.deviceImage
        flag 3 (0x8L): data.tradeInMainTitle
        flag 4 (0x10L): data.buttonText
        flag 5 (0x20L): data.tradeInBonusDesc
        flag 6 (0x40L): data.deviceDescVisibility
        flag 7 (0x80L): data.deviceDesc
        flag 8 (0x100L): data.tradeInVisibility
        flag 9 (0x200L): data
        flag 10 (0x400L): null
    flag mapping end*/
}
