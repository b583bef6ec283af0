/*
 * Binds a store list item's layout to its item view model. Each observable field of the model sets
 * its own bit in dirtyFlags when it changes, and the next executeBindings pass reads only the
 * fields whose bits are set, then pushes their strings into text views and visibility groups.
 * Setting the view model or calling invalidateAll marks every field, and bit 0x200 also applies
 * fonts and the button's click listener. An included recycler-view binding is kept in step:
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it. A
 * button tap reaches the view model's onBannerClick through a click callback.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

import com.heytap.mall.R;

/**
 * Implements the callback listener so the ClickCallback built in the constructor can route the
 * button tap back into _internalCallbackOnClick.
 */
public class ItemStoreSurpriseBindingImpl extends ItemStoreSurpriseBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match the view slot count that mapBindings fills, indexes 0 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view in slot 1, which becomes rootLayout, hosts the widget_recycler_view include,
        // and its binding is stored in slot 12.
        sIncludes.setIncludes(1, 
            new String[] {"widget_recycler_view"},
            new int[] {12},
            new int[] {R.layout.widget_recycler_view});
        // These four views carry ids but no binding tags, so mapBindings finds them by id and
        // places them in slots 13 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtitle_group, 13);
        sViewsWithIds.put(R.id.description_text, 14);
        sViewsWithIds.put(R.id.price_text, 15);
        sViewsWithIds.put(R.id.empty_group, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // it's the combination of all variables' dirty flags
    private long dirtyFlags = -1L;

    public ItemStoreSurpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17-slot array that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemStoreSurpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 reserves observable-listener slots 0 to 8, one per case in onFieldChange, and the
        // slot indexes used with updateRegistration must stay within that range.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[13]
            );
        // Clears the tag the layout used to mark this view for binding, so the view's tag is free
        // again once it has been located.
        this.button.setTag(null);
        this.contentGroup.setTag(null);
        this.emptyGroup.setTag(null);
        // Registers the included binding as a child so it shares this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.includeProduct);
        this.llyRoot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.subtitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.subtitleView.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings pass applies fonts, the listener and
        // all text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x200 appears in every read and write mask in
                // executeBindings, so this one bit alone forces every branch to run.
                dirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags and has to be invalidated separately, or its
        // views would keep stale values.
        includeProduct.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the included binding's flags are
     * non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model, and any other id is rejected with false so the caller
        // can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseVModel ViewModel) {
        // Listens to the view model itself in slot 4, dropping the listener from any previous
        // model, so a BR._all notification from it re-reads every field.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every per-field mask (0x211, 0x214, 0x218 and so on), so a new
            // model makes the next pass re-fetch every observable field from it.
            dirtyFlags |= 0x10L;
        }
        // Tells this binding's own observers that variable 2 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner; without it, the include
        // would not follow this item's lifecycle.
        includeProduct.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the listener slot the notifying object was registered in, and each helper sets
     * that slot's dirty bit, which is 1 shifted left by the slot number.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onRecyclerViewChanged((com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onField3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelChanged((com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseVModel) object, fieldId);
            case 5 :
                return onField5Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onField6Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onField7Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onField8Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification counts; for example, mainTitle.set("x") notifies with
     * BR._all, sets 0x1, and the next pass runs the 0x211 branches. Any specific property id is
     * ignored and returns false, so no rebind is requested.
     */
    private boolean onField0Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelMainTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for the included binding, but no mask in executeBindings contains 0x2, and the
     * include's own views are refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onRecyclerViewChanged(com.galvafen.app.core.databinding.WidgetRecyclerViewBinding RecyclerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onField2Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownSeconds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onField3Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onField5Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onField6Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onField7Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onField8Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMainTitleGet = null;
        boolean viewModelActionTextNotEmpty = false;
        boolean viewModelCountdownDaysNotEmpty = false;
        java.lang.String viewModelCountdownHoursGet = null;
        java.lang.String viewModelCountdownSecondsGet = null;
        java.lang.String viewModelCountdownMinutesGet = null;
        java.lang.String viewModelCountdownDaysGet = null;
        java.lang.String viewModelActionTextGet = null;
        // Read once into a local so the whole pass works against a single model even if
        // setViewModel runs concurrently. If it is null, every string stays null and every
        // visibility flag stays false.
        com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseVModel viewModel = this.mViewModel;
        java.lang.String viewModelSubTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownDays = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMainTitle1 = null;
        boolean viewModelCountdownDaysEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownHours = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownSeconds = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownMinutes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;

        // 0x3fd is every bit except 0x2, so a change reported only by the included binding skips
        // all view-model reads.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Runs when mainTitle changed (0x1), the model was replaced (0x10) or everything was
            // invalidated (0x200).
            if ((dirtyFlags & 0x211L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mainTitle
                        viewModelMainTitle1 = viewModel.getMainTitle();
                    }
                    // Called even with null so the listener moves off a field object the model no
                    // longer returns, and no stale field keeps triggering rebinds.
                    updateRegistration(0, viewModelMainTitle1);


                    if (viewModelMainTitle1 != null) {
                        // read viewModel.mainTitle.get()
                        viewModelMainTitleGet = viewModelMainTitle1.get();
                    }
            }
            // Each of the following blocks repeats the same pattern for one field: fetch the
            // observable from the model, re-register it in its slot, then read its current string.
            // For example, dirtyFlags 0x80 runs only the 0x290 block.
            if ((dirtyFlags & 0x214L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countdownSeconds
                        viewModelCountdownSeconds = viewModel.getCountdownSeconds();
                    }
                    updateRegistration(2, viewModelCountdownSeconds);


                    if (viewModelCountdownSeconds != null) {
                        // read viewModel.countdownSeconds.get()
                        viewModelCountdownSecondsGet = viewModelCountdownSeconds.get();
                    }
            }
            if ((dirtyFlags & 0x218L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    updateRegistration(3, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read viewModel.subTitle.get()
                        viewModelSubTitleGet = viewModelSubTitle.get();
                    }
            }
            if ((dirtyFlags & 0x230L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countdownHours
                        viewModelCountdownHours = viewModel.getCountdownHours();
                    }
                    updateRegistration(5, viewModelCountdownHours);


                    if (viewModelCountdownHours != null) {
                        // read viewModel.countdownHours.get()
                        viewModelCountdownHoursGet = viewModelCountdownHours.get();
                    }
            }
            // Besides the text, derives whether the action text is non-empty, which later decides
            // the button's visibility.
            if ((dirtyFlags & 0x250L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText = viewModel.getActionText();
                    }
                    updateRegistration(6, viewModelActionText);


                    if (viewModelActionText != null) {
                        // read viewModel.actionText.get()
                        viewModelActionTextGet = viewModelActionText.get();
                    }


                    // read StringUtils.isNotEmpty(viewModel.actionText.get())
                    viewModelActionTextNotEmpty = io.galvafen.utils.StringUtils.isNotEmpty(viewModelActionTextGet);
            }
            // Computes both isEmpty and isNotEmpty of the days string so that contentGroup and
            // emptyGroup can be toggled in opposite directions from one value.
            if ((dirtyFlags & 0x290L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countdownDays
                        viewModelCountdownDays = viewModel.getCountdownDays();
                    }
                    updateRegistration(7, viewModelCountdownDays);


                    if (viewModelCountdownDays != null) {
                        // read viewModel.countdownDays.get()
                        viewModelCountdownDaysGet = viewModelCountdownDays.get();
                    }


                    // read StringUtils.isEmpty(viewModel.countdownDays.get())
                    viewModelCountdownDaysEmpty = io.galvafen.utils.StringUtils.isEmpty(viewModelCountdownDaysGet);
                    // read StringUtils.isNotEmpty(viewModel.countdownDays.get())
                    viewModelCountdownDaysNotEmpty = io.galvafen.utils.StringUtils.isNotEmpty(viewModelCountdownDaysGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countdownMinutes
                        viewModelCountdownMinutes = viewModel.getCountdownMinutes();
                    }
                    updateRegistration(8, viewModelCountdownMinutes);


                    if (viewModelCountdownMinutes != null) {
                        // read viewModel.countdownMinutes.get()
                        viewModelCountdownMinutesGet = viewModelCountdownMinutes.get();
                    }
            }
        }
        // Only on a full invalidation are fonts applied and the click listener attached, because
        // neither depends on model data.
        if ((dirtyFlags & 0x200L) != 0) {

            font.FontBindingAdapter.setFont(this.button, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.button.setOnClickListener(clickListener);
            font.FontBindingAdapter.setFont(this.subtitleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.descriptionText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.priceText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.countText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.actionText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_BOLD);
        }
        // The button shows the action text and is visible only when that text is non-empty
        // according to StringUtils.
        if ((dirtyFlags & 0x250L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.button, viewModelActionTextNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelActionTextGet);
        }
        // The countdown-days value drives both visibility groups and the titleText view. For
        // example, an empty string makes emptyGroup visible and hides contentGroup.
        if ((dirtyFlags & 0x290L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.contentGroup, viewModelCountdownDaysNotEmpty);
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.emptyGroup, viewModelCountdownDaysEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCountdownDaysGet);
        }
        // The writes below map fields onto views as follows: seconds to titleView, hours to
        // descriptionText, minutes to priceText, subTitle to countText and mainTitle to
        // actionText. Each write is guarded by the same mask as its read.
        if ((dirtyFlags & 0x214L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelCountdownSecondsGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelCountdownHoursGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelCountdownMinutesGet);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelMainTitleGet);
        }
        // Runs the included binding's pending work after this one's, every pass, whatever bits
        // were set.
        executeBindingsOn(includeProduct);
    }

    /**
     * Invoked by the ClickCallback when the button is tapped, and the sourceId is not examined.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseVModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no model is bound, the tap is silently ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBannerClick();
        }
    }
}
