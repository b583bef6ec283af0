/*
 * Binds a settings menu row to an ItemAccountSettingMenuVModel through six observable slots.
 * getTitle() feeds titleText, getSubtitle() feeds subtitleText and getNewLabel() feeds the
 * button's text. getDotVisible() drives the button's visibility, and getVisibility() drives a
 * separate plain view. Each field and the view model own one bit in mDirtyFlags, and
 * executeBindings takes and clears the bits, then re-reads and writes only what they select. The
 * full-invalidation pass started by the constructor also sets the fonts and makes the whole row
 * clickable, forwarding clicks to performClick().
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;

import io.galvafen.databinding.ViewBindingAdapters;

public class ItemAccountSettingMenuBindingImpl extends ItemAccountSettingMenuBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ItemAccountSettingMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root, 1 is subtitleText, 2 is the button, 3 is
        // titleText and 4 is the plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private ItemAccountSettingMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 6 local observable slots: 0 getDotVisible, 1 getSubtitle, 2 getNewLabel, 3
        // getVisibility, 4 the view model and 5 getTitle.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[4];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.button.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to the root layout; source
        // id 1 names this callback.
        mCallback54 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone suffices, because every mask tested in executeBindings (0x7f,
                // 0x51, 0x52, 0x54, 0x58, 0x70 and 0x40) includes it.
                mDirtyFlags = 0x40L;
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
            setViewModel((com.heytap.mall.viewmodel.me.settings.ItemAccountSettingMenuVModel) variable);
        }
        else {
            // Other variable ids are ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.me.settings.ItemAccountSettingMenuVModel ViewModel) {
        // Slot 4 follows the new view model. Bit 0x10 is in every data mask, so all five fields
        // are re-read, while the fonts and the click listener are not reapplied.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeButtonField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEnabledField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((com.heytap.mall.viewmodel.me.settings.ItemAccountSettingMenuVModel) object, fieldId);
            case 5 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedField(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // Each handler below reacts only to fieldId 0 and sets its own slot's bit; here it is 0x1,
        // for the getDotVisible() boolean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonField(androidx.databinding.ObservableField<java.lang.String> ViewModelButton, int fieldId) {
        // Bit 0x2, for the getSubtitle() field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Bit 0x4, for the getNewLabel() field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledField(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // Bit 0x8, for the getVisibility() boolean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.me.settings.ItemAccountSettingMenuVModel ViewModel, int fieldId) {
        // Bit 0x10 makes the next pass re-read all five fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x20, for the getTitle() field.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during binding are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelButtonGet = null;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        com.heytap.mall.viewmodel.me.settings.ItemAccountSettingMenuVModel viewModel = this.viewModel;
        java.lang.String viewModelSubtitleGet = null;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButton = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x7f matches any bit; each block below tests its own bit plus 0x10 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 = 0x1 | 0x10 | 0x40, so the getDotVisible() boolean is re-read when it changes,
            // when the view model changes or when everything is invalidated.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getDotVisible();
                    }
                    // Moves slot 0 onto the boolean the view model holds now; a null view model or
                    // field leaves the value false.
                    updateRegistration(0, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
            }
            // 0x52 = 0x2 | 0x10 | 0x40; the value read here becomes subtitleText's text.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.button
                        viewModelButton = viewModel.getSubtitle();
                    }
                    updateRegistration(1, viewModelButton);


                    if (viewModelButton != null) {
                        // read viewModel.button.get()
                        viewModelButtonGet = viewModelButton.get();
                    }
            }
            // 0x54 = 0x4 | 0x10 | 0x40; the value read here becomes the button's text. Example: a
            // getNewLabel() change leaves only 0x4 dirty, which matches this mask alone, so only
            // the button text is rewritten.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getNewLabel();
                    }
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // 0x58 = 0x8 | 0x10 | 0x40; with no view model or no field, the plain view is given
            // false.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getVisibility();
                    }
                    updateRegistration(3, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            // 0x70 = 0x20 | 0x10 | 0x40, for the title.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // Only the invalidate-all pass sets the row's click listener and the fonts: medium 500 for
        // the button and regular for both texts.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback54);
            com.heytap.store.businessbase.font.OppoFont fontSANSTEXTREGULARNORMAL = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;

            FontBindingAdapter.setFont(this.titleText, fontSANSTEXTREGULARNORMAL);
            FontBindingAdapter.setFont(this.button, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.subtitleText, fontSANSTEXTREGULARNORMAL);
        }
        // Each write below uses the same mask as its read, so a view is updated only when its
        // value was just re-read.
        if ((dirtyFlags & 0x58L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView1, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            ViewBindingAdapters.setVisible(this.button, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelButtonGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.heytap.mall.viewmodel.me.settings.ItemAccountSettingMenuVModel viewModel = this.viewModel;

        // Reads the field once, so the null check and performClick() use the same view model; with
        // none set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.performClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): viewModel.checked
            flag 1 (0x2L): viewModel.button
            flag 2 (0x4L): viewModel.subtitle
            flag 3 (0x8L): viewModel.enabled
            flag 4 (0x10L): viewModel
            flag 5 (0x20L): viewModel.title
            flag 6 (0x40L): invalidate all
        flag mapping end*/
}
