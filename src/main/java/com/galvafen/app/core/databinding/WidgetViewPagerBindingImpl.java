/*
 * Applies a ViewPager2VModel to one ViewPager2. Margins come from plain getters, while the current
 * item and layout height come from ObservableInt fields that are each observed on their own. Bits
 * 0x2 and 0x4 let a change to one ObservableInt update only its own view property. A new view
 * model (0x1) or a full rebind (0x8) updates everything. Each ObservableInt is registered again
 * whenever it is read, so replacing those field objects on the view model is followed.
 */
package com.galvafen.app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvafen.app.core.BindingIds;

public class WidgetViewPagerBindingImpl extends WidgetViewPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; mapBindings needs only slot 0, the
        // ViewPager2.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Dirty bits: 0x1 view model, 0x2 current item, 0x4 layout height, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public WidgetViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WidgetViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: the view model (0), currentItem (1) and layoutHeight (2), which are
        // the ids used in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.viewpager2.widget.ViewPager2) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the pager.
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings tests (0x9, 0xb, 0xd), so it alone
                // updates margins, current item and height.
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((io.galvafen.app.core.viewmodel.common.widget.ViewPager2VModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable io.galvafen.app.core.viewmodel.common.widget.ViewPager2VModel ViewModel) {
        // Moves local field 0 from the previous view model to the new one; passing null only
        // removes the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is also in every mask, so a new view model refreshes all three outputs and
            // re-registers both ObservableInts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id used in updateRegistration; returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((io.galvafen.app.core.viewmodel.common.widget.ViewPager2VModel) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentItem((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutHeight((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(io.galvafen.app.core.viewmodel.common.widget.ViewPager2VModel ViewModel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentItem(androidx.databinding.ObservableInt ViewModelCurrentItem, int fieldId) {
        // Only a whole-object notification from the currentItem field sets bit 0x2.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutHeight(androidx.databinding.ObservableInt ViewModelLayoutHeight, int fieldId) {
        // Only a whole-object notification from the layoutHeight field sets bit 0x4.
        if (fieldId == BindingIds._all) {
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
        // The flags are copied and cleared under the lock, so a change during the pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.galvafen.app.core.viewmodel.common.widget.ViewPager2VModel viewModel = mViewModel;
        // All ints default to 0. These are the values applied when the view model or an
        // ObservableInt is null.
        int viewModelGetMarginRight = 0;
        int viewModelGetMarginLeft = 0;
        int viewModelCurrentItemGet = 0;
        int viewModelGetMarginBottom = 0;
        int viewModelLayoutHeightGet = 0;
        int viewModelGetMarginTop = 0;
        androidx.databinding.ObservableInt viewModelLayoutHeight = null;
        androidx.databinding.ObservableInt viewModelCurrentItem = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // The 0x9 mask is view model or full rebind. For example, flags of 0x2 fail it, so
                // the margins are neither read here nor applied below.
                if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                    // read viewModel.marginRight
                    viewModelGetMarginRight = viewModel.getMarginRight();
                    // read viewModel.marginBottom
                    viewModelGetMarginBottom = viewModel.getMarginBottom();
                    // read viewModel.marginLeft
                    viewModelGetMarginLeft = viewModel.getMarginLeft();
                    // read viewModel.marginTop
                    viewModelGetMarginTop = viewModel.getMarginTop();
                }

                // The 0xb mask is view model, currentItem or full rebind; flags of 0x4 alone skip
                // this block.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentItem
                            viewModelCurrentItem = viewModel.getCurrentItem();
                        }
                        // Registers slot 1 again with whatever field is current, so a replaced
                        // ObservableInt is observed. A null view model leaves the slot empty.
                        updateRegistration(1, viewModelCurrentItem);

                        if (viewModelCurrentItem != null) {
                            // read viewModel.currentItem.get()
                            viewModelCurrentItemGet = viewModelCurrentItem.get();
                        }
                }
                // The 0xd mask is view model, layoutHeight or full rebind; flags of 0x2 alone skip
                // this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.layoutHeight
                            viewModelLayoutHeight = viewModel.getLayoutHeight();
                        }
                        // Registers slot 2 again in the same way, so the height field being
                        // observed always matches the one just read.
                        updateRegistration(2, viewModelLayoutHeight);

                        if (viewModelLayoutHeight != null) {
                            // read viewModel.layoutHeight.get()
                            viewModelLayoutHeightGet = viewModelLayoutHeight.get();
                        }
                }
        }
        // Uses the same mask as the read above. For example, flags of 0x2 apply the new item and
        // leave the margins and height alone.
        if ((dirtyFlags & 0xbL) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.setCurrentItem(this.viewPager, viewModelCurrentItemGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.setMargin(this.viewPager, viewModelGetMarginLeft, viewModelGetMarginRight, viewModelGetMarginTop, viewModelGetMarginBottom);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Width is passed as null, so only the height comes from the view model.
            io.galvafen.databinding.ViewBindingAdapters.setLayoutSize(this.viewPager, null, viewModelLayoutHeightGet);
        }
    }
}
