/*
 * Binds the welcome-gift dialog to a view model that supplies a cover URL, cancel and accept
 * texts, their colors, and four click handlers. Fields use observable slots 0 to 5 and dirty bits
 * 0x1 to 0x20, with bit 0x8 for the view model itself and 0x40 for a full refresh. Change events
 * set bits, and executeBindings applies only the matching parts. Instead of numbered callbacks,
 * four forwarder classes hold the current view model and relay each view's click to one of its
 * methods. Each text view's visibility is derived from whether its text is empty.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.viewmodel.DialogWelcomeGiftVModel;

public class DialogWelcomeGiftBindingImpl extends DialogWelcomeGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every one of the five views in the bindings array is matched through
        // the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconImage3;
    // listeners
    private DialogWelcomeGiftBindingImpl.ImageClickForwarder mImageClickForwarder;
    private DialogWelcomeGiftBindingImpl.ActionClickForwarder mActionClickForwarder;
    private DialogWelcomeGiftBindingImpl.IconClickForwarder mIconClickForwarder;
    private DialogWelcomeGiftBindingImpl.TitleClickForwarder mTitleClickForwarder;

    public DialogWelcomeGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWelcomeGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note tvCancel is bindings[3] and tvAccept bindings[2]; swapping them would bind each
        // view to the other's data.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout0.setTag(null);
        // The icon is held only in this private field; executeBindings routes its click to the
        // view model's onCloseClick.
        this.iconImage3 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.iconImage3.setTag(null);
        this.tvCancel.setTag(null);
        this.tvAccept.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 satisfies every mask below, including the forwarder mask 0x48.
                // The first pass therefore wires listeners, fonts, texts, colors and the cover
                // image.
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
        // Only id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((DialogWelcomeGiftVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DialogWelcomeGiftVModel ViewModel) {
        // Here the view model sits in slot 3, not the last slot. Its bit 0x8 is in every data
        // mask, so replacing it rereads all fields and re-points the forwarders.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The rebind that follows carries bit 0x8, enough to refresh all data and listeners
        // without redoing the fonts under 0x40.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration order in executeBindings: 0 cancel text, 1 cover URL, 2
        // accept text, 3 view model, 4 cancel color and 5 accept color.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onActionTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelChanged((DialogWelcomeGiftVModel) object, fieldId);
            case 4 :
                return onTitleColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onActionColorChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
    private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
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
    private boolean onActionTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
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
    private boolean onViewModelChanged(DialogWelcomeGiftVModel ViewModel, int fieldId) {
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
     * An ObservableInt change also reports fieldId 0. A new cancel color sets 0x10, and only the
     * 0x58 color step runs.
     */
    private boolean onTitleColorChanged(androidx.databinding.ObservableInt ViewModelTitleColor, int fieldId) {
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
    private boolean onActionColorChanged(androidx.databinding.ObservableInt ViewModelActionTextColor, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass leaves its bit set
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false and 0. A block skipped by its mask leaves them at
        // those values, which is why each apply step below repeats its read step's mask.
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelActionTextGetValue = null;
        com.heytap.mall.viewmodel.DialogWelcomeGiftVModel viewModel = mViewModel;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelTitleColorGet = 0;
        boolean viewModelActionTextJavaLangStringEmptyViewModelActionText = false;
        boolean viewModelTitleJavaLangStringEmptyViewModelTitle = false;
        int viewModelActionTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;
        androidx.databinding.ObservableInt viewModelActionTextColor = null;
        DialogWelcomeGiftBindingImpl.TitleClickForwarder viewModelTitleClickForwarder = null;
        DialogWelcomeGiftBindingImpl.ImageClickForwarder viewModelImageClickForwarder = null;
        DialogWelcomeGiftBindingImpl.ActionClickForwarder viewModelActionClickForwarder = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.databinding.ObservableInt viewModelTitleColor = null;
        DialogWelcomeGiftBindingImpl.IconClickForwarder viewModelIconClickForwarder = null;

        // 0x7f covers all seven bits; nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x49 is 0x40 | 0x8 | 0x1. It reads getCancelText into viewModelTitle and asks
            // isNotEmpty about that value. With a null view model the text stays null and
            // isNotEmpty is given null.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getCancelText();
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGetValue = viewModelTitle.get();
                    }


                    // read viewModel.title.get() is not empty
                    viewModelTitleJavaLangStringEmptyViewModelTitle = io.galvafen.utils.StringUtils.isNotEmpty(viewModelTitleGetValue);
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getCoverUrl();
                    }
                    updateRegistration(1, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // Mask 0x48 means the forwarders depend only on the view model object, so field
            // changes never touch the listeners. With a null view model none is fetched, each
            // local stays null, and the setOnClickListener calls below clear the listeners.
            if ((dirtyFlags & 0x48L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::onImageClick
                        viewModelImageClickForwarder = (((mImageClickForwarder == null) ? (mImageClickForwarder = new DialogWelcomeGiftBindingImpl.ImageClickForwarder()) : mImageClickForwarder).setValue(viewModel));
                        // read viewModel::onActionClick
                        viewModelActionClickForwarder = (((mActionClickForwarder == null) ? (mActionClickForwarder = new DialogWelcomeGiftBindingImpl.ActionClickForwarder()) : mActionClickForwarder).setValue(viewModel));
                        // read viewModel::onIconClick
                        viewModelIconClickForwarder = (((mIconClickForwarder == null) ? (mIconClickForwarder = new DialogWelcomeGiftBindingImpl.IconClickForwarder()) : mIconClickForwarder).setValue(viewModel));
                        // read viewModel::onTitleClick
                        viewModelTitleClickForwarder = (((mTitleClickForwarder == null) ? (mTitleClickForwarder = new DialogWelcomeGiftBindingImpl.TitleClickForwarder()) : mTitleClickForwarder).setValue(viewModel));
                    }
            }
            // Mask 0x4c is 0x40 | 0x8 | 0x4. For example, dirty 0x4 after the accept text changes:
            // 0x4 & 0x4c is non-zero, so the text is reread, while 0x4 & 0x49 = 0 leaves tvCancel
            // alone.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvAccept
                        viewModelActionText = viewModel.getAcceptText();
                    }
                    updateRegistration(2, viewModelActionText);


                    if (viewModelActionText != null) {
                        // read viewModel.tvAccept.get()
                        viewModelActionTextGetValue = viewModelActionText.get();
                    }


                    // read viewModel.tvAccept.get() is not empty
                    viewModelActionTextJavaLangStringEmptyViewModelActionText = io.galvafen.utils.StringUtils.isNotEmpty(viewModelActionTextGetValue);
            }
            // Colors are ObservableInt values. When the view model or field is null the color
            // stays 0, and that 0 is still passed to setTextColor.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.getCancelTextColor();
                    }
                    updateRegistration(4, viewModelTitleColor);


                    if (viewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionTextColor
                        viewModelActionTextColor = viewModel.getAcceptTextColor();
                    }
                    updateRegistration(5, viewModelActionTextColor);


                    if (viewModelActionTextColor != null) {
                        // read viewModel.actionTextColor.get()
                        viewModelActionTextColorGet = viewModelActionTextColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Each view gets a different forwarder: the cover relays to onBackgroundClick, the
            // icon to onCloseClick, tvCancel to onCancelClick and tvAccept to onAcceptClick.
            this.ivCover.setOnClickListener(viewModelImageClickForwarder);
            this.iconImage3.setOnClickListener(viewModelIconClickForwarder);
            this.tvCancel.setOnClickListener(viewModelTitleClickForwarder);
            this.tvAccept.setOnClickListener(viewModelActionClickForwarder);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Loads the cover URL through the image adapter with its last two arguments null. It
            // reruns on a full refresh, a view model change or a cover URL change (mask 0x4a).
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivCover, viewModelImageUrlGet, null, null);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.tvCancel, viewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelTitleGetValue);
            // Visibility uses the isNotEmpty result for the same text read in this pass, so
            // changing the cancel text updates its visibility in the same step.
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.tvCancel, viewModelTitleJavaLangStringEmptyViewModelTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            FontBindingAdapter.setFont(this.tvCancel, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvAccept, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.tvAccept, viewModelActionTextColorGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccept, viewModelActionTextGetValue);
            // Like tvCancel, tvAccept's visibility is taken from the isNotEmpty result computed
            // from the accept text under the same 0x4c mask.
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.tvAccept, viewModelActionTextJavaLangStringEmptyViewModelActionText);
        }
    }
    /**
     * Relays a click to the stored view model's onBackgroundClick. setValue returns null for a
     * null view model, so the caller's setOnClickListener clears the listener instead of attaching
     * one. executeBindings calls setValue only with a non-null view model, so any forwarder it
     * attaches holds one.
     */
    public static class ImageClickForwarder implements android.view.View.OnClickListener{
        private com.heytap.mall.viewmodel.DialogWelcomeGiftVModel value;
        public ImageClickForwarder setValue(com.heytap.mall.viewmodel.DialogWelcomeGiftVModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackgroundClick(arg0); 
        }
    }
    /**
     * Same pattern as ImageClickForwarder, relaying to onAcceptClick; executeBindings attaches it
     * to tvAccept.
     */
    public static class ActionClickForwarder implements android.view.View.OnClickListener{
        private com.heytap.mall.viewmodel.DialogWelcomeGiftVModel value;
        public ActionClickForwarder setValue(com.heytap.mall.viewmodel.DialogWelcomeGiftVModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAcceptClick(arg0); 
        }
    }
    /**
     * Same pattern, relaying to onCloseClick; executeBindings attaches it to the icon image.
     */
    public static class IconClickForwarder implements android.view.View.OnClickListener{
        private com.heytap.mall.viewmodel.DialogWelcomeGiftVModel value;
        public IconClickForwarder setValue(com.heytap.mall.viewmodel.DialogWelcomeGiftVModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    /**
     * Same pattern, relaying to onCancelClick; executeBindings attaches it to tvCancel.
     */
    public static class TitleClickForwarder implements android.view.View.OnClickListener{
        private com.heytap.mall.viewmodel.DialogWelcomeGiftVModel value;
        public TitleClickForwarder setValue(com.heytap.mall.viewmodel.DialogWelcomeGiftVModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): viewModel.tvAccept
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.titleColor
        flag 5 (0x20L): viewModel.actionTextColor
        flag 6 (0x40L): null
        flag mapping end*/
}
