/*
 * Binds the surprise-top product card: a cover image, a badge image and four text views are filled
 * from eight observables of an ItemProductSurpriseTopVModel. A click on the inner ConstraintLayout
 * calls the view model's onItemClick. Observable changes and setViewModel only set bits in
 * dirtyFlags and request a rebind, while executeBindings takes and clears the bits under the lock
 * and touches only the views whose bits are set. Bit 0x10 (view model replaced) and 0x100 (full
 * rebind) belong to every mask, and the visibility of the description and original-price views
 * follows whether their text is non-empty.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

import io.galvafen.databinding.ViewBindingAdapters;
import io.galvafen.utils.StringUtils;

public class ItemProductSurpriseTopBindingImpl extends ItemProductSurpriseTopBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView badgeView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView labelView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemProductSurpriseTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots come back from mapBindings: 0 is the CardView root, 1 the ConstraintLayout
        // that receives the click listener, 2 the badge image, 3 the cover image and 4 to 7 the
        // text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private ItemProductSurpriseTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 8 is the count of observable local field ids 0 to 7 used by onFieldChange, not the
        // view count, though both are eight here.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the layout tags mapBindings used to find these views; setRootTag then records
        // this binding on the root.
        this.coverView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.badgeView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.badgeView.setTag(null);
        this.labelView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.labelView.setTag(null);
        this.descriptionView.setTag(null);
        this.originalPriceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // Starts from the full-rebind bit 0x100 alone, so the first pass reads all eight values
        // and also sets the listener and fonts, which only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x100 appears in every mask and so
                // covers any bit it replaces.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 maps to the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemProductSurpriseTopVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemProductSurpriseTopVModel ViewModel) {
        // Registers the view model under local id 4 so its whole-object notices reach
        // onViewModelChanged; the 0x10 bit set next is part of every mask.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 cover visibility, 1 cover URL, 2 description, 3 badge URL, 4 view model, 5
        // label, 6 original price and 7 title. Each handler sets bit 1 << slot for fieldId 0 only,
        // matching the flag map, so a new observable needs its own id, bit, mask and case.
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onBadgeUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelChanged((com.heytap.mall.viewmodel.ItemProductSurpriseTopVModel) object, fieldId);
            case 5 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onOriginalPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The ObservableInt follows the same rule as the string fields: only a whole-value notice sets
     * its bit.
     */
    private boolean onVisibilityChanged(androidx.databinding.ObservableInt ViewModelCoverVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.ItemProductSurpriseTopVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onOriginalPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together under the lock, so a change during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCoverUrlGet = null;
        boolean descriptionVisible = false;
        java.lang.String viewModelBadgeUrlGet = null;
        int viewModelCoverVisibilityGet = 0;
        java.lang.String viewModelOriginalPriceGet = null;
        boolean originalPriceVisible = false;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableInt ViewModelCoverVisibility = null;
        java.lang.String viewModelLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCoverUrl = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeUrl = null;
        com.heytap.mall.viewmodel.ItemProductSurpriseTopVModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelLabel = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOriginalPrice = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;

        // 0x111 is 0x100 | 0x10 | 0x1. Example: a label change alone leaves 0x20, which matches
        // only 0x130, so just the label is refetched and only labelView's text is set.
        if ((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    ViewModelCoverVisibility = viewModel.getCoverVisibility();
                }
                // Re-points slot 0 at the current view model's field; when there is none, the slot
                // is emptied.
                updateRegistration(0, ViewModelCoverVisibility);

                if (ViewModelCoverVisibility != null) {
                    // With no view model or field, the value stays 0, which is View.VISIBLE, so
                    // the cover stays shown.
                    viewModelCoverVisibilityGet = ViewModelCoverVisibility.get();
                }
        }
        if ((dirtyFlags & 0x112L) != 0) {

                if (viewModel != null) {
                    ViewModelCoverUrl = viewModel.getCoverUrl();
                }
                updateRegistration(1, ViewModelCoverUrl);

                if (ViewModelCoverUrl != null) {
                    viewModelCoverUrlGet = ViewModelCoverUrl.get();
                }
        }
        if ((dirtyFlags & 0x114L) != 0) {

                if (viewModel != null) {
                    // The description text comes from getSubtitleField and also decides its
                    // visibility; both are computed in this block from one read, so they always
                    // agree.
                    ViewModelDescription = viewModel.getSubtitleField();
                }
                updateRegistration(2, ViewModelDescription);

                if (ViewModelDescription != null) {
                    viewModelDescriptionGet = ViewModelDescription.get();
                }
                // Whatever StringUtils.isNotEmpty reports for the text, including a null read when
                // no view model is set, becomes the description's visibility flag.
                descriptionVisible = StringUtils.isNotEmpty(viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {

                if (viewModel != null) {
                    ViewModelBadgeUrl = viewModel.getBadgeUrl();
                }
                updateRegistration(3, ViewModelBadgeUrl);

                if (ViewModelBadgeUrl != null) {
                    viewModelBadgeUrlGet = ViewModelBadgeUrl.get();
                }
        }
        if ((dirtyFlags & 0x130L) != 0) {

                if (viewModel != null) {
                    ViewModelLabel = viewModel.getBadgeField();
                }
                updateRegistration(5, ViewModelLabel);

                if (ViewModelLabel != null) {
                    viewModelLabelGet = ViewModelLabel.get();
                }
        }
        if ((dirtyFlags & 0x150L) != 0) {

                if (viewModel != null) {
                    ViewModelOriginalPrice = viewModel.getPriceField();
                }
                updateRegistration(6, ViewModelOriginalPrice);

                if (ViewModelOriginalPrice != null) {
                    viewModelOriginalPriceGet = ViewModelOriginalPrice.get();
                }
                // The original-price visibility is derived the same way from its own text read in
                // this block.
                originalPriceVisible = StringUtils.isNotEmpty(viewModelOriginalPriceGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    ViewModelTitle = viewModel.getNameField();
                }
                updateRegistration(7, ViewModelTitle);

                if (ViewModelTitle != null) {
                    viewModelTitleGet = ViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The int is passed straight to setVisibility, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.coverView.setVisibility(viewModelCoverVisibilityGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // Both drawable arguments are the same placeholder colour turned into a ColorDrawable,
            // read from resources again on each cover-URL rebind.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.coverView, viewModelCoverUrlGet, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.coverView, com.heytap.mall.R.color.color_imaeg_placeholder)), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.coverView, com.heytap.mall.R.color.color_imaeg_placeholder)));
        }
        // The listener and fonts carry no data, so only the full-rebind bit applies them.
        if ((dirtyFlags & 0x100L) != 0) {
            rootLayout.setOnClickListener(clickListener);
            FontBindingAdapter.setFont(this.labelView, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.descriptionView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.originalPriceView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.titleView, OppoFont.SANS_TEXT_BOLD);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // The badge gets no fallback drawables, and its URL is null when no view model is set.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.badgeView, viewModelBadgeUrlGet, null, null);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            // The visibility flag and the text come from the same snapshot value, so the view's
            // state matches the text it is given.
            ViewBindingAdapters.setVisible(this.descriptionView, descriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            ViewBindingAdapters.setVisible(this.originalPriceView, originalPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, viewModelOriginalPriceGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.heytap.mall.viewmodel.ItemProductSurpriseTopVModel viewModel = mViewModel;

        // sourceId is not checked because the only callback here uses id 1; a click with no view
        // model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick();
        }

    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coverVisibility
        flag 1 (0x2L): viewModel.coverUrl
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.badgeUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.label
        flag 6 (0x40L): viewModel.originalPrice
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): null
    flag mapping end*/
}
