/*
 * Binds a loading button: a MaterialButton and a ProgressBar inside a FrameLayout. The view model
 * supplies progress size, text and loading state as observables, and font, colours, corner radius
 * and elevation as plain values. mDirtyFlags keeps one bit per observable, 0x4 for the view model
 * itself and 0x10 for invalidate-all. executeBindings reads only the groups whose mask overlaps
 * the snapshot, re-registers each observable in its slot, then writes to the views. While loading
 * is true the button cannot be clicked and the progress bar's visible flag is set; a click goes to
 * dispatchClick.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGeneralLoadingButtonBindingImpl extends ItemGeneralLoadingButtonBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so all three binding slots
        // come from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @Nullable
    private final View.OnClickListener clickListener;

    public ItemGeneralLoadingButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGeneralLoadingButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is progressSize, 1 is text, 2 is the view model and 3 is
        // loading, matching onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.btnLoading.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        clickListener = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // Narrows the all-ones start value to 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone; every mask in executeBindings includes 0x10, so the next
                // pass rewrites every view.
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
            setViewModel((com.heytap.mall.viewmodel.general.ItemGeneralLoadingButtonVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.general.ItemGeneralLoadingButtonVModel viewModel) {
        // Slot 2 now watches the new model; a null model just drops the old listener.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot goes to its own handler, which sets that slot's bit only when fieldId is 0 and
        // returns whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.heytap.mall.viewmodel.general.ItemGeneralLoadingButtonVModel) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressSize(androidx.databinding.ObservableInt ViewModelProgressSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.general.ItemGeneralLoadingButtonVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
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
            // Copy and clear under the lock, so changes made during the pass set bits for the next
            // one.
            mDirtyFlags = 0;
        }
        // Each value keeps its default (null, 0 or false) when the model or the observable is
        // null; for example, a null model leaves the progress bar sized 0 by 0.
        androidx.databinding.ObservableInt viewModelProgressSize = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        com.heytap.store.businessbase.font.OppoFont viewModelFont = null;
        com.heytap.mall.viewmodel.general.ItemGeneralLoadingButtonVModel viewModel = this.viewModel;
        int viewModelTextColorRes = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelLoadingColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressSizeGet = 0;
        boolean viewModelLoadingGet = false;
        int viewModelCornerRadius = 0;
        boolean viewModelLoadingGetBooleanTrueViewModelLoadingGetBooleanFalse = false;
        int viewModelElevationRes = 0;

        // 0x15 = 0x10 | 0x4 | 0x1: re-read on invalidate-all, a new view model, or a progressSize
        // change.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressSize
                    viewModelProgressSize = viewModel.getProgressSize();
                }
                // Registering on each pass moves the slot 0 listener onto whatever observable the
                // current model returns, or clears it when that is null.
                updateRegistration(0, viewModelProgressSize);

                if (viewModelProgressSize != null) {
                    // read viewModel.progressSize.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressSizeGet = viewModelProgressSize.get();
                }
        }
        // 0x16 = 0x10 | 0x4 | 0x2: invalidate-all, a new view model, or a text change.
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                updateRegistration(1, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // 0x14 = 0x10 | 0x4: these plain getters are not observed, so they are read again only on
        // invalidate-all or when a new model is set.
        if ((dirtyFlags & 0x14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.font
                    viewModelFont = viewModel.getFont();
                    // read viewModel.loadingColor
                    viewModelLoadingColor = viewModel.getLoadingColor();
                    // read viewModel.cornerRadius
                    viewModelCornerRadius = viewModel.getCornerRadius();
                    // read viewModel.textColorRes
                    viewModelTextColorRes = viewModel.getTextColorRes();
                    // read viewModel.elevationRes
                    viewModelElevationRes = viewModel.getElevationRes();
                }
        }
        // 0x1c = 0x10 | 0x8 | 0x4: invalidate-all, a new view model, or a loading change.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(3, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }

            // read !viewModelLoadingGet
            viewModelLoadingGetBooleanTrueViewModelLoadingGetBooleanFalse = !viewModelLoadingGet;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.btnLoading, viewModelTextColorRes);
            font.FontBindingAdapter.setFont(this.btnLoading, viewModelFont);
            io.galvafen.databinding.ViewBindingAdapters.setDrawables(this.btnLoading, viewModelCornerRadius, null, viewModelCornerRadius, null);
            io.galvafen.databinding.ViewBindingAdapters.setPaddingSize(this.progressBar, viewModelElevationRes, 0);
            io.galvafen.databinding.ViewBindingAdapters.setTintColor(this.progressBar, null, viewModelElevationRes);
            // setIndeterminateTintList exists only from API level 21, so older devices skip the
            // loading-colour tint.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
            // Converters wraps the single colour int in a ColorStateList that applies to every
            // state.
            this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelLoadingColor));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLoading, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Sets the listener with clickable = !loading. With loading true, the button stops
            // taking clicks and the progress bar gets a visible flag of true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnLoading, clickListener, viewModelLoadingGetBooleanTrueViewModelLoadingGetBooleanFalse);
            io.galvafen.databinding.ViewBindingAdapters.setVisibleFlag(this.progressBar, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Width and height both take progressSize, so a value of 48 gives a 48 by 48 px bar;
            // the params are set back so the view applies the change.
            android.view.ViewGroup.LayoutParams progressBarLayoutParams = this.progressBar.getLayoutParams();
            progressBarLayoutParams.width = androidxDatabindingViewDataBindingSafeUnboxViewModelProgressSizeGet;
            progressBarLayoutParams.height = androidxDatabindingViewDataBindingSafeUnboxViewModelProgressSizeGet;
            this.progressBar.setLayoutParams(progressBarLayoutParams);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read once into a local so a concurrent setViewModel cannot change it between the null
        // check and the call.
        com.heytap.mall.viewmodel.general.ItemGeneralLoadingButtonVModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dispatchClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressSize
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
