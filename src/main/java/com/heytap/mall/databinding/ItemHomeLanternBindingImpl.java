/*
 * Binds a lantern item (a LinearLayout holding an image view and a text view) to an
 * ItemHomeLanternVModel. Setting the view model, or a change to its observable mediaUrl or title,
 * ORs a bit into mDirtyFlags. executeBindings later takes and clears those bits and refreshes only
 * the views they cover. The root's click listener and the text font are set only on a full rebind,
 * and a click calls performClick on whichever view model is set at that moment.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeLanternBindingImpl extends ItemHomeLanternBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Dirty bits: 0x1 mediaUrl field, 0x2 title field, 0x4 view model, 0x8 full rebind. Every read
     * and write happens under synchronized(this), and the constructor's invalidateAll replaces the
     * initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomeLanternBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's three views, array indexes 0 to 2, before the private constructor
        // casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
            sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemHomeLanternBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 mediaUrl, 1 title, 2 the view model itself, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // mCallback1 is assigned before this, so the full rebind scheduled here finds the listener
        // ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is in every mask in executeBindings and
                // alone rebinds everything.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set after the last executeBindings took
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.home.ItemHomeLanternVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.home.ItemHomeLanternVModel ViewModel) {
        // Registers the new view model, or none when null, under slot 2 so its change notices
        // reach onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new view model re-reads mediaUrl and title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its own bit and returns true only for the single fieldId its switch
        // accepts; any other slot or fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediaUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.heytap.mall.viewmodel.home.ItemHomeLanternVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMediaUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMediaUrl, int fieldId) {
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
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.home.ItemHomeLanternVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Takes and clears the bits in one locked step, so a change arriving during this pass
            // leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMediaUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMediaUrl = null;
        com.heytap.mall.viewmodel.home.ItemHomeLanternVModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is mediaUrl, view model and full rebind. Example: a title-only change leaves
            // 0x2; 0x2 & 0xd is 0, so the image is skipped, while 0x2 & 0xe selects the title
            // branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mediaUrl
                        viewModelMediaUrl = viewModel.getMediaUrl();
                    }
                    // Runs even when the field is null, so slot 0 follows whatever field the
                    // current view model returns, or none.
                    updateRegistration(0, viewModelMediaUrl);


                    if (viewModelMediaUrl != null) {
                        // read ViewModel.mediaUrl.get()
                        viewModelMediaUrlGet = viewModelMediaUrl.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // Listener and font do not depend on the view model, so only the full-rebind bit sets
        // them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
            FontBindingAdapter.setFont(this.mboundView2, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or a null field the url passed stays null; the two trailing
            // arguments are null.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.mboundView1, viewModelMediaUrlGet, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.home.ItemHomeLanternVModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set the click does nothing; sourceId and the clicked view are not
        // used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.performClick();
        }
    }
}
