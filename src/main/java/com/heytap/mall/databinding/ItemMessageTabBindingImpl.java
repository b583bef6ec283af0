/*
 * Binds a tab item's title text to its model. The model is the only observed input and is held in
 * listener slot 0. setModel, or a whole-object change on the model, sets bit 0x1 and requests a
 * rebind; executeBindings then reads the title as a plain string and writes it to the text view.
 * The font is applied only when the invalidate-all bit 0x2 is set.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.viewmodel.me.message.ItemMessageTabVModel;

public class ItemMessageTabBindingImpl extends ItemMessageTabBinding {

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
    private final FrameLayout mboundView0;

    public ItemMessageTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMessageTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two views are mapped (the root frame at 0 and the title at 1), but the base class gets
        // one local field, because only the model is observed.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass both sets the font and writes the
            // title.
            mDirtyFlags = 0x2L;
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
            setModel((com.heytap.mall.viewmodel.me.message.ItemMessageTabVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ItemMessageTabVModel Model) {
        // getTitle returns a plain string, so a new title reaches the view only when a new model
        // is set or the model reports a change with field id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.heytap.mall.viewmodel.me.message.ItemMessageTabVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.heytap.mall.viewmodel.me.message.ItemMessageTabVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.mall.viewmodel.me.message.ItemMessageTabVModel model = mModel;
        java.lang.String textViewValue = null;

        // 0x3 is the model bit or invalidate-all; a null model writes a null title.
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read ViewModel.title
                textViewValue = model.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            font.FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, textViewValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
