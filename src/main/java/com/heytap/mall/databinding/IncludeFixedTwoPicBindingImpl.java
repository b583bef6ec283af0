/*
 * Binds an ItemFixedTwoPicVModel to a ConstraintLayout that holds two image views, an included
 * title layout and an included bottom-action layout. setViewModel and the onChange handlers only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, refreshes only the images whose masks match, and then runs the two included
 * bindings. Each image URL comes from an ObservableField that is registered again on every pass,
 * so a change to one URL reloads only its own image. A click on the root calls performAction on
 * whatever view model is current at that moment.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.generated.callback.ClickCallback;


/**
 * Implements ClickCallback.Listener so that the root's click listener, mCallback1, calls back into
 * this binding.
 */
public class IncludeFixedTwoPicBindingImpl extends IncludeFixedTwoPicBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 5 slots: 0 is the root, 1 and 2 are the two image views, and 3 and
        // 4 are the included title and bottom-action layouts, which setIncludes attaches under the
        // root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_flexible_kv_title", "include_flexible_kv_bottom_action"},
            new int[] {3, 4},
            new int[] {com.heytap.mall.R.layout.include_flexible_kv_title,
                com.heytap.mall.R.layout.include_flexible_kv_bottom_action});
        // Null, so mapBindings gets no id-to-slot table and every bound view here is reached
        // through the slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeFixedTwoPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 5-slot array that the private constructor
        // then unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeFixedTwoPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of observed local fields, ids 0 to 4 as dispatched in
        // onFieldChange, and is separate from the 5 view slots.
        super(bindingComponent, root, 5
            , (com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) bindings[4]
            , (com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Marks both included bindings as contained in this one, so they follow this binding's
        // lifecycle and are flushed by executeBindingsOn at the end of each pass.
        setContainedBinding(this.includeBottomAction);
        setContainedBinding(this.includeTitle);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // mDirtyFlags starts with every bit set and is narrowed here to 0x20 alone before any
        // binding runs. 0x20 is inside masks 0x2a, 0x2c and 0x20, so the first executeBindings
        // binds both images and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any single-field bits already pending can be
                // dropped, because 0x20 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full refresh also redraws the title and
        // bottom-action layouts.
        includeTitle.invalidateAll();
        includeBottomAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is held only while reading this binding's own bits and is released before
            // the included bindings are asked about their pending work.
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
        // Only variable id 2 is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable. A value of the wrong type throws ClassCastException at
        // the cast.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemFixedTwoPicVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemFixedTwoPicVModel ViewModel) {
        // Registering the view model in slot 3 means a later whole-object change comes back
        // through onFieldChange case 3 and sets the same 0x8 bit as this setter.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Reports the change under id 2, the same id that setVariable accepts, to anything
        // observing this binding's bindable viewModel property.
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
        // localFieldId is the slot given to updateRegistration: 1 and 2 are the two URL fields
        // read in executeBindings, and 3 is the view model. Ids 0 and 4 go to the title and
        // bottom-action handlers. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) object, fieldId);
            case 1 :
                return onChangeFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemFixedTwoPicVModel) object, fieldId);
            case 4 :
                return onChangeBottomActionBinding((com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding TitleBinding, int fieldId) {
        // Only fieldId 0 counts. Any other property id returns false, so no bit is set and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstText(androidx.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        // Bit 0x2 is part of mask 0x2a, so a new first URL reloads imageOne and leaves imageTwo
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondText(androidx.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
        // Bit 0x4 belongs to mask 0x2c, the mask of the imageTwo branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemFixedTwoPicVModel ViewModel, int fieldId) {
        // Bit 0x8 is in both 0x2a and 0x2c, so a view model change refreshes both images but does
        // not reset the click listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomActionBinding(com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding BottomActionBinding, int fieldId) {
        // Bit 0x10 keeps hasPendingBindings reporting work until executeBindings clears it. The
        // included layout's own views are refreshed through executeBindingsOn.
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
        // The bits are copied and zeroed together under the lock. A change that arrives during
        // binding therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> firstText = null;
        java.lang.String secondTextGet = null;
        com.heytap.mall.viewmodel.ItemFixedTwoPicVModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> secondText = null;

        // 0x2a means invalidateAll, viewModel or firstMediaUrl. Example: a new first URL sets only
        // 0x2. This block and the imageOne block run, while both 0x2c blocks are skipped.
        if ((dirtyFlags & 0x2aL) != 0) {



                // With a null view model, firstText and firstTextGet both stay null, and imageOne
                // is bound with a null URL.
                if (viewModel != null) {
                    // read viewModel.firstMediaUrl
                    firstText = viewModel.getFirstMediaUrl();
                }
                // Registering again on every pass moves observation to whichever ObservableField
                // the view model now returns, so later sets on it come back as local field 1.
                updateRegistration(1, firstText);


                if (firstText != null) {
                    // read viewModel.firstMediaUrl.get()
                    firstTextGet = firstText.get();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.secondMediaUrl
                    secondText = viewModel.getSecondMediaUrl();
                }
                updateRegistration(2, secondText);


                if (secondText != null) {
                    // read viewModel.secondMediaUrl.get()
                    secondTextGet = secondText.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                // Runs only under the same mask as the read above, so an unchanged first URL never
                // reloads imageOne. The placeholder colour is converted to a drawable separately
                // for each of the last two arguments.
                com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.imageOne, firstTextGet, this.imageOne.getResources().getDimension(2131166188),
                    null, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.imageOne, com.heytap.mall.R.color.color_imaeg_placeholder)),
                    androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.imageOne, com.heytap.mall.R.color.color_imaeg_placeholder)));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.imageTwo, secondTextGet, this.imageTwo.getResources().getDimension(2131166188),
                    null, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.imageTwo, com.heytap.mall.R.color.color_imaeg_placeholder)),
                    androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.imageTwo, com.heytap.mall.R.color.color_imaeg_placeholder)));
        }
        // The listener is attached only on a full invalidate. It does not need rebinding when the
        // view model changes, because the click handler reads the view model field at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The included bindings run after this binding's own views, so their pending changes are
        // flushed in the same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeBottomAction);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.ItemFixedTwoPicVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local variable. When it is null, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): viewModel.firstMediaUrl
        flag 2 (0x4L): viewModel.secondMediaUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): includedBottomAction
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
