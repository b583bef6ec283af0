/*
 * Keeps a filter item's views in step with its view model. Each observable the model exposes is
 * registered under a local field id, and a change to it sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings copies and clears those bits, re-reads only the observables they cover,
 * and writes the values into the views. Clicks return to the model through two reusable listener
 * stubs on the sort rows and through callback id 1 on llRoot. Model values reach the views only
 * after setViewModel or setVariable supplies a model.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.R;

/**
 * Implements the click callback listener so that the ClickCallback with id 1 ends up in
 * _internalCallbackOnClick.
 */
public class ItemFindFilterBindingImpl extends ItemFindFilterBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ivClose id to binding slot 8, so mapBindings finds that view by id while the others
     * are found by binding tags. ivClose is also the one view whose tag the constructor leaves
     * alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both stubs are created the first time a pass runs with a non-null model. They are then
     * reused, and setValue only swaps their target model.
     */
    private SortClickListenerImpl mViewModelHandleSortClickAndroidViewViewOnClickListener;
    private ScreenClickListenerImpl mViewModelHandleScreenClickAndroidViewViewOnClickListener;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy and fills a nine-slot array, slots 0 to 8, using
     * tags and the sViewsWithIds table.
     */
    public ItemFindFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 root, 1 llSortTwo, 2 tvConfirm, 3 llSortOne, 4 tvSubtitle, 5 ivSortArrow, 6
     * llRoot, 7 tvTitle, 8 ivClose. The field count of 9 matches the nine local field ids handled
     * in onFieldChange.
     */
    private ItemFindFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivSortArrow.setTag(null);
        this.llRoot.setTag(null);
        this.llSortOne.setTag(null);
        this.llSortTwo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // Marks everything dirty so that the first pass attaches the callback built just above to
        // llRoot and applies the fixed fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags bits: 0x1 index, 0x2 model, 0x4 text, 0x8 enabled, 0x10 checked, 0x20 count,
        // 0x40 selected, 0x80 title, 0x100 hint, 0x200 full invalidation. After construction it is
        // only read or written under this lock.
        synchronized(this) {
                // Assigning 0x200 alone is enough, because every mask tested in executeBindings
                // contains 0x200, so every block runs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change notification or invalidateAll until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.find.ItemFindFilterVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.find.ItemFindFilterVModel ViewModel) {
        // Registers the model itself as local field 1, so a whole-object change on it returns
        // through onChangeViewModel. This replaces the registration held for the previous model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every per-field mask, so a new model makes the next pass re-read and
            // re-register all nine observables.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration. Ids 0 and 2 to 8 are the
        // model's observables and 1 is the model itself. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.find.ItemFindFilterVModel) object, fieldId);
            case 2 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIndex(androidx.databinding.ObservableInt ViewModelIndex, int fieldId) {
        // Only the whole-object notification id marks the field dirty, and any other property id
        // returns false with no change. Each onChange method below follows this rule and sets only
        // its own bit.
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.find.ItemFindFilterVModel ViewModel, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written to the views when the model or an observable is null: null
        // text, false flags and 0 for ints.
        java.lang.String viewModelTextGet = null;
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelTitleGet = null;
        com.heytap.mall.viewmodel.find.ItemFindFilterVModel viewModel = mViewModel;
        SortClickListenerImpl viewModelHandleSortClick = null;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelHintGet = null;
        boolean viewModelCheckedGet = false;
        int viewModelIndexGet = 0;
        int viewModelCountGet = 0;
        ScreenClickListenerImpl viewModelHandleScreenClick = null;

        // 0x3ff covers all ten bits, so no reads happen when nothing is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: setViewModel on a constructed binding leaves 0x2, which every mask below
            // contains, so all nine observables are read but the 0x200 block is skipped. A later
            // sort text change gives 0x80, which matches only 0x3ff and 0x282, so only tvSubtitle
            // is rewritten.
            if ((dirtyFlags & 0x202L) != 0) {
                if (viewModel != null) {
                    // read viewModel::handleSortClick
                    if (mViewModelHandleSortClickAndroidViewViewOnClickListener == null) {
                        mViewModelHandleSortClickAndroidViewViewOnClickListener = new SortClickListenerImpl();
                    }
                    // For a non-null model setValue returns the stub itself. The same instance is
                    // kept across passes and only retargeted.
                    viewModelHandleSortClick = mViewModelHandleSortClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::handleScreenClick
                    if (mViewModelHandleScreenClickAndroidViewViewOnClickListener == null) {
                        mViewModelHandleScreenClickAndroidViewViewOnClickListener = new ScreenClickListenerImpl();
                    }
                    viewModelHandleScreenClick = mViewModelHandleScreenClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                // The index slot is filled from getIconResource, and its value selects the
                // ivSortArrow image.
                androidx.databinding.ObservableInt viewModelIndex = null;
                if (viewModel != null) {
                    // read viewModel.index
                    viewModelIndex = viewModel.getIconResource();
                }
                // Re-registering on each pass moves the listener for field 0 to whatever
                // observable the model now returns, or drops it for null. Fields 2 to 8 below
                // repeat this pattern.
                updateRegistration(0, viewModelIndex);
                if (viewModelIndex != null) {
                    viewModelIndexGet = viewModelIndex.get();
                }
            }
            if ((dirtyFlags & 0x206L) != 0) {
                // The text slot comes from getScreenLabel and is shown in tvConfirm.
                androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getScreenLabel();
                }
                updateRegistration(2, viewModelText);
                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                // The enabled slot comes from getScreenSelected and sets llSortTwo's selected
                // state.
                androidx.databinding.ObservableBoolean viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getScreenSelected();
                }
                updateRegistration(3, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                // The checked slot comes from getExpandable and controls llRoot's visibility.
                androidx.databinding.ObservableBoolean viewModelChecked = null;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getExpandable();
                }
                updateRegistration(4, viewModelChecked);
                if (viewModelChecked != null) {
                    viewModelCheckedGet = viewModelChecked.get();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                // The count slot comes from getSortTint and becomes the root layout's background
                // tint.
                androidx.databinding.ObservableInt viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getSortTint();
                }
                updateRegistration(5, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                // The selected slot comes from getSelected and sets llSortOne's selected state.
                androidx.databinding.ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                updateRegistration(6, viewModelSelected);
                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                // The title slot comes from getSortText and is shown in tvSubtitle.
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getSortText();
                }
                updateRegistration(7, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // The hint slot comes from getMoreText and is shown in tvTitle.
                androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getMoreText();
                }
                updateRegistration(8, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            }
        }
        if ((dirtyFlags & 0x203L) != 0) {
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindImageRes(this.ivSortArrow, viewModelIndexGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.llRoot, viewModelCheckedGet);
        }
        // Runs only on full invalidation, since the llRoot callback and the three fonts do not
        // depend on the model. A model change alone does not reapply them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.llRoot.setOnClickListener(mCallback1);
            font.FontBindingAdapter.setFont(this.tvTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.tvSubtitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.tvConfirm, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        // With a null model both listeners are null here, which clears the click handlers of both
        // sort rows.
        if ((dirtyFlags & 0x202L) != 0) {
            this.llSortOne.setOnClickListener(viewModelHandleSortClick);
            this.llSortTwo.setOnClickListener(viewModelHandleScreenClick);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.llSortOne.setSelected(viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            this.llSortTwo.setSelected(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.setBackgroundTint(this.rootLayout, viewModelCountGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelHintGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelTextGet);
        }
    }
    // Listener Stub Implementations
    public static class ScreenClickListenerImpl implements android.view.View.OnClickListener{
        private com.heytap.mall.viewmodel.find.ItemFindFilterVModel value;
        public ScreenClickListenerImpl setValue(com.heytap.mall.viewmodel.find.ItemFindFilterVModel value) {
            this.value = value;
            // Returns null for a null model so that setOnClickListener clears the handler instead
            // of installing a stub with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleScreenClick(arg0);
        }
    }
    /**
     * Same pattern as ScreenClickListenerImpl, but it forwards to handleSortClick and is attached
     * to llSortOne.
     */
    public static class SortClickListenerImpl implements android.view.View.OnClickListener{
        private com.heytap.mall.viewmodel.find.ItemFindFilterVModel value;
        public SortClickListenerImpl setValue(com.heytap.mall.viewmodel.find.ItemFindFilterVModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleSortClick(arg0);
        }
    }
    // Callback Stubs
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.heytap.mall.viewmodel.find.ItemFindFilterVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local so that the null check and the call use the same
        // instance even if setViewModel runs in between. sourceId is not examined because this
        // binding creates only callback 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onListFilterClick();
        }
    }

}
