/*
 * Binds a trade-in banner card to an item view model: an image, five text views, a row whose
 * visibility follows amountDesc, and an upgrade label, with card clicks forwarded to the view
 * model. Each observable has one bit in mDirtyFlags. setViewModel and onFieldChange set bits, and
 * executeBindings takes and clears them, then refreshes only the views whose mask matches. Bit
 * 0x80 means a full refresh, and it alone installs the click listener and the fonts. The
 * constructor must end with invalidateAll so that the first pass writes every view.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the ClickCallback built in the constructor routes card
 * clicks back into _internalCallbackOnClick.
 */
public class ItemTradeInBannerBindingImpl extends ItemTradeInBannerBinding implements ClickCallback.Listener {

    /**
     * Both are passed to mapBindings as null, so it resolves only the tagged views, indices 0 to
     * 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * mboundView5 is the view at binding index 5; its visibility follows whether amountDesc is
     * non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any bind runs; bits 0x1 to 0x40 match local field ids 0 to 6 from the flag mapping at the
     * end.
     */
    private long mDirtyFlags = -1L;

    public ItemTradeInBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 8 tagged views and returns them in an array indexed 0 to 7,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTradeInBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local field slots (ids 0 to 6) that updateRegistration may
        // track; the cast views are handed to the superclass fields.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing each tag removes the binding marker that mapBindings matched on, so the views'
        // tags are free once binding is set up.
        this.ivImage.setTag(null);
        // mboundView0 is the card root at index 0, the view that later receives mCallback1.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.tagView.setTag(null);
        this.tvUpgrade.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Must run last: it sets only bit 0x80 and requests a rebind, so the first executeBindings
        // refreshes every view and attaches mCallback1, which has to exist by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so after this call each block
                // runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by an observable that changed after
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel variable id here; any other id returns false so the caller learns
        // this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.home.ItemTradeInVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.home.ItemTradeInVModel ViewModel) {
        // Observes the view model itself in slot 3, so a whole-object notification sets bit 0x8
        // through onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every per-field mask (0x89, 0x8a, 0x8c, 0x98, 0xa8, 0xc8), so a
            // new view model re-reads and re-registers all six observables.
            mDirtyFlags |= 0x8L;
        }
        // Reports to observers of this binding that its viewModel property was replaced.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the framework
        // schedule a rebind, and false lets the event pass without one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediaUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMainTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.heytap.mall.viewmodel.home.ItemTradeInVModel) object, fieldId);
            case 4 :
                return onChangeViewModelAmountDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBonusTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUpgradeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMediaUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMediaUrl, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id marks bit 0x1; any other
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.home.ItemTradeInVModel ViewModel, int fieldId) {
        // Only a whole-object notification (id 0) dirties the view model; notifications with other
        // ids are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBonusTitle2(androidx.databinding.ObservableField<java.lang.String> ViewModelBonusTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpgradeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUpgradeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means a change that arrives
            // mid-pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMediaUrlValue = null;
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.heytap.mall.viewmodel.home.ItemTradeInVModel viewModel = mViewModel;
        java.lang.Boolean viewModelUpgradeVisibleGet = null;
        java.lang.String viewModelAmountDescValue = null;
        boolean viewModelAmountDescIsNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMediaUrl = null;
        java.lang.String viewModelDescValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUpgradeVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBonusTitle2 = null;
        java.lang.String viewModelBonusTitle2Value = null;
        java.lang.String viewModelMainTitleValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMainTitle = null;

        // 0xff covers all eight bits, so no field is read when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: 0x89 = 0x80 | 0x08 | 0x01, so mediaUrl is re-read after a full refresh, a
            // new view model or a mediaUrl set, while a desc change alone (0x2) skips this block.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaUrl
                        viewModelMediaUrl = viewModel.getMediaUrl();
                    }
                    // Re-points slot 0 at the current field, or at null when there is no view
                    // model, so a replaced view model's old field no longer drives this binding.
                    updateRegistration(0, viewModelMediaUrl);


                    if (viewModelMediaUrl != null) {
                        // read viewModel.mediaUrl.get()
                        viewModelMediaUrlValue = viewModelMediaUrl.get();
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateRegistration(1, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescValue = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainTitle
                        viewModelMainTitle = viewModel.getMainTitle();
                    }
                    updateRegistration(2, viewModelMainTitle);


                    if (viewModelMainTitle != null) {
                        // read viewModel.mainTitle.get()
                        viewModelMainTitleValue = viewModelMainTitle.get();
                    }
            }
            // 0x98 = 0x80 | 0x10 | 0x08; both the amountDesc text and the row's visibility flag
            // come from this one block.
            if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountDesc
                        viewModelAmountDesc = viewModel.getAmountDesc();
                    }
                    updateRegistration(4, viewModelAmountDesc);


                    if (viewModelAmountDesc != null) {
                        // read viewModel.amountDesc.get()
                        viewModelAmountDescValue = viewModelAmountDesc.get();
                    }


                    // a missing amountDesc counts as not empty
                    viewModelAmountDescIsNotEmpty = !((viewModelAmountDescValue != null) ? viewModelAmountDescValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonusTitle2
                        viewModelBonusTitle2 = viewModel.getBonusTitle2();
                    }
                    updateRegistration(5, viewModelBonusTitle2);


                    if (viewModelBonusTitle2 != null) {
                        // read viewModel.bonusTitle2.get()
                        viewModelBonusTitle2Value = viewModelBonusTitle2.get();
                    }
            }
            // 0xc8 = 0x80 | 0x40 | 0x08; if the view model or its field is missing,
            // viewModelUpgradeVisibleGet stays null and is passed on as null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeVisible
                        viewModelUpgradeVisible = viewModel.getUpgradeVisible();
                    }
                    updateRegistration(6, viewModelUpgradeVisible);


                    if (viewModelUpgradeVisible != null) {
                        // read viewModel.upgradeVisible.get()
                        viewModelUpgradeVisibleGet = viewModelUpgradeVisible.get();
                    }
            }
        }
        // View writes reuse the read masks, so each view is written only when one of its inputs is
        // dirty.
        if ((dirtyFlags & 0x98L) != 0) {

            // Example: amountDesc set to "" gives an empty value and a false flag, so mboundView5
            // gets false and titleView gets "".
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.mboundView5, viewModelAmountDescIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelAmountDescValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.tvUpgrade, viewModelUpgradeVisibleGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Passes null for both trailing drawable arguments; viewModelMediaUrlValue is null
            // when the view model or its field is missing.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivImage, viewModelMediaUrlValue, null, null);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, viewModelDescValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelBonusTitle2Value);
        }
        // Only a full refresh sets 0x80, so the click listener and the fonts are applied on the
        // first pass and after invalidateAll, never on a single field change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);

            FontBindingAdapter.setFont(this.originalPriceView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.priceView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tagView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvUpgrade, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // 0x8c = 0x80 | 0x08 | 0x04, so originalPriceView shows mainTitle again after a full
            // refresh, a new view model or a mainTitle change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, viewModelMainTitleValue);
        }
    }
    /**
     * Reached from mCallback1 when the card is clicked; sourceId is not checked because there is
     * only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.heytap.mall.viewmodel.home.ItemTradeInVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied to a local first, so the check and the call below use the same
        // object even if setViewModel(null) runs meanwhile; with no view model the click is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTradeInClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mediaUrl
        flag 1 (0x2L): viewModel.desc
        flag 2 (0x4L): viewModel.mainTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.amountDesc
        flag 5 (0x20L): viewModel.bonusTitle2
        flag 6 (0x40L): viewModel.upgradeVisible
        flag 7 (0x80L): null
    flag mapping end*/
}
