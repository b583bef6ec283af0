/*
 * Binds an item layout to an ItemFixedImageWithVideoVModel. The model's getImageOne and
 * getImageTwo string fields feed ImageBindingAdapter.bindRoundUrl on coverImage and playIcon, a
 * root click forwards to the model's performAction, and two included layouts are bound as child
 * bindings. Observable changes and setViewModel only set bits in mDirtyFlags, where local id k
 * sets bit 1<<k and 0x20 means a full rebind, then request a rebind. executeBindings later takes
 * and clears those bits under the object lock and refreshes only the views whose mask matches.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;


/**
 * Implements ClickCallback.Listener so the ClickCallback created with this binding and id 1
 * reports clicks back to _internalCallbackOnClick.
 */
public class ItemFixedImageWithVideoBindingImpl extends ItemFixedImageWithVideoBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; its two included layouts take slots 3 and 4, which the constructor
        // casts to the title and bottom-action bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_flexible_kv_title", "include_flexible_kv_bottom_action"},
            new int[] {3, 4},
            new int[] {com.heytap.mall.R.layout.include_flexible_kv_title,
                com.heytap.mall.R.layout.include_flexible_kv_bottom_action});
        // Views found by id rather than by tag: cover_image goes to slot 5 and video_player to
        // slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.heytap.mall.R.id.cover_image, 5);
        sViewsWithIds.put(com.heytap.mall.R.id.video_player, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemFixedImageWithVideoBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFixedImageWithVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable ids, 0 to 4, one per onFieldChange case; each array
        // index must match the slots set in the static block or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.heytap.mall.widget.FlexibleNormalsVideoPlayer) bindings[6]
            , (com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) bindings[4]
            , (com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        setContainedBinding(this.includeBottomAction);
        setContainedBinding(this.includeTitle);
        this.coverImage.setTag(null);
        this.playIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // Must come last: it sets the full-rebind bit and requests the first pass, which reads the
        // fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x20 is in every mask executeBindings tests, so any pending
                // partial bits are covered anyway.
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        includeBottomAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or either included binding still has unapplied changes.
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
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemFixedImageWithVideoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemFixedImageWithVideoVModel ViewModel) {
        // Moves observation at local id 3 from the old model to the new one, so property changes
        // on the model reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mVModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // localFieldId is the id given to updateRegistration, and each handler sets bit
        // 1<<localFieldId; for example, id 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemFixedImageWithVideoVModel) object, fieldId);
            case 2 :
                return onChangeDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBinding((com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) object, fieldId);
            case 4 :
                return onChangeBottomActionBinding((com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText
            , int fieldId) {
        // Only a whole-object change, id 0, marks the bit; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemFixedImageWithVideoVModel ViewModel
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionText(androidx.databinding.ObservableField<java.lang.String> DescriptionText
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding TitleBinding
            , int fieldId) {
        // Bits 0x2 and 0x10 appear in no mask of executeBindings, so they only keep
        // hasPendingBindings true until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomActionBinding(com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding BottomActionBinding
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the view updates sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionTextGet = null;
        java.lang.String titleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> descriptionText = null;
        com.heytap.mall.viewmodel.ItemFixedImageWithVideoVModel viewModel = mVModel;
        androidx.databinding.ObservableField<java.lang.String> titleText = null;

        // 0x2d is the union of the two masks below, 0x29 and 0x2c.
        if ((dirtyFlags & 0x2dL) != 0) {


            // 0x29 = full 0x20 + model 0x8 + field 0x1. Example: a change on the field at id 0
            // sets 0x1; 0x1 & 0x29 is nonzero and 0x1 & 0x2c is zero, so only playIcon is
            // reloaded.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read vModel.titleText
                        titleText = viewModel.getImageTwo();
                    }
                    // Runs even when the field is null, so a replaced field stops triggering
                    // rebinds.
                    updateRegistration(0, titleText);


                    if (titleText != null) {
                        // read vModel.titleText.get()
                        titleTextGet = titleText.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                        // read vModel.descriptionText
                        descriptionText = viewModel.getImageOne();
                    }
                    updateRegistration(2, descriptionText);


                    if (descriptionText != null) {
                        // read vModel.descriptionText.get()
                        descriptionTextGet = descriptionText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // With no model or no field, the URL stays null and is still passed to bindRoundUrl.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.coverImage, descriptionTextGet, this.coverImage.getResources().getDimension(2131166188), null, AppCompatResources.getDrawable(this.coverImage.getContext(), 2131231514), AppCompatResources.getDrawable(this.coverImage.getContext(), 2131231514));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.playIcon, titleTextGet, this.playIcon.getResources().getDimension(2131166188), null, AppCompatResources.getDrawable(this.playIcon.getContext(), 2131231514), AppCompatResources.getDrawable(this.playIcon.getContext(), 2131231514));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The root click listener depends on no model data, so it is attached only on a full
            // rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Runs on every pass; each included binding applies only its own pending changes.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeBottomAction);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.heytap.mall.viewmodel.ItemFixedImageWithVideoVModel viewModel = mVModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was copied to a local first, so a concurrent setViewModel cannot null it
        // between the check and the call; with no model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): titleBinding
        flag 2 (0x4L): viewModel.descriptionText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): bottomActionBinding
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
