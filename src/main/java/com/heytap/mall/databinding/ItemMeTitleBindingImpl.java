/*
 * Keeps a title row in step with its model. The row's top padding follows an observable status-bar
 * height, the title text follows an observable title, and a click on the image calls the model's
 * onClick. setModel and the change callbacks only set bits in a dirty mask and request a rebind.
 * executeBindings later snapshots the mask, reads only the model values whose bits are set,
 * re-registers listeners on the observables it read, and writes the views.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.viewmodel.me.homepage.ItemMeTitleVModel;

public class ItemMeTitleBindingImpl extends ItemMeTitleBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root layout at index 0, the title text at 1 and the image at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit, the only case in which the click listener and the
            // font are applied.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.heytap.mall.viewmodel.me.homepage.ItemMeTitleVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ItemMeTitleVModel Model) {
        // Slot 1 watches the model object itself, so its whole-object changes reach onChangeModel.
        // Registering a new model drops the listener on the previous one.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under variable id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is the status-bar height observable, 1 is the model, and 2 is the model's title
        // observable. Each handler sets the matching dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeStatusBarHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeModel((com.heytap.mall.viewmodel.me.homepage.ItemMeTitleVModel) object, fieldId);
            case 2:
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatusBarHeight(androidx.databinding.ObservableInt StatusBarHeight, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id leaves the mask untouched
        // and asks for no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(com.heytap.mall.viewmodel.me.homepage.ItemMeTitleVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and then zeroed under the lock, so an update that arrives while views
        // are being written sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewValue = null;
        com.heytap.mall.viewmodel.me.homepage.ItemMeTitleVModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> textViewVMTitle = null;
        androidx.databinding.ObservableInt StatusBarHeight = null;
        int vwNavBarHeightJavaLangInteger0 = 0;

        // 0xf covers all four flags. 0xb is invalidate-all, model and status-bar height; 0xe is
        // invalidate-all, model and title. For example, a title change alone gives 0x4: 0x4 & 0xb
        // is 0, so padding is skipped, while 0x4 & 0xe is non-zero, so only the text is rebound.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read ViewModel.statusBarHeight
                    StatusBarHeight = model.getStatusBarHeight();
                }
                // Runs even when the model is null; slot 0 is then left with no observable and the
                // height stays 0.
                updateRegistration(0, StatusBarHeight);


                if (StatusBarHeight != null) {
                    // read ViewModel.statusBarHeight.get()
                    vwNavBarHeightJavaLangInteger0 = StatusBarHeight.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read ViewModel.title
                    textViewVMTitle = model.getTitle();
                }
                // Re-registers slot 2 on the title observable the model currently returns, so
                // later edits to it set bit 0x4. A null model leaves the text null.
                updateRegistration(2, textViewVMTitle);


                if (textViewVMTitle != null) {
                    // read ViewModel.title.get()
                    textViewValue = textViewVMTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
            font.FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the height read from the model to setPaddingTop for the root layout; it is 0
            // when the model or the observable is null.
            io.galvafen.databinding.ViewBindingAdapters.setPaddingTop(this.mboundView0, null, vwNavBarHeightJavaLangInteger0, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, textViewValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.heytap.mall.viewmodel.me.homepage.ItemMeTitleVModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        // Clicks made before a model is set are ignored instead of failing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClick();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusBarHeight
        flag 1 (0x2L): model
        flag 2 (0x4L): model.title
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
