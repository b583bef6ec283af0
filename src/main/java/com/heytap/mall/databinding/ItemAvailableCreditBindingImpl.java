/*
 * Binds an available-credit row to a view model whose values are plain getters, not observable
 * fields, so the only observation slot holds the view model itself. Setting the view model or a
 * whole-object change notification sets bit 0x1; invalidateAll sets bit 0x2. Whenever either bit
 * is set, executeBindings reads every value at once and writes the image, texts and visibilities.
 * The title font is applied only on a full invalidation.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.BR;

public class ItemAvailableCreditBindingImpl extends ItemAvailableCreditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Divider with no public field in the base class; its visibility follows the view model's
     * visible flag.
     */
    @NonNull
    private final android.view.View dividerView;

    /**
     * Pending-work bits as named in the flag mapping below; replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemAvailableCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: root 0, image 1, subtitle 2, title 3, value 4, divider 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAvailableCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observation slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[5];
        this.dividerView.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. The 0x3 mask in executeBindings includes it, so a full
                // invalidation rereads all values and also sets the font.
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditVModel ViewModel) {
        // Slot 0 now observes the new view model instead of the previous one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditVModel ViewModel, int fieldId) {
        // Only BR._all triggers a rebind; a change reported for a single property id returns
        // false. Since every value is read through a getter, the row refreshes only when the view
        // model is replaced or reports a whole-object change.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatarUrl = null;
        boolean viewModelVisible = false;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPrice = null;
        boolean stringUtilsHasTextViewModelName = false;
        com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditVModel viewModel = this.viewModel;
        java.lang.String viewModelName = null;


        // There are no per-value masks: all getters are called together, so any change refreshes
        // the whole row.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the strings stay null and the visible flag stays false.
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }


                // read StringUtils.hasText(viewModel.name)
                stringUtilsHasTextViewModelName = io.galvafen.utils.StringUtils.hasText(viewModelName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.image, viewModelAvatarUrl, null, null);
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.dividerView, viewModelVisible);
            // titleText shows the email, valueText the name and subtitleText the price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEmail);
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.valueText, stringUtilsHasTextViewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelPrice);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The font is set only on bit 0x2, the full-invalidation pass.
            font.FontBindingAdapter.setTextFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
