/*
 * Fills a product tile's image, name, price and subtitle views from a product view model and
 * forwards taps on the tile to it. Dirty bits track what must be redrawn: 0x1 for the observable
 * price spannable, 0x2 for a new or fully changed model, and 0x4 for full invalidation, which also
 * sets fonts and the click listener. Plain getters on the model are re-read only when 0x2 or 0x4
 * is set, while the price spannable is observed and re-read on any change.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

/**
 * The click-callback listener lets the ClickCallback built in the constructor call back into
 * _internalCallbackOnClick.
 */
public class ItemStoreSurpriseProductBindingImpl extends ItemStoreSurpriseProductBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so every view is found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // it's the combination of all variables' dirty flags
    private long dirtyFlags = -1L;

    public ItemStoreSurpriseProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold cardView (0), rootLayout (1), productImage (2), titleView (3),
        // subtitleView (4) and priceView (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStoreSurpriseProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the price spannable field and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tag mapBindings used to find each view, freeing the tag once the view
        // is located.
        this.productImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which is included in the 0x6 and 0x7 masks, so every branch of
                // executeBindings runs.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because the layout has no included bindings.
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
        // Variable id 2 is the view model, and any other id returns false so the caller can tell
        // it was not accepted.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseProductVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseProductVModel ViewModel) {
        // Observes the model in slot 1, so a BR._all notification from it sets 0x2 and re-reads
        // the plain getters.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2, and only BR._all notifications mark
        // anything dirty.
        switch (localFieldId) {
            case 0 :
                return onPriceSpannableChanged((androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny>) object, fieldId);
            case 1 :
                return onViewModelChanged((com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseProductVModel) object, fieldId);
        }
        return false;
    }
    private boolean onPriceSpannableChanged(androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny> ViewModelPriceSpannable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseProductVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so a change arriving mid-pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseProductVModel viewModel = this.viewModel;
        java.lang.String viewModelProductNameGet = null;
        androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny> viewModelPriceSpannable = null;
        java.lang.String viewModelCurrentPriceGet = null;
        java.lang.CharSequence viewModelPriceSpannableGet = null;

        // 0x7 is every bit, so any dirty state enters the read section. A price-only change (0x1)
        // skips the 0x6 block and re-reads just the spannable.
        if ((dirtyFlags & 0x7L) != 0) {



                // subtitle, productName and currentPrice are read through plain getters, so a
                // change to them shows only after the model is reset, notifies BR._all or the
                // binding is invalidated.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitleGet = viewModel.getSubtitle();
                            // read viewModel.productName
                            viewModelProductNameGet = viewModel.getProductName();
                            // read viewModel.currentPrice
                            viewModelCurrentPriceGet = viewModel.getCurrentPrice();
                        }
                }
                // The spannable field is fetched and re-registered whenever anything is dirty, so
                // the listener follows whatever field object the model currently returns.
                if (viewModel != null) {
                    // read viewModel.priceSpannable
                    viewModelPriceSpannable = viewModel.getPriceSpannable();
                }
                updateRegistration(0, viewModelPriceSpannable);


                if (viewModelPriceSpannable != null) {
                    // read viewModel.priceSpannable.get()
                    viewModelPriceSpannableGet = viewModelPriceSpannable.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The subtitle string is passed as the image source, and the dimension resource is
            // resolved to pixels as a float through the image view's resources.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.productImage, viewModelSubtitleGet, this.productImage.getResources().getDimension(2131166188), null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelProductNameGet);
            // currentPrice is written into subtitleView, while priceView receives the styled
            // spannable below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelCurrentPriceGet);
        }
        // Fonts and the tile click listener do not depend on the model, so they are applied only
        // on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
            font.FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.priceView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.subtitleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        // The priceView write shares the 0x7 mask with its read, so any flag rewrites it, using
        // null when no model or field is present.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelPriceSpannableGet);
        }
    }

    /**
     * Reached when rootLayout is tapped, and sourceId is ignored because only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseProductVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read into a local first so it cannot turn null between this check and
        // performClick, and a tap with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.performClick();
        }
    }
}
