/*
 * Binds a layout of three rounded images and two included sub-layouts to an
 * ItemFixedThreePicVModel. Three observable URLs from the view model are registered under local
 * field ids, and a change on one sets the matching bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, re-reads only the URLs whose bits are set and
 * pushes them to the image views. It then runs the included bindings. A click on the root view
 * forwards to the view model's performAction when one is set.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class IncludeFixedThreePicBindingImpl extends IncludeFixedThreePicBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 is the root, 1 to 3 are the image views, and the two included
        // layouts fill slots 4 and 5 under the root.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_flexible_kv_title", "include_flexible_kv_bottom_action"},
            new int[] {4, 5},
            new int[] {com.heytap.mall.R.layout.include_flexible_kv_title, com.heytap.mall.R.layout.include_flexible_kv_bottom_action});
        // Null means mapBindings collects no extra views by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Listener for clicks on the root view; it calls back into _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeFixedThreePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeFixedThreePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 are the included bindings; slots 1 to 3 are the image views handed to the
        // base class.
        super(bindingComponent, root, 6
            , (com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) bindings[5]
            , (com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Marks the included layouts as children of this binding.
        setContainedBinding(this.includeBottomAction);

        setContainedBinding(this.includeTitle);

        // Clears the tags that mapBindings used to locate these views.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40, so the first pass runs
        // every block and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included layouts keep their own dirty state, so they are invalidated separately.
        includeTitle.invalidateAll();
        includeBottomAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each included binding; pending work in any of them
            // counts.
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
        // Id 2 is the view model variable, the same id that setViewModel notifies; any other id is
        // reported as not handled.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemFixedThreePicVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemFixedThreePicVModel ViewModel) {
        // Moves the field-4 listener to the new view model, so its change notifications reach
        // onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three read masks (0x51, 0x54, 0x58), so a new view model re-reads
            // every URL.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings receive the same owner as the parent.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeBottomAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id N is routed to a handler that sets bit 1<<N; an unknown id returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeThirdImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) object, fieldId);
            case 2 :
                return onChangeSecondImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFirstImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemFixedThreePicVModel) object, fieldId);
            case 5 :
                return onChangeBottomAction((com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, sets its bit and returns true. Bits 0x2 and 0x20 are
     * in no read mask, so on their own they only lead to a pass that runs the included bindings.
     */
    private boolean onChangeTitle(com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 holds getFirstMediaUrl; bit 0x8 drives the 0x58 block.
     */
    private boolean onChangeFirstImage(androidx.databinding.ObservableField<java.lang.String> FirstImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 holds getSecondMediaUrl; bit 0x4 drives the 0x54 block.
     */
    private boolean onChangeSecondImage(androidx.databinding.ObservableField<java.lang.String> SecondImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 holds getThirdMediaUrl; bit 0x1 drives the 0x51 block.
     */
    private boolean onChangeThirdImage(androidx.databinding.ObservableField<java.lang.String> ThirdImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemFixedThreePicVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomAction(com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding BottomAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondImageGet = null;
        com.heytap.mall.viewmodel.ItemFixedThreePicVModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> secondImage = null;
        java.lang.String firstImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> firstImage = null;
        java.lang.String thirdImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> thirdImage = null;

        // 0x5d is the union of the three read masks; example: a new first URL sets 0x8, which
        // passes here and in 0x58 but not in 0x51 or 0x54.
        if ((dirtyFlags & 0x5dL) != 0) {


                if ((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.thirdImage
                            thirdImage = viewModel.getThirdMediaUrl();
                        }
                        // Re-registers field 0 on the current observable so that its later set()
                        // calls come back here.
                        updateRegistration(0, thirdImage);


                        // With no view model or observable, the URL stays null and is still passed
                        // to the image adapter.
                        if (thirdImage != null) {
                            // read viewModel.thirdImage.get()
                            thirdImageGet = thirdImage.get();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondImage
                            secondImage = viewModel.getSecondMediaUrl();
                        }
                        updateRegistration(2, secondImage);


                        if (secondImage != null) {
                            // read viewModel.secondImage.get()
                            secondImageGet = secondImage.get();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstImage
                            firstImage = viewModel.getFirstMediaUrl();
                        }
                        updateRegistration(3, firstImage);


                        if (firstImage != null) {
                            // read viewModel.firstImage.get()
                            firstImageGet = firstImage.get();
                        }
                }
        }
        // The writes use the same masks as the reads, so a value is pushed only in a pass where it
        // was read.
        if ((dirtyFlags & 0x54L) != 0) {

            // bindRoundUrl receives a corner radius read from a dimension resource, a null fourth
            // argument and the same drawable resource for both drawable arguments.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.imageOne, secondImageGet, this.imageOne.getResources().getDimension(2131166188), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageOne.getContext(), 2131231514), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageOne.getContext(), 2131231514));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.imageTwo, thirdImageGet, this.imageTwo.getResources().getDimension(2131166188), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageTwo.getContext(), 2131231514), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageTwo.getContext(), 2131231514));
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.imageThree, firstImageGet, this.imageThree.getResources().getDimension(2131166188), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageThree.getContext(), 2131231514), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageThree.getContext(), 2131231514));
        }
        // Only a full refresh sets the root click listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The included layouts run after this layout's views, on every pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeBottomAction);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.ItemFixedThreePicVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is not checked; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.performAction();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
