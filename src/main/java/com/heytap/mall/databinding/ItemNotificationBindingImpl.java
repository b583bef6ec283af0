/*
 * Binds a notification card to an ItemNotificationVModel. Three observable string fields of the
 * model feed the action button text, the message text and the background image URL. Taps on the
 * content area and on the button call back into the model. Each change sets bits in mDirtyFlags,
 * through setViewModel, onFieldChange or invalidateAll, and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose masks they hit. Observable
 * slots 0 to 3 tie each watched object to its dirty bit, so a field's change notification reaches
 * the matching onChange method.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.mall.viewmodel.ItemNotificationVModel;

/**
 * Acts as its own click listener: both ClickCallback instances call back into
 * _internalCallbackOnClick with their source id.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding implements ClickCallback.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views that are found only
     * by id, so mapBindings finds all five views through their binding tags alone.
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
    private final androidx.cardview.widget.CardView rootCardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backgroundImageView;
    /**
     * Created once in the constructor, and attached in executeBindings only when the 0x10 bit is
     * set.
     */
    @Nullable
    private final View.OnClickListener mContentClickListener;
    @Nullable
    private final View.OnClickListener mActionClickListener;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the view array: index 0 is the card, 1 the content layout, 2 the
        // background image, 3 the action button and 4 the message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3 for updateRegistration; the action button and the
        // message view are stored by the superclass.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on it
        // after mapping.
        this.actionButton.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.backgroundImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.backgroundImageView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        mContentClickListener = new ClickCallback(this, 1);
        mActionClickListener = new ClickCallback(this, 2);
        // Schedules a first full pass, so fonts, listeners and texts are applied even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. 0x10 lies inside every mask (0x15, 0x16 and 0x1c), so this
                // one bit forces every block to run, and it replaces the all-ones start value.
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
        // Only variable id 2 is accepted and any other id returns false. A value of the wrong type
        // fails at the cast.
        if (2 == variableId) {
            setViewModel((ItemNotificationVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemNotificationVModel viewModel) {
        // Moves slot 2's listener to the new model so that its whole-object notifications reach
        // onChangeViewModel; with a null model nothing is watched in that slot.
        updateRegistration(2, viewModel);
        this.mModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls inside all three value masks, so a new model refreshes every text and
            // the image. It does not reapply the fonts or listeners, which need 0x10.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true tells the
        // caller that a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemNotificationVModel) object, fieldId);
            case 3 :
                return onChangeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        // Only fieldId 0 counts; notifications for any other property id leave the flags unchanged
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemNotificationVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBackgroundImage, int fieldId) {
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTitleGet = null;
        com.heytap.mall.viewmodel.ItemNotificationVModel viewModel = mModel;
        java.lang.String viewModelActionTextGet = null;
        java.lang.String viewModelBackgroundImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackgroundImage = null;

        // 0x1f covers every flag, so when no bit is set no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 combines invalidateAll, the model and ActionText. For example, a SubTitle
            // change alone sets 0x2, which misses both this mask and 0x1c, so only the message
            // text is rebound.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ActionText
                        viewModelActionText = viewModel.getActionText();
                    }
                    // Runs even when the observable is null, so a listener left on an earlier
                    // model's field is dropped.
                    updateRegistration(0, viewModelActionText);


                    if (viewModelActionText != null) {
                        // read viewModel.ActionText.get()
                        viewModelActionTextGet = viewModelActionText.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SubTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    updateRegistration(1, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read viewModel.SubTitle.get()
                        viewModelSubTitleGet = viewModelSubTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BackgroundImage
                        viewModelBackgroundImage = viewModel.getBackgroundImage();
                    }
                    updateRegistration(3, viewModelBackgroundImage);


                    if (viewModelBackgroundImage != null) {
                        // read viewModel.BackgroundImage.get()
                        viewModelBackgroundImageGet = viewModelBackgroundImage.get();
                    }
            }
        }
        // Fonts and click listeners are applied only on a full invalidation, because they do not
        // depend on model data.
        if ((dirtyFlags & 0x10L) != 0) {

            FontBindingAdapter.setFont(this.actionButton, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.actionButton.setOnClickListener(mActionClickListener);
            this.contentLayout.setOnClickListener(mContentClickListener);
            FontBindingAdapter.setFont(this.messageView, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With no model, or no ActionText field, the button text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelActionTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The URL passed here is null when the model or its BackgroundImage field is null; the
            // other two arguments are always null.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.backgroundImageView, viewModelBackgroundImageGet, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelSubTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.heytap.mall.viewmodel.ItemNotificationVModel viewModel = mModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Taps made while no model is bound do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Content-area taps, source id 1, call reportExposure.
                    viewModel.reportExposure();
                }
                break;
            }
            case 2: {
                // viewModel
                com.heytap.mall.viewmodel.ItemNotificationVModel viewModel = mModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Action button taps, source id 2, call handleClick.
                    viewModel.handleClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ActionText
        flag 1 (0x2L): viewModel.SubTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.BackgroundImage
        flag 4 (0x10L): set by invalidateAll
    flag mapping end*/
}
