/*
 * Binds the member-info dialog's three texts, badge row and action button to a view model whose
 * properties are ObservableFields. Each of the five fields and the view model has an observable
 * slot (0 to 5) and a dirty bit (0x1 to 0x20); bit 0x40 stands for a full refresh. A change event
 * sets the matching bit, and executeBindings then reads and applies only the parts whose bits are
 * set. Clicks on the image and the action button reach _internalCallbackOnClick, which calls the
 * view model.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.R;
import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.mall.viewmodel.VipMemberInfoDialogVModel;

public class DialogVipMemberInfoBindingImpl extends DialogVipMemberInfoBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content_layout is looked up by id and lands at slot 7 of the eight-slot array that
        // mapBindings fills. It is handed to the parent class and never bound to data.
        sViewsWithIds.put(R.id.content_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textFirst2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textSecond3;
    @NonNull
    private final android.widget.LinearLayout layoutBadge4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textThird5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton buttonAction6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public DialogVipMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogVipMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: 0 to 4 for the title, subtitle, points text, points visibility and
        // button name fields, and 5 for the view model.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.imageView.setTag(null);
        this.rootLayout0 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout0.setTag(null);
        this.textFirst2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textFirst2.setTag(null);
        this.textSecond3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.textSecond3.setTag(null);
        this.layoutBadge4 = (android.widget.LinearLayout) bindings[4];
        this.layoutBadge4.setTag(null);
        this.textThird5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.textThird5.setTag(null);
        this.buttonAction6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.buttonAction6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 2);
        mCallback7 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone gives a full pass. Every mask below (0x61, 0x62, 0x64,
                // 0x68, 0x70 and 0x40) contains it, and so does the outer 0x7f check.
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
        // Only id 2 is accepted; for any other id the method returns false and leaves the binding
        // as it was.
        if (2 == variableId) {
            setViewModel((VipMemberInfoDialogVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VipMemberInfoDialogVModel ViewModel) {
        // Slot 5 holds the view model, so a whole-object change on it reaches onViewModelChanged.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask. A new view model therefore makes the next pass
            // re-fetch all five ObservableFields and move their listeners to the new instances.
            // The font and click setup under 0x40 is not redone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here match the first argument of each updateRegistration call in
        // executeBindings. Each cast relies on its slot holding the type registered there.
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onBadgeVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onButtonTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChanged((VipMemberInfoDialogVModel) object, fieldId);
        }
        return false;
    }
    private boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Setting a new value on an ObservableField reports fieldId 0. So a new title sets bit
            // 0x1, and only the title read and its setText rerun; the other four handlers work the
            // same way with their own bits.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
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
    private boolean onThirdTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPointsText, int fieldId) {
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
    private boolean onBadgeVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPointsVisible, int fieldId) {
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
    private boolean onButtonTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonName, int fieldId) {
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
    private boolean onViewModelChanged(VipMemberInfoDialogVModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one locked step keeps a change that arrives
            // mid-pass from being lost. Its bit stays set and requests another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonName = null;
        java.lang.String viewModelTitle3GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPointsText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPointsVisible = null;
        com.heytap.mall.viewmodel.VipMemberInfoDialogVModel viewModel = mViewModel;
        java.lang.String viewModelPointsTextGetValue = null;
        java.lang.String viewModelButtonNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.Boolean viewModelPointsVisibleGetValue = null;

        // 0x7f is the union of all seven bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is 0x40 (full refresh) | 0x20 (view model) | 0x1 (title). For example,
            // setting only the subtitle gives dirty 0x2. Then 0x2 & 0x61 = 0 skips this block and
            // its setText, while 0x2 & 0x62 = 0x2 runs the subtitle block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering on every pass keeps slot 0 pointed at whatever title field the
                    // current view model returns. When the view model or its field is null, null
                    // is registered and the title text is set to null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitle3GetValue = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGetValue = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointsText
                        viewModelPointsText = viewModel.getPointsText();
                    }
                    updateRegistration(2, viewModelPointsText);


                    if (viewModelPointsText != null) {
                        // read viewModel.pointsText.get()
                        viewModelPointsTextGetValue = viewModelPointsText.get();
                    }
            }
            // The visibility value is a Boolean that stays null when the view model or its field
            // is null, and that null is passed on to the visibility adapter as is.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointsVisible
                        viewModelPointsVisible = viewModel.getPointsVisible();
                    }
                    updateRegistration(3, viewModelPointsVisible);


                    if (viewModelPointsVisible != null) {
                        // read viewModel.pointsVisible.get()
                        viewModelPointsVisibleGetValue = viewModelPointsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonName
                        viewModelButtonName = viewModel.getButtonName();
                    }
                    updateRegistration(4, viewModelButtonName);


                    if (viewModelButtonName != null) {
                        // read viewModel.buttonName.get()
                        viewModelButtonNameGetValue = viewModelButtonName.get();
                    }
            }
        }
        // Fonts and click listeners are set only on a full refresh, since their arguments are
        // constants and final callbacks with no view model data.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView.setOnClickListener(mCallback7);
            FontBindingAdapter.setFont(this.textFirst2, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.textSecond3, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.textThird5, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.buttonAction6.setOnClickListener(mCallback8);
        }
        // Each apply step uses the exact mask of its read step, so a view is written only in a
        // pass that read its value. A mismatched mask would push a local's null default into the
        // view.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst2, viewModelTitle3GetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond3, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The badge layout's visibility follows pointsVisible under mask 0x68. textThird5
            // takes pointsText under mask 0x64, so the two update independently.
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.layoutBadge4, viewModelPointsVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird5, viewModelPointsTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAction6, viewModelButtonNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the listener on imageView and 2 from buttonAction6. Both are
        // ignored while no view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.heytap.mall.viewmodel.VipMemberInfoDialogVModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismissDialog();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.heytap.mall.viewmodel.VipMemberInfoDialogVModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMemberActionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.pointsText
        flag 3 (0x8L): viewModel.pointsVisible
        flag 4 (0x10L): viewModel.buttonName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag mapping end*/
}
