/*
 * Binds the store filter window. The filter container's alpha and visibility follow two
 * observables on the view model, an included recycler view binding is rebound as a child, and the
 * reset button and root layout forward taps to the view model. Dirty bits from setViewModel and
 * onFieldChange are consumed in executeBindings, where each block's mask joins one field's bit
 * with the view model and initial-bind bits. The included binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

import io.galvafen.databinding.ViewBindingAdapters;

public class WindowStoreFilterBindingImpl extends WindowStoreFilterBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Four slots: 0 root frame layout, 1 filter container that holds the include, 2 reset
        // button, 3 the included recycler binding.
        sIncludes.setIncludes(1
            , new String[] {"widget_recycler_view"}
            , new int[] {3}
            , new int[] {com.heytap.mall.R.layout.widget_recycler_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener resetClickListener;
    @Nullable
    private final android.view.View.OnClickListener filterClickListener;

    // dirty bits: 0x1 viewModel.selectedCount, 0x2 viewModel.alpha, 0x4 includeRecycler, 0x8 viewModel, 0x10 initial bind
    private long mDirtyFlags = -1;
    public WindowStoreFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WindowStoreFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Four observable slots, matching onFieldChange: 0 selected count, 1 alpha, 2 included
        // binding, 3 view model.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (WidgetRecyclerViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.resetButton.setTag(null);
        setContainedBinding(this.includeRecycler);
        this.filterContainer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        resetClickListener = new ClickCallback(this, 2);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on.
        filterClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the include here means the first pass also binds the recycler layout in
        // full.
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child work counts as pending, because executeBindings flushes it with
        // executeBindingsOn.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.store.filter.WindowStoreFilterVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.store.filter.WindowStoreFilterVModel ViewModel) {
        // Slot 3 is the view model; slots 0 and 1 are registered against its observables inside
        // executeBindings.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeRecyclerView((WidgetRecyclerViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.heytap.mall.viewmodel.store.filter.WindowStoreFilterVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedCount(androidx.databinding.ObservableInt SelectedCount, int fieldId) {
        // Only whole-object notifications count, which is how ObservableInt.set reports a change;
        // the bit selects the visibility block.
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object notifications from the alpha ObservableFloat set bit 0x2, which selects only
     * the alpha block.
     */
    private boolean onChangeAlpha(androidx.databinding.ObservableFloat Alpha, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerView(WidgetRecyclerViewBinding RecyclerView, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.store.filter.WindowStoreFilterVModel ViewModel, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedCountGet = 0;
        com.heytap.mall.viewmodel.store.filter.WindowStoreFilterVModel viewModel = mViewModel;
        androidx.databinding.ObservableFloat viewModelAlpha = null;
        androidx.databinding.ObservableInt viewModelSelectedCount = null;
        float viewModelAlphaGet = 0;

        // 0x1b joins selected count, alpha, view model and initial bind. 0x4 is left out because
        // the included binding is rebound separately at the end.
        if ((dirtyFlags & 0x1bL) != 0) {

                // 0x19 is initial bind, view model and selected count. A count change alone, 0x1,
                // passes here, while 0x1 & 0x1a = 0 leaves the alpha untouched.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedCount
                            viewModelSelectedCount = viewModel.getSelectedCount();
                        }
                        // Registered again on each pass so a replaced ObservableInt is tracked;
                        // with no view model or no field, the count stays 0.
                        updateRegistration(0, viewModelSelectedCount);

                        if (viewModelSelectedCount != null) {
                            // read viewModel.selectedCount.get()
                            viewModelSelectedCountGet = viewModelSelectedCount.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.alpha
                            viewModelAlpha = viewModel.getAlpha();
                        }
                        // Likewise for alpha: with no observable, viewModelAlphaGet stays 0 and
                        // the container is made fully transparent.
                        updateRegistration(1, viewModelAlpha);

                        if (viewModelAlpha != null) {
                            // read viewModel.alpha.get()
                            viewModelAlphaGet = viewModelAlpha.get();
                        }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The font and both click listeners are set only on the initial-bind pass.
            FontBindingAdapter.setFont(this.resetButton, OppoFont.SANS_TEXT_MEDIUM_500);
            this.resetButton.setOnClickListener(resetClickListener);
            // The reset button's source-2 listener calls confirm, and the root layout's source-1
            // listener calls cancel.
            this.rootLayout.setOnClickListener(filterClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // setAlpha exists only from API 11, so it is skipped on older build levels.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                    this.filterContainer.setAlpha(viewModelAlphaGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The raw count is passed with a null second argument. The adapter gets a fresh value
            // whenever the count, the view model or the initial bind is dirty.
            ViewBindingAdapters.setVisibility(this.filterContainer, null, viewModelSelectedCountGet);
        }
        // Runs on every pass after this binding's own views, so pending recycler layout changes
        // are flushed too.
        executeBindingsOn(includeRecycler);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a null view model makes either tap a no-op.
        com.heytap.mall.viewmodel.store.filter.WindowStoreFilterVModel viewModel = mViewModel;

        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.confirm();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;

                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel.cancel();
                }
                break;
            }
        }
    }
}
