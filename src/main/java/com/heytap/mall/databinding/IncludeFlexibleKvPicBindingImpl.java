/*
 * Binds an ItemFlexibleKvPicVModel to a card layout that holds an image card and a video card,
 * together with included title and bottom-action layouts. The view model's videoEnabled
 * ObservableBoolean is registered in slot 0, and its value decides which card setVisible enables.
 * The image URL is re-read only when the view model is replaced or everything is invalidated.
 * Changes set bits in mDirtyFlags; executeBindings clears them under the lock, updates its own
 * views and then runs both included bindings. A click on the root calls onImageClick on the
 * current view model.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.generated.callback.ClickCallback;


public class IncludeFlexibleKvPicBindingImpl extends IncludeFlexibleKvPicBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root, 1 and 3 are the two cards, 2 is the image view, 4 and 5 are the
        // included title and bottom-action layouts attached under the root, and 6 and 7 are filled
        // from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_flexible_kv_title", "include_flexible_kv_bottom_action"},
            new int[] {4, 5},
            new int[] {com.heytap.mall.R.layout.include_flexible_kv_title,
                com.heytap.mall.R.layout.include_flexible_kv_bottom_action});
        // Two views are found by resource id and placed in slots 6 and 7, which the constructor
        // casts to the video player and the Barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362585, 6);
        sViewsWithIds.put(2131362114, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public IncludeFlexibleKvPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeFlexibleKvPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 counts the observed local fields, slots 0 to 3 in onFieldChange, independent of
        // the 8 view slots.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.heytap.mall.widget.FlexibleNormalsVideoPlayer) bindings[6]
            , (com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) bindings[5]
            , (com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.cvImage.setTag(null);
        this.cvVideo.setTag(null);
        setContainedBinding(this.includeBottomAction);
        setContainedBinding(this.includeTitle);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 only. That bit is in masks
        // 0x15, 0x14 and 0x10, so the first pass binds visibility, the image and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full refresh reaches the included layouts.
        includeTitle.invalidateAll();
        includeBottomAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeBottomAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemFlexibleKvPicVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemFlexibleKvPicVModel ViewModel) {
        // Slot 2 watches the view model object itself. Its whole-object change sets the same 0x4
        // bit as this setter.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeBottomAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the videoEnabled field registered in executeBindings and slot 2 is the view
        // model. Slots 1 and 3 go to the title and bottom-action handlers.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleBinding((com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemFlexibleKvPicVModel) object, fieldId);
            case 3 :
                return onChangeBottomActionBinding((com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in mask 0x15 but not in 0x14, so toggling videoEnabled changes
                    // visibility without reloading the image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemFlexibleKvPicVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in both 0x15 and 0x14, so a new view model re-reads both the URL and
                    // the video flag.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomActionBinding(com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding BottomActionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit keeps hasPendingBindings true until the next pass. The included
                    // layout is refreshed through executeBindingsOn.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelVideoEnabled = null;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelVideoEnabledGet = false;
        boolean videoDisabled = false;
        com.heytap.mall.viewmodel.ItemFlexibleKvPicVModel viewModel = this.viewModel;

        // 0x15 means invalidateAll, viewModel or videoEnabled.
        if ((dirtyFlags & 0x15L) != 0) {

                // The URL is read only under 0x14. On a videoEnabled-only change it stays null
                // here, and it is not applied, because the bindSquareUrl block below also requires
                // 0x14.
                if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }

                if (viewModel != null) {
                    // read viewModel.videoEnabled
                    viewModelVideoEnabled = viewModel.getVideoEnabled();
                }
                // Registering again follows whichever ObservableBoolean the view model now
                // returns, so later changes to it arrive as slot 0.
                updateRegistration(0, viewModelVideoEnabled);


                if (viewModelVideoEnabled != null) {
                    // read viewModel.videoEnabled.get()
                    viewModelVideoEnabledGet = viewModelVideoEnabled.get();
                }


            // read !viewModel.videoEnabled.get()
            videoDisabled = !viewModelVideoEnabledGet;
        }
        // Example: videoEnabled true gives videoDisabled false, so cvVideo receives true while
        // cvImage and imageView receive false. A null view model or field leaves the flag false,
        // so the image side receives true.
        if ((dirtyFlags & 0x15L) != 0) {

                io.galvafen.databinding.ViewBindingAdapters.setVisible(this.cvImage, videoDisabled);
                io.galvafen.databinding.ViewBindingAdapters.setVisible(this.cvVideo, viewModelVideoEnabledGet);
                io.galvafen.databinding.ViewBindingAdapters.setVisible(this.imageView, videoDisabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Runs only under 0x14, the only case in which viewModelImageUrl was read. The
                // same drawable resource is loaded for both of the last two arguments.
                com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.imageView, viewModelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), 2131231514), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), 2131231514));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is set once per full invalidate. It needs no rebinding because the
            // click handler reads the view model at click time.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        // The included bindings are flushed after this binding's own views, in the same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeBottomAction);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.heytap.mall.viewmodel.ItemFlexibleKvPicVModel viewModel = this.viewModel;



        // The view model is read once into a local variable. When it is null, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onImageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoEnabled
        flag 1 (0x2L): titleBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): bottomActionBinding
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
