/*
 * Binds a LinearLayout row. The row's background is set from the view model's buildBackground(),
 * the title text from the option's optName, and the title font once. A tap on the icon goes
 * through a ClickCallback with source id 1 into _internalCallbackOnClick, which calls the model's
 * remove(). Dirty bit 0x1 marks a replaced or changed model and 0x2 a full invalidate.
 * executeBindings redoes data when either is set, and redoes the listener and font setup only on
 * 0x2.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

public class ItemFindFilteredOptionBindingImpl extends ItemFindFilteredOptionBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemFindFilteredOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array: [0] the root LinearLayout, [1] the title view and
        // [2] the icon view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFindFilteredOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is used: slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The ClickCallback must exist before this call, because the first pass attaches it to the
        // icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone both passes the 0x3 data check and triggers the one-time listener and
                // font setup.
                mDirtyFlags = 0x2L;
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
        if (2 == variableId) {
            setVModel((com.heytap.mall.viewmodel.find.ItemFindFilteredOptionVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable com.heytap.mall.viewmodel.find.ItemFindFilteredOptionVModel VModel) {
        // Slot 0's listener follows the current model. A change notification from the model comes
        // back through onFieldChange case 0.
        updateRegistration(0, VModel);
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModel((com.heytap.mall.viewmodel.find.ItemFindFilteredOptionVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModel(com.heytap.mall.viewmodel.find.ItemFindFilteredOptionVModel VModel, int fieldId) {
        // Any whole-object notification from the model marks 0x1, so the background and title are
        // read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.heytap.mall.viewmodel.find.ItemFindFilteredOptionVModel vModel = mVModel;
        android.graphics.drawable.Drawable vModelBuildBackground = null;
        com.heytap.mall.http.response.mall.find.FindFilterOptionResponse vModelOption = null;
        java.lang.String vModelOptionOptName = null;

        // 0x3 covers a model change (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (vModel != null) {
                    // read vModel.buildBackground()
                    vModelBuildBackground = vModel.buildBackground();
                    // read vModel.option
                    vModelOption = vModel.getOption();
                }


                // A null model or a null option leaves the title text null.
                if (vModelOption != null) {
                    // read vModel.option.optName
                    vModelOptionOptName = vModelOption.getOptName();
                }
        }
        // Runs only on a full invalidate. Swapping the model keeps the listener and font already
        // set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iconView.setOnClickListener(mCallback1);
            font.FontBindingAdapter.setFont(this.titleView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background and title are always written together, so a null model writes a null
            // background and null text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, vModelBuildBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vModelOptionOptName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vModel
        com.heytap.mall.viewmodel.find.ItemFindFilteredOptionVModel vModel = mVModel;
        // vModel != null
        boolean vModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback. A tap while no
        // model is set does nothing.
        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {




            vModel.remove();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel
        flag 1 (0x2L): null
    flag mapping end*/
}
