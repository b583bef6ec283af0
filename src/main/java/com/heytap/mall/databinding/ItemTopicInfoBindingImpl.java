package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.R;

/**
 * Binds a topic's cover, name, description, view count and thumbs-up count (item_topic_info) from
 * ItemTopicInfoVModel. Dirty bits: 0x1 bigPicUrl, 0x2 topicName, 0x4 description, 0x8 viewNumText,
 * 0x10 thumbsUpText, 0x20 view model, 0x40 full rebind.
 */
public class ItemTopicInfoBindingImpl extends ItemTopicInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rect, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTopicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTopicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.tagView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setTopicInfoViewModel((com.heytap.mall.viewmodel.discover.topic.ItemTopicInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicInfoViewModel(@Nullable com.heytap.mall.viewmodel.discover.topic.ItemTopicInfoVModel TopicInfoViewModel) {
        updateRegistration(5, TopicInfoViewModel);
        this.topicInfoViewModel = TopicInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 5 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        com.heytap.mall.viewmodel.discover.topic.ItemTopicInfoVModel topicInfoViewModel = this.topicInfoViewModel;
        androidx.databinding.ObservableField<java.lang.String> bigPicUrl = null;
        androidx.databinding.ObservableField<java.lang.String> topicName = null;
        androidx.databinding.ObservableField<java.lang.String> description = null;
        androidx.databinding.ObservableField<java.lang.String> viewNumText = null;
        androidx.databinding.ObservableField<java.lang.String> thumbsUpText = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            if (topicInfoViewModel != null) {
                // read topicInfoViewModel.bigPicUrl ... thumbsUpText
                bigPicUrl = topicInfoViewModel.getBigPicUrl();
                topicName = topicInfoViewModel.getTopicName();
                description = topicInfoViewModel.getDescription();
                viewNumText = topicInfoViewModel.getViewNumText();
                thumbsUpText = topicInfoViewModel.getThumbsUpText();
            }
            updateRegistration(0, bigPicUrl);
            updateRegistration(1, topicName);
            updateRegistration(2, description);
            updateRegistration(3, viewNumText);
            updateRegistration(4, thumbsUpText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.imageView, bigPicUrl != null ? bigPicUrl.get() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, topicName != null ? topicName.get() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, description != null ? description.get() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, viewNumText != null ? viewNumText.get() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, thumbsUpText != null ? thumbsUpText.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
