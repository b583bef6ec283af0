/*
 * Binds an account notification item to an ItemAccountNotificationViewModel. titleText shows the
 * view model's title field, and clicking the icon calls the view model's onClick(). Setting the
 * view model, or a title change, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits and re-reads the title. Only on the full-invalidation pass started
 * by the constructor does it also set the font and the icon's click listener.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;

public class ItemAccountNotificationBindingImpl extends ItemAccountNotificationBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemAccountNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root ConstraintLayout, 1 is titleText and 2 is the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private ItemAccountNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local observable slots: 0 for the title field and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Wraps this binding as a click listener with source id 1. It is created before
        // invalidateAll so that it exists when the first executeBindings attaches it to the icon.
        mCallback6 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone suffices, since both masks tested in executeBindings (0x7 and 0x4)
                // include it.
                mDirtyFlags = 0x4L;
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.me.homepage.ItemAccountNotificationViewModel) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.me.homepage.ItemAccountNotificationViewModel ViewModel) {
        // Slot 1 follows the new view model, so its notifications reach onFieldChange as
        // localFieldId 1.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.me.homepage.ItemAccountNotificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title bit 0x1; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.me.homepage.ItemAccountNotificationViewModel ViewModel, int fieldId) {
        // A fieldId 0 notification from the view model sets 0x2, which makes the next pass re-read
        // the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.heytap.mall.viewmodel.me.homepage.ItemAccountNotificationViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x7 covers title, view model and invalidate-all, so any dirty bit re-reads the title; a
        // null view model or a null field leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves slot 0 onto the title field the view model holds now.
                updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
        }
        // Only the invalidate-all pass attaches the click listener and sets the font; replacing
        // the view model does not redo either.
        if ((dirtyFlags & 0x4L) != 0) {

            this.icon.setOnClickListener(mCallback6);
            com.heytap.store.businessbase.font.OppoFont fontSANSTEXTREGULARNORMAL = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;

            FontBindingAdapter.setFont(this.titleText, fontSANSTEXTREGULARNORMAL);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.heytap.mall.viewmodel.me.homepage.ItemAccountNotificationViewModel viewModel = this.viewModel;

        // Reads the field once into a local, so the null check and the onClick() call see the same
        // view model; with none set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): viewModel.title
            flag 1 (0x2L): viewModel
            flag 2 (0x4L): invalidate all
        flag mapping end*/
}
