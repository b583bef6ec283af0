package com.heytap.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.BR;
import com.heytap.usercenter.R;
import com.heytap.usercenter.view.ItemGeneralTitleButtonView;

/**
 * Binds the button's icon (data.iconRes) and height (data.buttonHeight), and sends a tap on the root to
 * data.onClick(). Local fields: 0 data.iconRes, 1 data.buttonHeight.
 */
public class ItemGeneralTitleButtonAccountBindingImpl extends ItemGeneralTitleButtonAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dot, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemGeneralTitleButtonAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGeneralTitleButtonAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                );
        this.ivButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setData((ItemGeneralTitleButtonView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable ItemGeneralTitleButtonView Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ItemGeneralTitleButtonView data = mData;
        ObservableInt dataIconRes = null;
        ObservableInt dataButtonHeight = null;
        int iconRes = 0;
        int buttonHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        if ((dirtyFlags & 0xfL) != 0) {
            if (data != null) {
                dataIconRes = data.getIconRes();
                dataButtonHeight = data.getButtonHeight();
            }
            updateRegistration(0, dataIconRes);
            updateRegistration(1, dataButtonHeight);
            if (dataIconRes != null) {
                iconRes = dataIconRes.get();
            }
            if (dataButtonHeight != null) {
                buttonHeight = dataButtonHeight.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (iconRes != 0) {
                this.ivButton.setImageResource(iconRes);
            }
            ViewGroup.LayoutParams params = this.ivButton.getLayoutParams();
            if (params != null && params.height != buttonHeight) {
                params.height = buttonHeight;
                this.ivButton.setLayoutParams(params);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(data == null ? null : v -> data.onClick());
        }
    }
}
