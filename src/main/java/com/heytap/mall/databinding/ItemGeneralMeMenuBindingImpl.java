/*
 * Binds a menu row: a title, a subtitle and a divider in a clickable ConstraintLayout, with an
 * icon found only by id. mDirtyFlags keeps one bit each for the title, info and visible-flag
 * observables, 0x8 for the view model and 0x10 for invalidate-all. executeBindings re-reads and
 * re-registers the observables whose masks overlap the snapshot and updates only those views. The
 * click listener and both fonts are set only on invalidate-all; a row click calls onClick on the
 * current view model.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGeneralMeMenuBindingImpl extends ItemGeneralMeMenuBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon has no binding expression, so mapBindings finds it by id and puts it in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.heytap.mall.R.id.icon, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final View divider;
    @Nullable
    private final View.OnClickListener clickListener;

    public ItemGeneralMeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGeneralMeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is title, 1 is info, 2 is the visible flag and 3 is the view
        // model. Binding slot 2 is the title view and slot 1 the subtitle view.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The divider is kept only here because executeBindings binds its visible flag.
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        clickListener = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // Cuts the all-ones start value down to 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, since every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.me.homepage.ItemGeneralMeMenuVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.me.homepage.ItemGeneralMeMenuVModel viewModel) {
        // Slot 3 now watches the new model; passing null drops the old listener.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's handler sets its own bit only when fieldId is 0 and returns whether a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.heytap.mall.viewmodel.me.homepage.ItemGeneralMeMenuVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleFlag(androidx.databinding.ObservableBoolean ViewModelVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.me.homepage.ItemGeneralMeMenuVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            // Copy and clear under the lock, so changes made during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo = null;
        com.heytap.mall.viewmodel.me.homepage.ItemGeneralMeMenuVModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelVisibleFlag = null;
        boolean viewModelVisibleFlagGet = false;
        java.lang.String viewModelInfoGet = null;

        // 0x1c = 0x10 | 0x8 | 0x4: re-read on invalidate-all, a new view model, or a change to the
        // observable that getEnabled returns.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleFlag
                    viewModelVisibleFlag = viewModel.getEnabled();
                }
                // Moves the slot 2 listener onto the current observable, or clears it when there
                // is none.
                updateRegistration(2, viewModelVisibleFlag);

                if (viewModelVisibleFlag != null) {
                    // read viewModel.visibleFlag.get()
                    viewModelVisibleFlagGet = viewModelVisibleFlag.get();
                }
        }
        // 0x19 = 0x10 | 0x8 | 0x1. For example, a change to the title alone gives flags 0x1, which
        // skips the info block and the flag block.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // 0x1a = 0x10 | 0x8 | 0x2: the info observable feeds the subtitle view.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                updateRegistration(1, viewModelInfo);

                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }
        }

        // Runs only on invalidate-all, because the listener and the fonts do not depend on the
        // view model.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            font.FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.subtitleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no view model or flag observable, false is passed.
            io.galvafen.databinding.ViewBindingAdapters.setVisibleFlag(this.divider, viewModelVisibleFlagGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null model or info value passes null text to the subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelInfoGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read once into a local so a concurrent setViewModel cannot change it between the check
        // and the call.
        com.heytap.mall.viewmodel.me.homepage.ItemGeneralMeMenuVModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.info
        flag 2 (0x4L): viewModel.visibleFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
