/*
 * Binds a layout of four rounded images, a text label inside a card and two included sub-layouts
 * to an ItemFixedFourPicVModel. Each observable URL, text field and boolean from the view model is
 * registered under a local field id, and a change reported on one sets the matching bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits and
 * re-reads only the values whose bits are set. It pushes those values to the views and then runs
 * the included bindings. A click on the root view reaches _internalCallbackOnClick, which forwards
 * to the view model's performAction when one is set.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

public class IncludeFixedFourPicBindingImpl extends IncludeFixedFourPicBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: index 0 is the root, 1 to 6 are tagged views, and the two included
        // layouts fill slots 7 and 8 under the root.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_flexible_kv_title", "include_flexible_kv_bottom_action"},
            new int[] {7, 8},
            new int[] {com.heytap.mall.R.layout.include_flexible_kv_title, com.heytap.mall.R.layout.include_flexible_kv_bottom_action});
        // Null means mapBindings collects no extra views by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Card whose visibility follows the value of the view model's getHasMore observable.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    /**
     * Text view that shows the value of getMorePic in the regular sans font.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Listener for clicks on the root view; it calls back into _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and returns the nine-slot array that the private
     * constructor unpacks.
     */
    public IncludeFixedFourPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeFixedFourPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 7 are the included bindings, slots 1 to 4 are the image views, and the
        // remaining slots are kept as private fields below.
        super(bindingComponent, root, 9
            , (com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) bindings[8]
            , (com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Marks the included layouts as children of this binding.
        setContainedBinding(this.includeBottomAction);

        setContainedBinding(this.includeTitle);

        // Clears the tags that mapBindings used to locate these views.
        this.picOne.setTag(null);
        this.picTwo.setTag(null);
        this.picThree.setTag(null);
        this.picFour.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200, so the first pass runs
        // every block, including the one-time listener and font setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit, and every mask in executeBindings contains it;
                // for example 0x200 & 0x288 is non-zero, so picOne is rebound.
                mDirtyFlags = 0x200L;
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
        // reported as not handled, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemFixedFourPicVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemFixedFourPicVModel ViewModel) {
        // Moves the field-3 listener to the new view model, so its later change notifications
        // reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every read mask (0x20a, 0x20c, 0x218, 0x228, 0x248, 0x288), so a new
            // view model re-reads every observable it exposes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings receive the same owner, so they observe with the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeBottomAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id N is routed to a handler that sets bit 1<<N. An unknown id returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) object, fieldId);
            case 1 :
                return onChangeFirstImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSecondImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemFixedFourPicVModel) object, fieldId);
            case 4 :
                return onChangeCheckedState((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeThirdImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFourthImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBottomAction((com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0: it sets its bit under the lock and returns true. Any
     * other id leaves the flags unchanged and returns false.
     */
    private boolean onChangeTitle(com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is registered to the getPicTwo observable, so a new URL there sets 0x2 and reruns
     * only the 0x20a block.
     */
    private boolean onChangeFirstImage(androidx.databinding.ObservableField<java.lang.String> FirstImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 holds the getMorePic observable; bit 0x4 drives the 0x20c text block.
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
     * Bit 0x8 re-reads every observable, the same as a fresh setViewModel.
     */
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemFixedFourPicVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 holds getHasMore; bit 0x10 drives the 0x218 card visibility block.
     */
    private boolean onChangeCheckedState(ObservableBoolean CheckedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 holds getPicThree; bit 0x20 drives the 0x228 block.
     */
    private boolean onChangeThirdImage(androidx.databinding.ObservableField<java.lang.String> ThirdImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 holds getPicFour; bit 0x40 drives the 0x248 block.
     */
    private boolean onChangeFourthImage(androidx.databinding.ObservableField<java.lang.String> FourthImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 holds getPicOne; bit 0x80 drives the 0x288 block.
     */
    private boolean onChangeImageUrl(androidx.databinding.ObservableField<java.lang.String> ImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, like 0x1, is in no mask of executeBindings, so on its own it only makes
     * hasPendingBindings true and leads to a pass that runs the included bindings.
     */
    private boolean onChangeBottomAction(com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding BottomAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass.
        com.heytap.mall.viewmodel.ItemFixedFourPicVModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> picTwoUrl = null;
        androidx.databinding.ObservableField<java.lang.String> picOneUrl = null;
        androidx.databinding.ObservableField<java.lang.String> picThreeUrl = null;
        androidx.databinding.ObservableField<java.lang.String> titleText = null;
        java.lang.String picTwoUrlGet = null;
        java.lang.String picOneUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> picFourUrl = null;
        java.lang.String picThreeUrlGet = null;
        androidx.databinding.ObservableBoolean checkedState = null;
        boolean checkedStateGet = false;
        java.lang.String titleTextGet = null;
        java.lang.String picFourUrlGet = null;

        // 0x2fe is the union of all six read masks below; if none of those bits is set, no view
        // model values are read.
        if ((dirtyFlags & 0x2feL) != 0) {


                // Example: a new picTwo URL sets only 0x2; 0x2 & 0x20a is non-zero, so this block
                // re-reads getPicTwo and the other blocks are skipped.
                if ((dirtyFlags & 0x20aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.picTwoUrl
                            picTwoUrl = viewModel.getPicTwo();
                        }
                        // Re-registers field 1 on whichever observable is current, so later set()
                        // calls on it come back through onFieldChange.
                        updateRegistration(1, picTwoUrl);


                        // With no view model or observable, the URL stays null and is still passed
                        // to the image adapter.
                        if (picTwoUrl != null) {
                            // read viewModel.picTwoUrl.get()
                            picTwoUrlGet = picTwoUrl.get();
                        }
                }
                if ((dirtyFlags & 0x20cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleText
                            titleText = viewModel.getMorePic();
                        }
                        // Field 2 follows getMorePic, whose value becomes the label text.
                        updateRegistration(2, titleText);


                        if (titleText != null) {
                            // read viewModel.titleText.get()
                            titleTextGet = titleText.get();
                        }
                }
                if ((dirtyFlags & 0x218L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkedState
                            checkedState = viewModel.getHasMore();
                        }
                        // Field 4 follows getHasMore; with no view model, checkedStateGet stays
                        // false.
                        updateRegistration(4, checkedState);


                        if (checkedState != null) {
                            // read viewModel.checkedState.get()
                            checkedStateGet = checkedState.get();
                        }
                }
                if ((dirtyFlags & 0x228L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.picThreeUrl
                            picThreeUrl = viewModel.getPicThree();
                        }
                        updateRegistration(5, picThreeUrl);


                        if (picThreeUrl != null) {
                            // read viewModel.picThreeUrl.get()
                            picThreeUrlGet = picThreeUrl.get();
                        }
                }
                if ((dirtyFlags & 0x248L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.picFourUrl
                            picFourUrl = viewModel.getPicFour();
                        }
                        updateRegistration(6, picFourUrl);


                        if (picFourUrl != null) {
                            // read viewModel.picFourUrl.get()
                            picFourUrlGet = picFourUrl.get();
                        }
                }
                if ((dirtyFlags & 0x288L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.picOneUrl
                            picOneUrl = viewModel.getPicOne();
                        }
                        updateRegistration(7, picOneUrl);


                        if (picOneUrl != null) {
                            // read viewModel.picOneUrl.get()
                            picOneUrlGet = picOneUrl.get();
                        }
                }
        }
        // The writes use the same masks as the reads above, so a value is pushed only in a pass
        // where it was read.
        if ((dirtyFlags & 0x288L) != 0) {

            // bindRoundUrl receives a corner radius read from a dimension resource, a null fourth
            // argument and the same drawable resource for both drawable arguments.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.picOne, picOneUrlGet, this.picOne.getResources().getDimension(2131166188), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.picOne.getContext(), 2131231514), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.picOne.getContext(), 2131231514));
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.picTwo, picTwoUrlGet, this.picTwo.getResources().getDimension(2131166188), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.picTwo.getContext(), 2131231514), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.picTwo.getContext(), 2131231514));
        }
        if ((dirtyFlags & 0x228L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.picThree, picThreeUrlGet, this.picThree.getResources().getDimension(2131166188), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.picThree.getContext(), 2131231514), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.picThree.getContext(), 2131231514));
        }
        if ((dirtyFlags & 0x248L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.picFour, picFourUrlGet, this.picFour.getResources().getDimension(2131166188), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.picFour.getContext(), 2131231514), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.picFour.getContext(), 2131231514));
        }
        // Only the full-refresh bit sets the root click listener and the font, so this runs on
        // invalidateAll and not on ordinary value changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            font.FontBindingAdapter.setFont(this.mboundView6, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            // The card's visibility follows checkedStateGet, which is false when no view model or
            // observable is present.
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.mboundView5, checkedStateGet);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, titleTextGet);
        }
        // The included layouts run after this layout's own views, on every pass whatever the bits.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeBottomAction);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.ItemFixedFourPicVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is not checked, since mCallback1 is the only callback here; a click with no
        // view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.performAction();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
