/*
 * Keeps a title row's views in step with an ItemGeneralTitleVModel: the title text, text size and
 * font on titleView, padding on the root ConstraintLayout, and visibility and padding on
 * dividerView. Setting the view model, or a change to any of its six observables, sets bits in
 * mDirtyFlags through onFieldChange and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock. It then re-reads and re-applies only the parts those bits
 * cover. Each observable is registered in its own numbered slot, and that slot number is what
 * onFieldChange switches on.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.Nullable;

import com.heytap.store.businessbase.font.OppoFont;

import io.galvafen.databinding.TextViewBindingAdapters;
import io.galvafen.databinding.ViewBindingAdapters;

public class ItemGeneralTitleBindingImpl extends ItemGeneralTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps one view id to index 3 of the bindings array, so mapBindings finds that view by its id;
     * it becomes the LinearLayout handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362823, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 title, 0x2 titleMargin, 0x4 textSize, 0x8 iconSize, 0x10 view model, 0x20 padding,
     * 0x40 visible, 0x80 full rebind. Starting at -1 sets them all until the constructor's
     * invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;
    public ItemGeneralTitleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 sizes the bindings array: index 0 is the root ConstraintLayout, 1 is titleView, 2
        // is dividerView and 3 is the LinearLayout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGeneralTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots, numbered 0 to 6 as in the onFieldChange switch.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Drops the view tags now that the views are held in fields.
        this.dividerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets the font, text and sizes even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask in executeBindings
                // includes 0x80, so this one bit makes every block run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any mark until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is known here; any other id is left alone and reported with false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemGeneralTitleVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemGeneralTitleVModel ViewModel) {
        // Slot 4 watches the view model itself. A BR._all change on it sets 0x10, and 0x10 is in
        // every observable mask, so a new or changed view model makes executeBindings re-read all
        // six observables.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of property 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration; an unknown slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIconSize((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemGeneralTitleVModel) object, fieldId);
            case 5 :
                return onChangeViewModelPadding((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a BR._all notification marks the title dirty; any other field id returns false and
        // schedules no work. The other handlers below follow the same rule.
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleMargin(androidx.databinding.ObservableInt ViewModelTitleMargin, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSize(androidx.databinding.ObservableInt ViewModelTextSize, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconSize(androidx.databinding.ObservableInt ViewModelIconSize, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemGeneralTitleVModel ViewModel, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPadding(androidx.databinding.ObservableInt ViewModelPadding, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while the views are
        // being set marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleMarginViewModelPaddingInt0 = 0;
        com.heytap.mall.viewmodel.ItemGeneralTitleVModel viewModel = this.mViewModel;
        int viewModelIconSizeGet = 0;
        int viewModelPaddingGet = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelTextSizeGet = 0;
        androidx.databinding.ObservableInt viewModelTitleMargin = null;
        androidx.databinding.ObservableInt viewModelIconSize = null;
        boolean viewModelVisibleGet = false;
        androidx.databinding.ObservableInt viewModelPadding = null;
        androidx.databinding.ObservableInt viewModelTextSize = null;
        androidx.databinding.ObservableBoolean viewModelVisible = null;

        // 0xff covers all eight bits; with none set nothing is read, and since every apply mask
        // below lies inside 0xff, nothing is applied either.
        if ((dirtyFlags & 0xffL) != 0) {


                // Example: if only the title field changes, dirtyFlags is 0x1. 0x1 & 0x91 is
                // nonzero, so the title is re-read, while 0x1 & 0x94 is zero, so text size is
                // skipped.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getGetTitleField();
                        }
                        // Re-registers slot 0 with whatever was read, including null when the view
                        // model is null, so later notifications follow the current title field.
                        updateRegistration(0, viewModelTitle);


                        // With a null field the text stays null and is bound as null at the end.
                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelTitle = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x92L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleMargin
                            viewModelTitleMargin = viewModel.getGetDividerHeight();
                        }
                        updateRegistration(1, viewModelTitleMargin);


                        // This value feeds the bindPaddings call further down.
                        if (viewModelTitleMargin != null) {
                            // read viewModel.titleMargin.get()
                            viewModelTitleMarginViewModelPaddingInt0 = viewModelTitleMargin.get();
                        }
                }
                if ((dirtyFlags & 0x94L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textSize
                            viewModelTextSize = viewModel.getTextSize();
                        }
                        updateRegistration(2, viewModelTextSize);


                        if (viewModelTextSize != null) {
                            // read viewModel.textSize.get()
                            viewModelTextSizeGet = viewModelTextSize.get();
                        }
                }
                if ((dirtyFlags & 0x98L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.iconSize
                            viewModelIconSize = viewModel.getIconSize();
                        }
                        updateRegistration(3, viewModelIconSize);


                        if (viewModelIconSize != null) {
                            // read viewModel.iconSize.get()
                            viewModelIconSizeGet = viewModelIconSize.get();
                        }
                }
                // Mask 0xb0 is padding (0x20), view model (0x10) and full rebind (0x80).
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.padding
                            viewModelPadding = viewModel.getPadding();
                        }
                        updateRegistration(5, viewModelPadding);


                        if (viewModelPadding != null) {
                            // read viewModel.padding.get()
                            viewModelPaddingGet = viewModelPadding.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visible
                            viewModelVisible = viewModel.getGetVisibleField();
                        }
                        updateRegistration(6, viewModelVisible);


                        if (viewModelVisible != null) {
                            // read viewModel.visible.get()
                            viewModelVisibleGet = viewModelVisible.get();
                        }
                }
        }
        // One padding value for the root, taken as 0 when the view model or its padding field is
        // null.
        if ((dirtyFlags & 0xb0L) != 0) {

            ViewBindingAdapters.bindPadding(this.mboundView0, viewModelPaddingGet);
        }
        // Only the second of the four padding arguments carries the title margin value; the other
        // three are passed as null.
        if ((dirtyFlags & 0x92L) != 0) {

            ViewBindingAdapters.bindPaddings(this.mboundView0, null, viewModelTitleMarginViewModelPaddingInt0, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // dividerView visibility follows the visible field and is false when that field can't
            // be read.
            ViewBindingAdapters.bindVisible(this.dividerView, viewModelVisibleGet);
        }
        // dividerView's padding comes from the icon size value, which is 0 when it can't be read.
        if ((dirtyFlags & 0x98L) != 0) {

            ViewBindingAdapters.bindPadding(this.dividerView, viewModelIconSizeGet);
        }
        // Text size is 0 when the view model or its textSize field is null.
        if ((dirtyFlags & 0x94L) != 0) {

            TextViewBindingAdapters.bindTextSize(this.titleView, viewModelTextSizeGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // the font is constant, so it is only set on a full rebind

            FontBindingAdapter.setFont(this.titleView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        // Sets the title text, which is null when the view model or its title field is null.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxViewModelTitle);
        }
    }
}
