/*
 * Binds a user-info row: the avatar URL into avatarImage, the user name into nameText, and a
 * second image, mboundView1, whose visibility follows whether the avatar string is non-empty.
 * Clicks on the root and on the name go to the view model. Bits 0x1, 0x2 and 0x4 in mDirtyFlags
 * track avatar, userName and the view model, and 0x8 forces a full refresh. executeBindings
 * consumes the bits and updates only the matching views. Two ClickCallback instances, ids 1 and 2,
 * share one handler that switches on the id.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.generated.callback.ClickCallback;

public class ItemUserInfoBindingImpl extends ItemUserInfoBinding implements ClickCallback.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * mboundView0 is the root layout at binding index 0 and receives click callback 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback2, with id 2, is attached to nameText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mboundView1 is a second image view at index 1 whose visibility follows
     * viewModelAvatarIsNotEmpty.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    /**
     * Stays -1L only until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views, indices 0 to 3; indices 2 and 3 go to avatarImage
        // and nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots: avatar (0), userName (1) and viewModel (2).
        super(bindingComponent, root, 3
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Both callbacks must exist before invalidateAll, because the first pass attaches them.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xd and 0xe, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.me.homepage.userinfo.ItemUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.me.homepage.userinfo.ItemUserInfoViewModel ViewModel) {
        // Slot 2 watches the view model; its id-0 notifications set 0x4, which both masks include,
        // so avatar and name are both re-read.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls; returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.heytap.mall.viewmodel.me.homepage.userinfo.ItemUserInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.me.homepage.userinfo.ItemUserInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameValue = null;
        java.lang.String viewModelAvatarValue = null;
        com.heytap.mall.viewmodel.me.homepage.userinfo.ItemUserInfoViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        boolean viewModelAvatarIsNotEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1: avatar is re-read after a full refresh, a new view model or
            // an avatar change, but not after a userName change alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                    updateRegistration(0, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarValue = viewModelAvatar.get();
                    }


                    // read StringUtils.isNotEmpty(viewModel.avatar.get())
                    viewModelAvatarIsNotEmpty = io.galvafen.utils.StringUtils.isNotEmpty(viewModelAvatarValue);
            }
            // 0xe = 0x8 | 0x4 | 0x2, so a userName change by itself runs only this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameValue = viewModelUserName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same drawable id is resolved twice from the avatar view's context and passed as
            // both trailing arguments; viewModelAvatarValue is null when the view model or its
            // field is missing.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.avatarImage, viewModelAvatarValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131231862), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131231862));
            // The flag comes from the same avatar value read above, so the image and mboundView1
            // change together.
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.mboundView1, viewModelAvatarIsNotEmpty);
        }
        // Click listeners and the font do not depend on the view model, so they are applied only
        // on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);

            FontBindingAdapter.setFont(this.nameText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);

            this.nameText.setOnClickListener(mCallback2);

        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelUserNameValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback: 2 comes from nameText and 1 from the
        // root.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.heytap.mall.viewmodel.me.homepage.userinfo.ItemUserInfoViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Uses a local copy of viewModel so the null check and the call hit the same
                // object; with no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNameClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.heytap.mall.viewmodel.me.homepage.userinfo.ItemUserInfoViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Clicks on the root layout (callback 1) go to onAvatarClick.
                    viewModel.onAvatarClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.avatar
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
