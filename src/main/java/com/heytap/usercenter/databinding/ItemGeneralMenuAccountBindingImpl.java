package com.heytap.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.usercenter.BR;
import com.heytap.usercenter.R;
import com.heytap.usercenter.data.enetity.MenuEntity;

/**
 * Binds a MenuEntity to item_general_menu_account: title, info, the "new" dot and the number badge.
 * Local fields: 0 data.showNumDot, 1 data.numTip.
 */
public class ItemGeneralMenuAccountBindingImpl extends ItemGeneralMenuAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    private long mDirtyFlags = -1L;

    public ItemGeneralMenuAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGeneralMenuAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                );
        this.titleLayout.setTag(null);
        this.tvAllDot.setTag(null);
        this.tvInfo.setTag(null);
        this.tvNumDot.setTag(null);
        this.tvTitle.setTag(null);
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
            setData((MenuEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable MenuEntity Data) {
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
        MenuEntity data = mData;
        ObservableBoolean dataShowNumDot = null;
        ObservableField<String> dataNumTip = null;
        boolean showNumDot = false;
        String numTip = null;
        String title = null;
        String info = null;
        boolean showDot = false;
        if ((dirtyFlags & 0xfL) != 0) {
            if (data != null) {
                dataShowNumDot = data.getShowNumDot();
                dataNumTip = data.getNumTip();
            }
            updateRegistration(0, dataShowNumDot);
            updateRegistration(1, dataNumTip);
            if (dataShowNumDot != null) {
                showNumDot = dataShowNumDot.get();
            }
            if (dataNumTip != null) {
                numTip = dataNumTip.get();
            }
            if (data != null) {
                title = data.getTitle();
                info = data.getInfo();
                showDot = data.getShowDot();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvInfo, info);
            this.tvAllDot.setVisibility(showDot && !showNumDot ? View.VISIBLE : View.GONE);
            this.tvNumDot.setVisibility(showNumDot ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tvNumDot, numTip);
        }
    }
}
