package com.heytap.usercenter.databinding;

import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.usercenter.BR;
import com.heytap.usercenter.viewmodel.ItemOderVModel;

/**
 * Binds one goods row of the order card (ItemOderVModel): picture, name, price, quantity, options;
 * a tap opens the order detail. Local fields 0..4: data.goodsUrl, name, price, num, options.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding implements com.heytap.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                );
        this.clOrder.setTag(null);
        this.ivGoods.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvOptions.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        mCallback1 = new com.heytap.usercenter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
            setData((ItemOderVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable ItemOderVModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemOderVModel data = mData;
        ObservableField<String> goodsUrl = null;
        ObservableField<?> name = null;
        ObservableField<String> price = null;
        ObservableField<String> num = null;
        ObservableField<String> options = null;
        if (data != null) {
            goodsUrl = data.getGoodsUrl();
            name = data.getName();
            price = data.getPrice();
            num = data.getNum();
            options = data.getOptions();
        }
        if ((dirtyFlags & 0x7fL) != 0) {
            updateRegistration(0, goodsUrl);
            updateRegistration(1, name);
            updateRegistration(2, price);
            updateRegistration(3, num);
            updateRegistration(4, options);
            Object nameValue = name != null ? name.get() : null;
            ImageBindingAdapter.bindSquareUrl(this.ivGoods, goodsUrl != null ? goodsUrl.get() : null, null, null, Size.parseSize("60*60"), null);
            TextViewBindingAdapter.setText(this.tvName, (CharSequence) nameValue);
            TextViewBindingAdapter.setText(this.tvPrice, price != null ? price.get() : null);
            TextViewBindingAdapter.setText(this.tvNum, num != null ? num.get() : null);
            TextViewBindingAdapter.setText(this.tvOptions, options != null ? options.get() : null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.clOrder.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemOderVModel data = mData;
        if (data != null) {
            data.actionOrdersDetail();
        }
    }
}
