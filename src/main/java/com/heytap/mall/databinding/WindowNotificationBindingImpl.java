/*
 * Binds the home notification window. The icon, title and message follow three observable fields
 * of the view model, and the dismiss button and container each forward taps to a different view
 * model method. Each field has its own dirty bit, set in onFieldChange through its registration
 * slot. executeBindings tests masks that join that bit with the view model and initial-bind bits,
 * so a change to one field updates only its own views. Field observables are registered again on
 * each pass, so replacing a field object on the view model moves the listener to the new one.
 */
package com.heytap.mall.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.generated.callback.ClickCallback;

import io.galvafen.databinding.ViewBindingAdapters;
import io.galvafen.utils.StringUtils;

public class WindowNotificationBindingImpl extends WindowNotificationBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    @Nullable
    private final android.view.View.OnClickListener dismissClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;

    // dirty bits: 0x1 viewModel.message, 0x2 viewModel.title, 0x4 viewModel, 0x8 viewModel.iconUrl, 0x10 initial bind
    private long mDirtyFlags = -1;
    public WindowNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots hold the tagged views: 0 card view, 1 container layout, 2 icon, 3 dismiss
        // button, 4 message text, 5 title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WindowNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Four observable slots, matching the cases in onFieldChange: 0 message, 1 title, 2 view
        // model, 3 icon URL.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.icon.setTag(null);
        this.dismissButton.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        dismissClickListener = new ClickCallback(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on; executeBindings
        // decides which view gets which listener.
        actionClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit 0x10 is set, but every mask tested in executeBindings
                // includes it. The first pass therefore reads all three fields and attaches both
                // listeners.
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
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.home.WindowHomeNotificationVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.home.WindowHomeNotificationVModel ViewModel) {
        // Slot 2 is the view model; slots 0, 1 and 3 are its field observables, registered later
        // in executeBindings.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.heytap.mall.viewmodel.home.WindowHomeNotificationVModel) object, fieldId);
            case 3 :
                return onChangeIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(androidx.databinding.ObservableField<java.lang.String> Message, int fieldId) {
        // Returns true only for whole-object notifications, which is how ObservableField.set
        // reports a new value; the bit then selects the message block in executeBindings.
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.home.WindowHomeNotificationVModel ViewModel, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconUrl(androidx.databinding.ObservableField<java.lang.String> IconUrl, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        java.lang.String viewModelMessageGet = null;
        boolean pViewmodelIconUrlNotEmpty = false;
        com.heytap.mall.viewmodel.home.WindowHomeNotificationVModel viewModel = mViewModel;
        java.lang.String viewModelIconUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x15 is initial bind, view model and message. A message change alone, 0x1,
                // passes here, while 0x1 & 0x16 and 0x1 & 0x1c are both 0, so title and icon are
                // left untouched.
                if ((dirtyFlags & 0x15L) != 0) {

                        // The message text comes from getSubtitle.
                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.getSubtitle();
                        }
                        // Registration follows the read. If the view model or the field is null,
                        // slot 0 is given null and the message text is then set to null.
                        updateRegistration(0, viewModelMessage);

                        if (viewModelMessage != null) {
                            // read viewModel.message.get()
                            viewModelMessageGet = viewModelMessage.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // 0x1c is initial bind, view model and icon URL. The visibility flag is the result
                // of StringUtils.isNotEmpty on the URL text, computed in the same block so it
                // always matches the URL passed to the image adapter.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.iconUrl
                            viewModelIconUrl = viewModel.getIconUrl();
                        }
                        updateRegistration(3, viewModelIconUrl);

                        if (viewModelIconUrl != null) {
                            // read viewModel.iconUrl.get()
                            viewModelIconUrlGet = viewModelIconUrl.get();
                        }

                        // read StringUtils.isNotEmpty(viewModel.iconUrl.get())
                        pViewmodelIconUrlNotEmpty = StringUtils.isNotEmpty(viewModelIconUrlGet);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.setVisible(this.icon, pViewmodelIconUrlNotEmpty);
            // The URL is handed to the image adapter whatever the visibility flag is.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.icon, viewModelIconUrlGet, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The dismiss button gets the source-2 listener, which calls onDismiss, and the
            // container gets the source-1 listener, which calls onActionClick. Both are attached
            // once, on the initial pass.
            this.dismissButton.setOnClickListener(actionClickListener);
            this.containerLayout.setOnClickListener(dismissClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once at click time; each case checks for null, so taps before a
        // view model is set do nothing.
        com.heytap.mall.viewmodel.home.WindowHomeNotificationVModel viewModel = mViewModel;

        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onDismiss();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;

                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel.onActionClick();
                }
                break;
            }
        }
    }
}
