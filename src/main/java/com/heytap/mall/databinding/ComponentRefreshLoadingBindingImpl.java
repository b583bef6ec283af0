/*
 * Binds a refresh-loading view model to a progress bar and a hint text inside a root frame.
 * Listeners on the view model and on three of its observables set bits in a shared dirty mask.
 * Each rebind reaches executeBindings, which snapshots and clears that mask, re-reads only the
 * values whose bits are set and pushes them to the views. The loading flag drives the two views'
 * visibility with opposite booleans, an integer drives the bar colour and a string fills the text,
 * while the font is applied only on the full-invalidate bit.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.businessbase.font.OppoFont;

import io.galvafen.databinding.TextViewBindingAdapters;
import io.galvafen.databinding.ViewBindingAdapters;

public class ComponentRefreshLoadingBindingImpl extends ComponentRefreshLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id'd views, mapBindings only collects the tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ComponentRefreshLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 3 views indexed by layout tag: 0 is the root
        // frame, 1 the text and 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentRefreshLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four listener slots, matching onFieldChange: 0 the colour ObservableInt, 1 the
        // loading ObservableBoolean, 2 the hint ObservableField and 3 the view model itself.
        super(bindingComponent, root, 4
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The layout tags that mapBindings relied on are cleared, then the root is tagged with
        // this binding so the root view can be traced back to this object.
        this.loadingProgress.setTag(null);
        this.loadingText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves every bit of interest pending, so the first executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone satisfies every mask tested in
                // executeBindings, so no other bit is needed for a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, and the lock keeps this read consistent
            // with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled. Any other id returns false, so the caller learns that the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.RefreshLoadingVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.RefreshLoadingVModel ViewModel) {
        // Moves listener slot 3 onto the new model, so its later whole-object notifications set
        // 0x8 through onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every read mask, so a new model causes all three observables to be
            // fetched again on the next bind.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding learn that variable 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by listener slot, and the returned flag tells the base class whether to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.heytap.mall.viewmodel.RefreshLoadingVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // Only a fieldId of 0 marks the colour bit. Any other id returns false, so no rebind
        // follows; the three handlers below apply the same rule to their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.RefreshLoadingVModel ViewModel, int fieldId) {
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
        // The mask is snapshotted and cleared under the lock, so a change that arrives while views
        // are being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: colour 0, loading false
        // and text null.
        int viewModelCountRead = 0;
        boolean viewModelLoadingReadViewUtilsKLoadingProgressAndro = false;
        boolean viewModelLoadingRead = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        com.heytap.mall.viewmodel.RefreshLoadingVModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelCount = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // 0x1f covers all five bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1, so the colour is re-read only on a full invalidate, a new
            // model, or a change of that ObservableInt. For example, after only the loading flag
            // changes dirty is 0x2, and 0x2 & 0x19 is 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getIndicatorColor();
                    }
                    // Registering again after each fetch moves the listener to whatever
                    // ObservableInt the model now returns, or clears it when that is null.
                    updateRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountRead = viewModelCount.get();
                    }
            }
            // 0x1a is 0x10|0x8|0x2: a full rebind, a replaced model or a loading change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getRefreshFinished();
                    }
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingRead = viewModelLoading.get();
                    }


                    // read !viewModel.loading.get()
                    viewModelLoadingReadViewUtilsKLoadingProgressAndro = !viewModelLoadingRead;
            }
            // 0x1c is 0x10|0x8|0x4, the same pattern applied to the hint text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getRefreshHint();
                    }
                    updateRegistration(2, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
        }
        // Progress receives the negated loading value and the text receives it unchanged, so both
        // come from one read and always get opposite booleans.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapters.bindVisibility(this.loadingProgress, viewModelLoadingReadViewUtilsKLoadingProgressAndro);
            ViewBindingAdapters.bindVisibility(this.loadingText, viewModelLoadingRead);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int read from the model goes straight to the bar's colour setter, and it is 0
            // when nothing could be read.
            this.loadingProgress.setProgressBarColor(viewModelCountRead);
        }
        // The font is set only under the full-invalidate bit, so it is applied on the first bind
        // and after invalidateAll, never on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            FontBindingAdapter.setFont(this.loadingText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null string is passed through to the adapter when the model or its field is
            // absent.
            TextViewBindingAdapter.setText(this.loadingText, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
