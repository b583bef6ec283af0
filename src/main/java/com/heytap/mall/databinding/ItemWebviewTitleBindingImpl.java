/*
 * Binds a title bar to its view model with Android data binding. Five observable values on the
 * model (cartNum, leftTitle, rightTitle, leftVisible and rightVisible) each sit in a local slot,
 * and the model itself sits in a sixth. A change sets a dirty bit and requests a rebind, and
 * executeBindings re-reads only the affected fields. It then sets text and visibility on the
 * title, more and close texts, the divider and the root layout. Two click listeners call back with
 * ids 1 and 2 into _internalCallbackOnClick, which forwards the click to the model.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.heytap.msp.account.R;

import io.galvafen.utils.StringUtils;

public class ItemWebviewTitleBindingImpl extends ItemWebviewTitleBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Only R.id.iv_back is located by id, into slot 6 after the tagged views in slots 0 to 5,
     * which is why mapBindings is sized 7.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * divider comes from slot 5 of bindings, and its visibility follows rightVisible rather than
     * any text.
     */
    @NonNull
    private final View divider;
    /**
     * closeClickListener has callback id 2 and goes on closeText; backClickListener has id 1 and
     * goes on rootLayout. Both are attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    // dirty flag: bit n marks local field n as changed, 0x40 forces a full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;

    public ItemWebviewTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * super receives 6 observable slots (0 to 5, matching onFieldChange) and the views in the
     * superclass parameter order: slot 1 as rootLayout, 6 as ivBack, 3 as titleText, 2 as moreText
     * and 4 as closeText.
     */
    private ItemWebviewTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.moreText.setTag(null);
        this.closeText.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new com.heytap.mall.generated.callback.ClickCallback(this, 2);
        backClickListener = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones initial flags with 0x40 and schedules the first pass. Because 0x40
        // is in every mask, that pass reads all fields and attaches fonts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 before the first pass, means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2; other ids return false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemWebviewTitleVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemWebviewTitleVModel ViewModel) {
        // Registers the model in slot 2. The 0x4 bit is in every field mask, so the next pass
        // re-reads and re-registers all five fields from the new model.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 cartNum, 1
        // rightVisible, 2 the model, 3 rightTitle, 4 leftVisible, 5 leftTitle. Unknown slots
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onCartNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onRightVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelChanged((com.heytap.mall.viewmodel.ItemWebviewTitleVModel) object, fieldId);
            case 3 :
                return onRightTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLeftVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onLeftTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 on the model sets 0x4, which refreshes every field; other ids return
     * false.
     */
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.ItemWebviewTitleVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x10 re-runs only the rootLayout visibility step, through the 0x54 mask.
     */
    private boolean onLeftVisibleChanged(androidx.databinding.ObservableBoolean leftVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x20 refreshes only moreText's text, through the 0x64 mask.
     */
    private boolean onLeftTitleChanged(androidx.databinding.ObservableField<java.lang.String> leftTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x8 refreshes closeText's text and visibility, through the 0x4c mask.
     */
    private boolean onRightTitleChanged(androidx.databinding.ObservableField<java.lang.String> rightTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x2 refreshes only the divider's visibility, through the 0x46 mask.
     */
    private boolean onRightVisibleChanged(androidx.databinding.ObservableBoolean rightVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x1 refreshes titleText's text and visibility, through the 0x45 mask.
     */
    private boolean onCartNumChanged(androidx.databinding.ObservableField<java.lang.String> cartNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets new
        // bits and triggers another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelRightVisible = null;
        androidx.databinding.ObservableBoolean viewModelLeftVisible = null;
        java.lang.String viewModelCartNumGet = null;
        boolean viewModelCartNumNotEmpty = false;
        com.heytap.mall.viewmodel.ItemWebviewTitleVModel viewModel = this.viewModel;
        java.lang.String viewModelRightTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftTitle = null;
        androidx.databinding.ObservableField<java.lang.String> cartNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightTitle = null;
        boolean viewModelRightVisibleGet = false;
        boolean viewModelLeftVisibleGet = false;
        java.lang.String viewModelLeftTitleGet = null;
        boolean viewModelRightTitleNotEmpty = false;

        // Each block runs if its field's bit, the model bit 0x4 or the full-rebind bit 0x40 is
        // set; for example, 0x45 is 0x40 | 0x4 | 0x1. A change to rightTitle alone gives
        // dirtyFlags 0x8, which meets only the 0x4c mask, so only closeText is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cartNum
                    cartNum = viewModel.getCartNum();
                }
                updateRegistration(0, cartNum);

                if (cartNum != null) {
                    viewModelCartNumGet = cartNum.get();
                }
                // titleText's visibility comes from whether the cartNum text is non-empty; for
                // example, "3" is set as the text and true is passed to bindVisibility.
                viewModelCartNumNotEmpty = StringUtils.isNotEmpty(viewModelCartNumGet);
            }
            if ((dirtyFlags & 0x46L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightVisible
                    viewModelRightVisible = viewModel.getRightVisible();
                }
                updateRegistration(1, viewModelRightVisible);

                if (viewModelRightVisible != null) {
                    viewModelRightVisibleGet = viewModelRightVisible.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightTitle
                    viewModelRightTitle = viewModel.getRightTitle();
                }
                updateRegistration(3, viewModelRightTitle);

                if (viewModelRightTitle != null) {
                    viewModelRightTitleGet = viewModelRightTitle.get();
                }
                // closeText is shown according to whether rightTitle's text is non-empty, not by
                // rightVisible, which controls only the divider.
                viewModelRightTitleNotEmpty = StringUtils.isNotEmpty(viewModelRightTitleGet);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leftVisible
                    viewModelLeftVisible = viewModel.getLeftVisible();
                }
                updateRegistration(4, viewModelLeftVisible);

                if (viewModelLeftVisible != null) {
                    viewModelLeftVisibleGet = viewModelLeftVisible.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leftTitle
                    viewModelLeftTitle = viewModel.getLeftTitle();
                }
                updateRegistration(5, viewModelLeftTitle);

                if (viewModelLeftTitle != null) {
                    viewModelLeftTitleGet = viewModelLeftTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // rootLayout's visibility follows leftVisible; the boolean locals stay false when the
            // model or field is null.
            io.galvafen.databinding.ViewBindingAdapters.bindVisibility(this.rootLayout,  viewModelLeftVisibleGet);
        }
        // Listeners and fonts do not depend on data, so they are set only on a full rebind;
        // moreText gets a medium-weight font constant and the other two texts the regular one.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(backClickListener);
            FontBindingAdapter.setFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.moreText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.closeText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.closeText.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.bindVisibility(this.divider,  viewModelRightVisibleGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCartNumGet);
            io.galvafen.databinding.ViewBindingAdapters.bindVisibility(this.titleText,  viewModelCartNumNotEmpty);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, viewModelLeftTitleGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeText, viewModelRightTitleGet);
            io.galvafen.databinding.ViewBindingAdapters.bindVisibility(this.closeText,  viewModelRightTitleNotEmpty);
        }
    }

    /**
     * Dispatches by callback id: 1, from the root layout's listener, goes to performLeftClick, and
     * 2, from closeText's listener, goes to performRightClick. With no model set, clicks are
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.ItemWebviewTitleVModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    viewModel.performLeftClick();
                    break;
                }
                case 2: {
                    viewModel.performRightClick();
                    break;
                }
            }
        }
    }
}
