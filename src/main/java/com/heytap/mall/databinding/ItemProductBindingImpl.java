/*
 * Binds one product card layout to an ItemProductVModel. It maps the card's views and two included
 * widget_recycler_view bindings, listens to the view model and its observable fields, and copies
 * their values into the views. Each setter or field-change callback only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask matches. Bit 0x200 marks a full refresh, which also installs
 * the click listener and fonts. A click on the inner layout goes through ClickCallback to the view
 * model's onItemClicked.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.BR;
import com.heytap.mall.R;
import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.mall.viewmodel.store.home.ItemProductVModel;
import com.heytap.mall.widget.FlexibleProductVideoPlayer;

import com.binaryfork.spanny.Spanny;
import io.galvafen.databinding.ViewBindingAdapters;
import io.galvafen.utils.StringUtils;

public class ItemProductBindingImpl extends ItemProductBinding  implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. The layout in slot 1 includes widget_recycler_view twice, and
        // those two bindings land in slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"widget_recycler_view", "widget_recycler_view"},
            new int[] {8, 9},
            new int[] {R.layout.widget_recycler_view, R.layout.widget_recycler_view});
        // Views located by id rather than by binding expression; price_action_layout fills slot
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_action_layout, 10);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * The inner layout that hosts both included bindings and receives the click listener.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback21;

    /**
     * Collects the 11 view slots from root with mapBindings, then hands the array to the private
     * constructor.
     */
    public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 9 matches ids 0 to 8 handled by onFieldChange, and the casts fix which
        // slot feeds each superclass view.
        super(bindingComponent, root, 9
            , (FlexibleProductVideoPlayer) bindings[3]
            , (WidgetRecyclerViewBinding) bindings[9]
            , (WidgetRecyclerViewBinding) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Each bound view's tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.gsyPlayer.setTag(null);
        // Makes this binding the parent of each included binding so their rebinds are tied to this
        // one.
        setContainedBinding(this.firstRecyclerView);
        setContainedBinding(this.secondRecyclerView);
        this.imageView.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.salesText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickCallback(this, 1);
        // Starts with a full refresh, so the first executeBindings fills every view and installs
        // the listener and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags is enough because 0x200 is part of every mask checked in
                // executeBindings, so every block runs.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty state, so each one has to be invalidated
        // separately.
        firstRecyclerView.invalidateAll();
        secondRecyclerView.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding has any dirty bit, or if either included binding still has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstRecyclerView.hasPendingBindings()) {
            return true;
        }
        if (secondRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, as the view model. Any other id changes nothing and
        // returns false.
        if (2 == variableId) {
            setViewModel((ItemProductVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Listens to the model at local id 6, stores it, marks bit 0x40 and schedules a rebind. 0x40
     * is in every view-model mask (0x241, 0x240, 0x242, 0x248, 0x250, 0x260, 0x340), so a new
     * model refreshes all data-driven views. It is not in the 0x200-only block, so the listener
     * and fonts are left alone.
     */
    public void setViewModel(@Nullable ItemProductVModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so they follow the same lifecycle as this card.
        firstRecyclerView.setLifecycleOwner(lifecycleOwner);
        secondRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration. Each id from 0 to 8 has its own
        // dirty bit, 1 shifted left by the id. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRating((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeProductRecommendationsRight((WidgetRecyclerViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelStock((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPriceIcon((ObservableField<Spanny>) object, fieldId);
            case 6 :
                return onChangeViewModel((ItemProductVModel) object, fieldId);
            case 7 :
                return onChangeProductRecommendationsLeft((WidgetRecyclerViewBinding) object, fieldId);
            case 8 :
                return onChangeViewModelBadge((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the bit, here 0x1 for
        // local id 0. Returning true schedules the rebind; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(ObservableField<Integer> ViewModelRating, int fieldId) {
        // Bit 0x2 feeds the 0x242 block, which sets salesText visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductRecommendationsRight(WidgetRecyclerViewBinding ProductRecommendationsRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStock(ObservableField<String> ViewModelStock, int fieldId) {
        // Bit 0x8 feeds the 0x248 block, which sets tagText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        // Bit 0x10 feeds the 0x250 block, which sets priceText's visibility and text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceIcon(ObservableField<Spanny> ViewModelPriceIcon, int fieldId) {
        // Bit 0x20 feeds the 0x260 block, which puts the Spanny into salesText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ItemProductVModel ViewModel, int fieldId) {
        // Shares bit 0x40 with setViewModel, so a whole-object notification on the model refreshes
        // every data-driven view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductRecommendationsLeft(WidgetRecyclerViewBinding ProductRecommendationsLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadge(ObservableField<String> ViewModelBadge, int fieldId) {
        // Bit 0x100 feeds the 0x340 block, which sets nameText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost. Example: if only the
        // price text field changes, bit 0x10 is set. 0x37b contains it, and of the view blocks
        // only the 0x250 one matches, so only priceText's visibility and text are rewritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the model used for this pass cannot change midway.
        ItemProductVModel viewModel = mViewModel;
        ObservableField<String> viewModelImageUrl = null;
        String viewModelImageUrlGet = null;
        boolean viewModelIsVideo = false;
        boolean roomImage1ViewModelIsVideoInverse = false;
        ObservableField<Integer> viewModelPriceVisibilityField = null;
        int viewModelPriceVisibilityGet = 0;
        ObservableField<String> viewModelPriceDisplay = null;
        String viewModelPriceDisplayGet = null;
        ObservableField<String> viewModelPriceText = null;
        String viewModelPriceTextGet = null;
        boolean hasPriceText = false;
        ObservableField<com.binaryfork.spanny.Spanny> viewModelPriceIcon = null;
        com.binaryfork.spanny.Spanny viewModelPriceIconGet = null;
        ObservableField<String> viewModelBadge = null;
        String viewModelBadgeGet = null;

        // 0x37b is the union of every value-reading mask below. When only bits outside it are set,
        // all of the reads are skipped.
        if ((dirtyFlags & 0x37bL) != 0L) {

            if ((dirtyFlags & 0x241L) != 0L) {
                    // read viewModel != null ? viewModel.imageUrl : null
                    viewModelImageUrlGet = ((viewModel != null) ? viewModel.getImageUrl() : null);

                    updateRegistration(0, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                // Without a model, isVideo stays false.
                if (viewModel != null) {
                    // read viewModel.isVideo()
                    viewModelIsVideo = viewModel.isVideo();
                }

                    // read !viewModel.isVideo()
                    roomImage1ViewModelIsVideoInverse = !viewModelIsVideo;
            }
            if ((dirtyFlags & 0x242L) != 0L) {

                    // read viewModel != null ? viewModel.priceVisibilityField : null
                    viewModelPriceVisibilityField = ((viewModel != null) ? viewModel.getPriceVisibilityField() : null);

                    // updateRegistration moves the listener at local id 1 to the field the model
                    // returns now. A field the model no longer returns stops triggering rebinds.
                    updateRegistration(1, viewModelPriceVisibilityField);

                    // read safeUnbox(viewModel.priceVisibilityField.get())
                    viewModelPriceVisibilityGet = ViewDataBinding.safeUnbox(viewModelPriceVisibilityField != null ? viewModelPriceVisibilityField.get() : null);
            }
            if ((dirtyFlags & 0x248L) != 0L) {

                    // read viewModel != null ? viewModel.priceDisplay : null
                    viewModelPriceDisplay = ((viewModel != null) ? viewModel.getPriceDisplayField() : null);

                    updateRegistration(3, viewModelPriceDisplay);

                if (viewModelPriceDisplay != null) {
                    // read viewModel.priceDisplay.get()
                    viewModelPriceDisplayGet = viewModelPriceDisplay.get();
                }
            }
            // hasPriceText comes from the same string that is shown, so priceText's visibility and
            // content always change together.
            if ((dirtyFlags & 0x250L) != 0L) {

                    // read viewModel != null ? viewModel.priceText : null
                    viewModelPriceText = ((viewModel != null) ? viewModel.getPriceTextField() : null);

                    updateRegistration(4, viewModelPriceText);

                if (viewModelPriceText != null) {
                    // read viewModel.priceText.get()
                    viewModelPriceTextGet = viewModelPriceText.get();
                }

                    // read StringUtils.isNotEmpty(viewModel.priceText.get())
                    hasPriceText = StringUtils.isNotEmpty(viewModelPriceTextGet);
            }
            if ((dirtyFlags & 0x260L) != 0L) {

                    // read viewModel != null ? viewModel.priceIcon : null
                    viewModelPriceIcon = ((viewModel != null) ? viewModel.getPriceSpannyField() : null);

                    updateRegistration(5, viewModelPriceIcon);

                if (viewModelPriceIcon != null) {
                    // read viewModel.priceIcon.get()
                    viewModelPriceIconGet = viewModelPriceIcon.get();
                }
            }
            // The field returned by getNameField is held as viewModelBadge and ends up in
            // nameText.
            if ((dirtyFlags & 0x340L) != 0L) {

                    // read viewModel != null ? viewModel.badge : null
                    viewModelBadge = ((viewModel != null) ? viewModel.getNameField() : null);

                    updateRegistration(8, viewModelBadge);

                if (viewModelBadge != null) {
                    // read viewModel.badge.get()
                    viewModelBadgeGet = viewModelBadge.get();
                }
            }
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            // gsyPlayer and imageView are both driven by the same isVideo flag, so they switch
            // together.
            ViewBindingAdapters.setVisible(this.gsyPlayer, viewModelIsVideo);
            ViewBindingAdapters.setInvisible(this.imageView, viewModelIsVideo);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            // Loads the image URL into imageView. The other two arguments are a drawable fetched
            // by a numeric resource id and a drawable made from the color_imaeg_placeholder color.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.imageView, viewModelImageUrlGet,
                    AppCompatResources.getDrawable(this.imageView.getContext(), 2131231769),
                    Converters.convertColorToDrawable(getColorFromResource(this.imageView, com.heytap.mall.R.color.color_imaeg_placeholder)));
        }
        // Bit 0x200 is set only by invalidateAll. The click listener and fonts are therefore
        // applied on full refreshes, not on every data change.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback21);
            FontBindingAdapter.setTypeface(this.priceText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setTypeface(this.nameText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setTypeface(this.salesText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setTypeface(this.tagText, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x250L) != 0L) {
            ViewBindingAdapters.setVisible(this.priceText, hasPriceText);
            TextViewBindingAdapter.setText(this.priceText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, viewModelBadgeGet);
        }
        if ((dirtyFlags & 0x242L) != 0L) {
            // safeUnbox yields 0 for a null field or a null value, and 0 is View.VISIBLE. So
            // without a model, salesText is made visible.
            this.salesText.setVisibility(viewModelPriceVisibilityGet);
        }
        if ((dirtyFlags & 0x260L) != 0L) {
            TextViewBindingAdapter.setText(this.salesText, viewModelPriceIconGet);
        }
        if ((dirtyFlags & 0x248L) != 0L) {
            TextViewBindingAdapter.setText(this.tagText, viewModelPriceDisplayGet);
        }
        // The included bindings are executed after this binding's own views have been set.
        executeBindingsOn(firstRecyclerView);
        executeBindingsOn(secondRecyclerView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ItemProductVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback21 is the only ClickCallback in this binding.
        // With a null model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
