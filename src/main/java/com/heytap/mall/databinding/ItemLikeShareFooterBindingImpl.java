/*
 * Binds a footer row to its view model; the row has a like button, a share icon button and a text
 * share button. The like button's selected state follows the model's liked ObservableBoolean, and
 * the text button shows the model's label and is made visible only when that label has text. Dirty
 * bits keep the sources apart: 0x1 is a change of the liked observable, 0x2 a change of the model
 * and 0x4 a full rebind. executeBindings updates only the views whose inputs fall under the set
 * bits, and all three buttons send their clicks to one callback keyed by source id.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.viewmodel.discover.share.ItemLikeShareFooterVModel;

public class ItemLikeShareFooterBindingImpl extends ItemLikeShareFooterBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.button.MaterialButton shareTextButton;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemLikeShareFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views by index: the root at 0, the like button at 1, the share icon at 2 and
        // the text share button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLikeShareFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the liked observable and slot 1 for the view
        // model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            );
        this.likeButton.setTag(null);
        this.shareButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareTextButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.shareTextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        mCallback3 = new com.heytap.mall.generated.callback.ClickCallback(this, 3);
        mCallback2 = new com.heytap.mall.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemLikeShareFooterVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemLikeShareFooterVModel vModel) {
        // Watches the model at slot 1, so its notifications reach onChangeVModel and set bit 0x2.
        updateRegistration(1, vModel);
        this.viewModel = vModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In both slots, only a notification with field id 0 marks anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVModel((com.heytap.mall.viewmodel.discover.share.ItemLikeShareFooterVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLiked(androidx.databinding.ObservableBoolean VModelLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModel(com.heytap.mall.viewmodel.discover.share.ItemLikeShareFooterVModel VModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // localize variables for thread safety
        // vModel.liked
        androidx.databinding.ObservableBoolean vModelLiked = null;
        // vModel.label
        java.lang.String vModelLabel = null;
        boolean vModelLabelEmpty = false;
        // vModel.liked.get()
        boolean vModelLikedGet = false;
        // vModel
        com.heytap.mall.viewmodel.discover.share.ItemLikeShareFooterVModel vModel = viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // The label is read only under 0x6, meaning a model change or a full rebind, because a
            // change of liked alone cannot alter it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (vModel != null) {
                    vModelLabel = vModel.getLabel();
                }

                // The flag is true when the label has text and it drives the text button's
                // visibility below; a null model leaves the label null, so the flag is false.
                vModelLabelEmpty = io.galvafen.utils.StringUtils.isNotEmpty(vModelLabel);
            }
            if (vModel != null) {
                vModelLiked = vModel.getLiked();
            }
            // Registration is redone on every pass so that slot 0 follows whichever liked
            // observable the current model returns.
            updateRegistration(0, vModelLiked);
            // If the model or its liked value is null, the like button is bound as not selected.
            if (vModelLiked != null) {
                vModelLikedGet = vModelLiked.get();
            }
        }
        // Click listeners do not depend on the model, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.likeButton.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback1);
            this.shareTextButton.setOnClickListener(mCallback3);
        }
        // For example, toggling liked sets only 0x1, so this selected-state update runs while the
        // label block under 0x6 is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setSelected(this.likeButton, vModelLikedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.shareTextButton, vModelLabelEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTextButton, vModelLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;



        // Each case reads the model at click time and does nothing if none is set.
        switch(sourceId) {
            case 2: {
                // vModel
                com.heytap.mall.viewmodel.discover.share.ItemLikeShareFooterVModel vModel = viewModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.invokeLikeCallback();
                }
                break;
            }
            case 3: {
                // vModel
                com.heytap.mall.viewmodel.discover.share.ItemLikeShareFooterVModel vModel = viewModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.invokeShareCallback();
                }
                break;
            }
            case 1: {
                // vModel
                com.heytap.mall.viewmodel.discover.share.ItemLikeShareFooterVModel vModel = viewModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.invokeSelectCallback();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
