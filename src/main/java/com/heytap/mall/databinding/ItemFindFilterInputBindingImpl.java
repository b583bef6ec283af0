/*
 * Binds a filter row to an ItemFindFilterInputVModel in both directions; the row holds a label and
 * two text inputs. Setting the view model, or a change in any of its observable fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the fields whose masks match, moves its listeners onto the observables it read, and pushes
 * the values into the views. Typing in either input runs the matching inverse listener, which
 * writes the text back into leftValue or rightValue. The dirty bits are the state every method
 * shares, and they are only touched under the instance lock.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.R;

import io.galvafen.databinding.ViewBindingAdapters;

/**
 * Each observable the view model exposes owns one local field id (0 to 8) and one dirty bit, as
 * the flag mapping at the bottom lists. Bit 0x200 forces every view update, including the one-time
 * font and text watcher setup.
 */
public class ItemFindFilterInputBindingImpl extends ItemFindFilterInputBinding  {

    /**
     * No other layouts are included in this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have an id but no binding expression, each mapped to its slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // view_end lands in slot 4, which the constructor passes to the base class as its last
        // view.
        sViewsWithIds.put(R.id.view_end, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFirstandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way write-back for etLeft: the current text is pushed into viewModel.leftValue, and
        // nothing is written when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.leftValue
            //         is viewModel.leftValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLeft);
            // localize variables for thread safety
            // viewModel.leftValue != null
            boolean viewModelLeftValueJavaLangObjectNull = false;
            // viewModel.leftValue
            androidx.databinding.ObservableField<java.lang.String> viewModelLeftValue = null;
            // viewModel
            com.heytap.mall.viewmodel.find.ItemFindFilterInputVModel viewModel = mViewModel;


            viewModelLeftValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelLeftValueJavaLangObjectNull) {


                viewModelLeftValue = viewModel.getLeftValue();

                viewModelLeftValueJavaLangObjectNull = (viewModelLeftValue) != (null);
                if (viewModelLeftValueJavaLangObjectNull) {




                    // Setting the field notifies its observers. executeBindings registered
                    // leftValue as local field 3, so this binding's own onTextChanged then sets
                    // bit 0x8 and a rebind follows.
                    viewModelLeftValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etSecondandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the etLeft listener, writing etRight's text into viewModel.rightValue with
        // the same null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.rightValue
            //         is viewModel.rightValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRight);
            // localize variables for thread safety
            // viewModel.rightValue
            androidx.databinding.ObservableField<java.lang.String> viewModelRightValue = null;
            // viewModel.rightValue != null
            boolean viewModelRightValueJavaLangObjectNull = false;
            // viewModel
            com.heytap.mall.viewmodel.find.ItemFindFilterInputVModel viewModel = mViewModel;


            viewModelRightValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRightValueJavaLangObjectNull) {


                viewModelRightValue = viewModel.getRightValue();

                viewModelRightValueJavaLangObjectNull = (viewModelRightValue) != (null);
                if (viewModelRightValueJavaLangObjectNull) {




                    // Same feedback path as the left side: rightValue is local field 7, so
                    // onSecondTextChanged sets bit 0x80 and a rebind follows.
                    viewModelRightValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Used to bind an already inflated view. mapBindings collects the views into an array before
     * the private constructor unpacks them.
     */
    public ItemFindFilterInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: 0 root, 1 tvLabel, 2 etLeft, 3 etRight, 4 view_end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFindFilterInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable fields, ids 0 to 8, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Bound views carry the layout tags that mapBindings used to find them. Each tag is
        // cleared once its view is held in a field.
        this.etLeft.setTag(null);
        this.etRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        // Marks root as belonging to this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings pass, so the views are
        // filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the all-ones start value. 0x200 alone is enough
            // because every mask executeBindings tests includes it.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means the views are out of date, including a bit an observable set since the
        // last pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller this layout
        // does not use it. A value of the wrong type for id 2 fails at the cast with
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.find.ItemFindFilterInputVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.find.ItemFindFilterInputVModel viewModel) {
        // Registers the view model itself as local field 5, so a change notification on it with
        // field id 0 sets bit 0x20 through onViewModelChanged. A null argument only drops the old
        // registration.
        updateRegistration(5, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so a new view model refreshes all views. It does not
            // repeat the font and watcher setup, which only bit 0x200 triggers.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. Each case routes to the
        // handler that sets that field's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSecondHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChanged((com.heytap.mall.viewmodel.find.ItemFindFilterInputVModel) object, fieldId);
            case 6 :
                return onSecondIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onThirdIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown id reports that nothing changed.
        return false;
    }
    /**
     * Handles local field 0, which executeBindings registers to viewModel.title, and sets bit 0x1.
     * Field id 0 means the whole observable changed; any other field id is ignored and returns
     * false.
     */
    private boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 1, registered to viewModel.inputWidth, and sets bit 0x2.
     */
    private boolean onIndexChanged(androidx.databinding.ObservableInt ViewModelTextPadding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 2, registered to viewModel.leftHint, and sets bit 0x4.
     */
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 3, registered to viewModel.leftValue, and sets bit 0x8. It is also
     * reached after the etLeft inverse listener writes typed text.
     */
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRightHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 4, registered to viewModel.rightHint, and sets bit 0x10.
     */
    private boolean onSecondHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRightValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 5, which is the view model object itself. Bit 0x20 reruns every read in
     * executeBindings.
     */
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.find.ItemFindFilterInputVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 6, registered to viewModel.textSize, and sets bit 0x40.
     */
    private boolean onSecondIndexChanged(androidx.databinding.ObservableInt ViewModelTextSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 7, registered to viewModel.rightValue, and sets bit 0x80. It is also
     * reached after the etRight inverse listener writes typed text.
     */
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelInputWidth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 8, registered to viewModel.textPadding, and sets bit 0x100.
     */
    private boolean onThirdIndexChanged(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftHint = null;
        java.lang.String viewModelLeftHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftValue = null;
        java.lang.String viewModelRightValueGet = null;
        // Read once. With a null view model every value below stays null or 0, so the hints and
        // texts are cleared and the style adapters receive 0.
        com.heytap.mall.viewmodel.find.ItemFindFilterInputVModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTextSize = null;
        int viewModelInputWidthGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelTextPadding = null;
        java.lang.String viewModelLeftValueGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelRightHintGet = null;
        int viewModelTextSizeGet = 0;
        androidx.databinding.ObservableInt viewModelInputWidth = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightValue = null;
        int viewModelTextPaddingGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightHint = null;

        // 0x3ff covers bits 0 to 9, so any dirty bit enters this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x221 is full rebind 0x200, view model 0x20 and title 0x1. Example: when title
            // notifies, onFieldChange(0) sets only 0x1. Here 0x1 & 0x221 is nonzero, so the title
            // is re-read and tvLabel updated, while 0x1 & 0x222 is zero and that block is skipped.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves the listener for local field 0 onto the title observable just read, so
                    // a new ObservableField from the view model is still tracked; null unregisters
                    // it.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x222 adds the inputWidth bit 0x2 to the full-rebind and view model bits.
            if ((dirtyFlags & 0x222L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputWidth
                        viewModelInputWidth = viewModel.getInputWidth();
                    }
                    updateRegistration(1, viewModelInputWidth);


                    if (viewModelInputWidth != null) {
                        // read viewModel.inputWidth.get()
                        viewModelInputWidthGet = viewModelInputWidth.get();
                    }
            }
            // 0x228 adds the leftValue bit 0x8, so text written back from etLeft comes around
            // through this block.
            if ((dirtyFlags & 0x228L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftValue
                        viewModelLeftValue = viewModel.getLeftValue();
                    }
                    updateRegistration(3, viewModelLeftValue);


                    if (viewModelLeftValue != null) {
                        // read viewModel.leftValue.get()
                        viewModelLeftValueGet = viewModelLeftValue.get();
                    }
            }
            // 0x224 adds the leftHint bit 0x4.
            if ((dirtyFlags & 0x224L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftHint
                        viewModelLeftHint = viewModel.getLeftHint();
                    }
                    updateRegistration(2, viewModelLeftHint);


                    if (viewModelLeftHint != null) {
                        // read viewModel.leftHint.get()
                        viewModelLeftHintGet = viewModelLeftHint.get();
                    }
            }
            // 0x230 adds the rightHint bit 0x10.
            if ((dirtyFlags & 0x230L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightHint
                        viewModelRightHint = viewModel.getRightHint();
                    }
                    updateRegistration(4, viewModelRightHint);


                    if (viewModelRightHint != null) {
                        // read viewModel.rightHint.get()
                        viewModelRightHintGet = viewModelRightHint.get();
                    }
            }
            // 0x260 adds the textSize bit 0x40.
            if ((dirtyFlags & 0x260L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSize
                        viewModelTextSize = viewModel.getTextSize();
                    }
                    updateRegistration(6, viewModelTextSize);


                    if (viewModelTextSize != null) {
                        // read viewModel.textSize.get()
                        viewModelTextSizeGet = viewModelTextSize.get();
                    }
            }
            // 0x2a0 adds the rightValue bit 0x80.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightValue
                        viewModelRightValue = viewModel.getRightValue();
                    }
                    updateRegistration(7, viewModelRightValue);


                    if (viewModelRightValue != null) {
                        // read viewModel.rightValue.get()
                        viewModelRightValueGet = viewModelRightValue.get();
                    }
            }
            // 0x320 adds the textPadding bit 0x100.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textPadding
                        viewModelTextPadding = viewModel.getTextPadding();
                    }
                    updateRegistration(8, viewModelTextPadding);


                    if (viewModelTextPadding != null) {
                        // read viewModel.textPadding.get()
                        viewModelTextPaddingGet = viewModelTextPadding.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on the full-rebind bit, so fonts and watchers are attached once per
            // invalidateAll, not on every field change.
            FontBindingAdapter.setFont(this.etLeft, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            // The three callback slots are null, so the watcher's only job is to call the inverse
            // listener, which is how edits in etLeft reach viewModel.leftValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLeft, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstandroidTextAttrChanged);
            FontBindingAdapter.setFont(this.etRight, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSecondandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // Each view write is guarded by the same mask as the read that produced its value, so
            // a view is only touched when its source was re-read.
            this.etLeft.setHint(viewModelLeftHintGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLeft, viewModelLeftValueGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // etLeft receives the textPadding value through this adapter; tvLabel receives
            // textSize through the same adapter further down.
            ViewBindingAdapters.SetTextStyle(this.etLeft, null, viewModelTextPaddingGet, null, null);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            this.etRight.setHint(viewModelRightHintGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRight, viewModelRightValueGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // The root layout receives the inputWidth value through setTint.
            ViewBindingAdapters.setTint(this.mboundView0, null, null, null, viewModelInputWidthGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            ViewBindingAdapters.SetTextStyle(this.tvLabel, null, viewModelTextSizeGet, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.inputWidth
        flag 2 (0x4L): viewModel.leftHint
        flag 3 (0x8L): viewModel.leftValue
        flag 4 (0x10L): viewModel.rightHint
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.textSize
        flag 7 (0x80L): viewModel.rightValue
        flag 8 (0x100L): viewModel.textPadding
        flag 9 (0x200L): null
    flag mapping end*/
}
