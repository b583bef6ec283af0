/*
 * Binds an item row to an ItemOfficialAdvantageVModel. The model's Value text goes to titleView,
 * its Title string is used as the image URL for imageView, and its Visible flag is passed to
 * setVisible for dividerView. Changes from setViewModel, onFieldChange or invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and refreshes
 * only the views whose masks they hit. Observable slots 0 to 3 link each watched object to its
 * bit.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.mall.viewmodel.ItemOfficialAdvantageVModel;

public class ItemOfficialAdvantageBindingImpl extends ItemOfficialAdvantageBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * all four views come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;

    public ItemOfficialAdvantageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: index 0 is the root layout, 1 the image, 2 the title text and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOfficialAdvantageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable slots, 0 to 3, used by updateRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Makes the first pass apply the title font and bind every value, including null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits inside every mask, so this bit alone forces every block to run.
                mDirtyFlags = 0x10L;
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
        // Only id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setViewModel((ItemOfficialAdvantageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemOfficialAdvantageVModel viewModel) {
        // Points slot 2 at the new model so that its fieldId-0 notifications reach
        // onChangeViewModel.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 hits masks 0x15, 0x16 and 0x1c, so the text, the image and the divider are
            // refreshed, but not the font.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is Value, 1 is Title, 2 is the model and 3 is Visible, matching the registrations
        // made in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemOfficialAdvantageVModel) object, fieldId);
            case 3 :
                return onChangeDividerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives the Title field; its change sets bit 0x2, so only the image URL is rebound.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemOfficialAdvantageVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives the ObservableBoolean for Visible; its change sets 0x8, and only mask 0x1c contains
     * that bit.
     */
    private boolean onChangeDividerVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Takes a snapshot and clears it under the lock, so bits set during binding survive to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        // These defaults stay when the model or a field is null: the strings stay null and
        // setVisible receives false.
        boolean viewModelVisibleGet = false;
        com.heytap.mall.viewmodel.ItemOfficialAdvantageVModel viewModel = mViewModel;
        java.lang.String viewModelValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelVisible = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a Value change alone sets 0x1. 0x1 & 0x15 is nonzero while 0x1 & 0x16 and
            // 0x1 & 0x1c are zero, so only the title text is read and rebound.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Value
                        viewModelValue = viewModel.getValue();
                    }
                    // Called even with null, so a listener on an earlier model's field is removed.
                    updateRegistration(0, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.Value.get()
                        viewModelValueGet = viewModelValue.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.Title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateRegistration(3, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.Visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The Title string, not Value, is passed as the URL, with the remaining two arguments
            // null.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.imageView, viewModelTitleGet, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.dividerView, viewModelVisibleGet);
        }
        // The font is set only on a full invalidation, because it does not depend on the model.
        if ((dirtyFlags & 0x10L) != 0) {

            font.FontBindingAdapter.setFont(this.titleView, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Value
        flag 1 (0x2L): viewModel.Title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.Visible
        flag 4 (0x10L): set by invalidateAll
    flag mapping end*/
}
