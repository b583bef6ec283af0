/*
 * Binds an item layout to its view model with Android data binding. The model exposes eight
 * observable fields (seven strings and one Boolean), each watched in its own local slot, and the
 * model itself sits in a ninth slot. A property change sets that slot's bit in dirtyFlags and
 * requests a rebind. executeBindings then takes the bits, re-reads only the affected fields and
 * writes them to seven text views and two visibility targets; on a full rebind it also sets fonts
 * and the click listener. A click on the root layout goes through _internalCallbackOnClick to the
 * model.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click-callback listener so the one click listener it creates can call back into
 * _internalCallbackOnClick; views are written only from executeBindings, never directly from the
 * setters.
 */
public class ItemVipMemberShipBindingImpl extends ItemVipMemberShipBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps untagged view ids to bindings slots; it is filled once in the static block before any
     * instance is built.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Maps view ids to slots in the bindings array from slot 10 upward, after slots 0 to 9
        // which go to tagged views; mapBindings is sized 21 to hold slots 0 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363715, 10);
        sViewsWithIds.put(2131362688, 11);
        sViewsWithIds.put(2131362251, 12);
        sViewsWithIds.put(2131362754, 13);
        sViewsWithIds.put(2131362246, 14);
        sViewsWithIds.put(2131362741, 15);
        sViewsWithIds.put(2131362249, 16);
        sViewsWithIds.put(2131362744, 17);
        sViewsWithIds.put(com.heytap.mall.R.id.help_icon, 18);
        sViewsWithIds.put(com.heytap.mall.R.id.level_icon, 19);
        sViewsWithIds.put(com.heytap.mall.R.id.level_background, 20);
    }
    // views
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView priceText;
    @NonNull
    private final AppCompatTextView remarkText;
    @NonNull
    private final AppCompatTextView levelText;
    @NonNull
    private final AppCompatTextView subtitleText;
    @NonNull
    private final AppCompatTextView dateText;
    @NonNull
    private final AppCompatTextView nameText;
    /**
     * Built once in the constructor with callback id 1, and attached to rootLayout only when the
     * 0x200 bit is set, so ordinary field updates leave it alone.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // dirty flag: bit n marks local field n as changed, 0x200 forces a full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;

    public ItemVipMemberShipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array that the private constructor reads by index, so slot
        // numbers here and below must match the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view out of the bindings array by slot number. The super call's argument order
     * must match the superclass constructor's parameter order, and 9 is the count of observable
     * slots that onFieldChange handles (0 to 8).
     */
    private ItemVipMemberShipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Clears the tag on each bound view once it has been taken from bindings, here and in the
        // lines that follow.
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.priceText.setTag(null);
        this.remarkText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.remarkText.setTag(null);
        this.levelText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.levelText.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.subtitleText.setTag(null);
        this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.dateText.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.nameText.setTag(null);
        this.flagImage.setTag(null);
        this.flagLayout.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        clickListener = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // Sets only the 0x200 bit, replacing the all-ones initial value, and schedules the first
        // pass. Because every field mask contains 0x200, that pass reads all fields and also
        // applies fonts and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing executeBindings, which reads and clears the flags
        // under the same monitor.
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed, including the 0x200 left by invalidateAll
        // before the first pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // ignored, and a value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.me.homepage.ItemVipMemberShipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.me.homepage.ItemVipMemberShipViewModel ViewModel) {
        // Registers the new model in slot 3 so its own property changes reach onFieldChange,
        // replacing any earlier model held in that slot.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every field's mask, so the next pass re-reads and re-registers all
            // eight fields from the new model; a null model leaves all of them null.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        // Defers the view update to a later executeBindings pass instead of touching views here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot localFieldId to the handler that sets that slot's
        // bit. The slots are those passed to updateRegistration in executeBindings: 0
        // vouchersTitle, 1 giftsTitle, 2 visible, 3 the model, 4 serviceTitle, 5 title, 6
        // levelTitle, 7 remark, 8 benefitsTitle. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onLevelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVipFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onViewModelChanged((com.heytap.mall.viewmodel.me.homepage.ItemVipMemberShipViewModel) object, fieldId);
            case 4 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onRemarkChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 on the model sets 0x8, which refreshes every field; any other property id
     * returns false and changes nothing.
     */
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.me.homepage.ItemVipMemberShipViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 1, which holds giftsTitle; of the per-field masks, only 0x20a contains 0x2, so
     * only levelText is refreshed.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> giftsTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 8 (benefitsTitle); 0x100 appears only in the 0x308 mask, so only remarkText is
     * refreshed.
     */
    private boolean onRemarkChanged(androidx.databinding.ObservableField<java.lang.String> benefitsTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 6 (levelTitle); 0x40 refreshes only dateText, through the 0x248 mask.
     */
    private boolean onDateChanged(androidx.databinding.ObservableField<java.lang.String> levelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 7 (remark); 0x80 refreshes only titleText, through the 0x288 mask.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> remark, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 2 (the visible Boolean); 0x4 re-runs only the visibility step for flagImage and
     * flagLayout.
     */
    private boolean onVipFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 4 (serviceTitle); 0x10 refreshes only nameText, through the 0x218 mask.
     */
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> serviceTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 5 (title); 0x20 refreshes only priceText, through the 0x228 mask.
     */
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 0 (vouchersTitle); 0x1 refreshes only subtitleText, through the 0x209 mask.
     */
    private boolean onLevelChanged(androidx.databinding.ObservableField<java.lang.String> vouchersTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts null, so a missing model or field writes null to the matching view.
        java.lang.Boolean viewModelVipFlagGet = null;
        java.lang.String vouchersTitleGet = null;
        java.lang.String giftsTitleGet = null;
        java.lang.String actionTitleGet = null;
        com.heytap.mall.viewmodel.me.homepage.ItemVipMemberShipViewModel viewModel = this.viewModel;
        java.lang.String levelTitleGet = null;
        java.lang.String serviceTitleGet = null;
        java.lang.String remarkGet = null;
        java.lang.String benefitsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVipFlag = null;
        androidx.databinding.ObservableField<java.lang.String> vouchersTitle = null;
        androidx.databinding.ObservableField<java.lang.String> giftsTitle = null;
        androidx.databinding.ObservableField<java.lang.String> actionTitle = null;
        androidx.databinding.ObservableField<java.lang.String> levelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> serviceTitle = null;
        androidx.databinding.ObservableField<java.lang.String> remark = null;
        androidx.databinding.ObservableField<java.lang.String> benefitsTitle = null;

        // 0x3ff covers all ten bits; when none is set, no field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each block runs when its field's own bit, the model bit 0x8 or the full-rebind bit
            // 0x200 is set (0x209 is 0x200 | 0x8 | 0x1). For example, a change to vouchersTitle
            // alone gives dirtyFlags 0x1; 0x1 & 0x209 is nonzero, every other mask gives zero, so
            // only subtitleText is updated below.
            if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vouchersTitle
                    vouchersTitle = viewModel.getVouchersTitle();
                }
                // Registering even a null field keeps slot 0 in step with the current model: null
                // drops the listener on the previous field, and a new field gets one.
                updateRegistration(0, vouchersTitle);

                if (vouchersTitle != null) {
                    vouchersTitleGet = vouchersTitle.get();
                }
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.giftsTitle
                    giftsTitle = viewModel.getGiftsTitle();
                }
                updateRegistration(1, giftsTitle);

                if (giftsTitle != null) {
                    giftsTitleGet = giftsTitle.get();
                }
            }
            if ((dirtyFlags & 0x20cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVipFlag = viewModel.getVisible();
                }
                updateRegistration(2, viewModelVipFlag);

                if (viewModelVipFlag != null) {
                    viewModelVipFlagGet = viewModelVipFlag.get();
                }
            }
            if ((dirtyFlags & 0x218L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serviceTitle
                    serviceTitle = viewModel.getServiceTitle();
                }
                updateRegistration(4, serviceTitle);

                if (serviceTitle != null) {
                    serviceTitleGet = serviceTitle.get();
                }
            }
            if ((dirtyFlags & 0x228L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    actionTitle = viewModel.getTitle();
                }
                updateRegistration(5, actionTitle);

                if (actionTitle != null) {
                    actionTitleGet = actionTitle.get();
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                if (viewModel != null) {
                    // read viewModel.levelTitle
                    levelTitle = viewModel.getLevelTitle();
                }
                updateRegistration(6, levelTitle);

                if (levelTitle != null) {
                    levelTitleGet = levelTitle.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remark
                    remark = viewModel.getRemark();
                }
                updateRegistration(7, remark);

                if (remark != null) {
                    remarkGet = remark.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.benefitsTitle
                    benefitsTitle = viewModel.getBenefitsTitle();
                }
                updateRegistration(8, benefitsTitle);

                if (benefitsTitle != null) {
                    benefitsTitleGet = benefitsTitle.get();
                }
            }
        }
        // Fonts and the click listener do not depend on any field, so they are applied only on a
        // full rebind, not on each property change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            FontBindingAdapter.setFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.priceText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.remarkText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.levelText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        // Pairing of views and fields below: titleText shows remark, priceText title, remarkText
        // benefitsTitle, levelText giftsTitle, subtitleText vouchersTitle, dateText levelTitle and
        // nameText serviceTitle. Each write uses the same mask as the read that produced its
        // value.
        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, remarkGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, actionTitleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, benefitsTitleGet);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, giftsTitleGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vouchersTitleGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, levelTitleGet);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, serviceTitleGet);
        }
        // flagImage and flagLayout share one Boolean, so they change visibility together; the
        // value passed is null when the model or its visible field is null.
        if ((dirtyFlags & 0x20cL) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.bindVisibility(this.flagImage, viewModelVipFlagGet);
            io.galvafen.databinding.ViewBindingAdapters.bindVisibility(this.flagLayout, viewModelVipFlagGet);
        }
    }

    /**
     * Reached when the root layout is clicked. sourceId is not checked because this binding
     * creates only the one callback, with id 1, and with no model set the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.me.homepage.ItemVipMemberShipViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.actionToVipPage();
        }
    }
}
