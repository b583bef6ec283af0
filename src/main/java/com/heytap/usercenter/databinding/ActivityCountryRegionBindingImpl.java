/*
 * Concrete binding for the country/region screen. It keeps the confirm button text, the back
 * button's content description and the title in step with three string ObservableFields read from
 * the bound activity. setView, onFieldChange and invalidateAll record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose bits are set. Clicks on the back frame and the confirm button reach
 * _internalCallbackOnClick and go to the activity if one is bound.
 */
package com.heytap.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.BR;
import com.heytap.usercenter.R;

public class ActivityCountryRegionBindingImpl extends ActivityCountryRegionBinding implements com.heytap.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to slots 4 to 8 of the bindings array; slots 0
     * to 3 are the root and the three views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.fl_bottom, 7);
        sViewsWithIds.put(R.id.pb, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback16 (source id 1) serves the back frame and mCallback17 (source id 2) the confirm
     * button; both route into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivityCountryRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 9 views into one array, indexed as in sViewsWithIds for the id-only views, and
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCountryRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields tracked, matching local field ids 0 to 2 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags on the views located by tag, once mapping no longer needs them,
        // so those tags are free for other use.
        this.btnConfirm.setTag(null);
        this.flBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.heytap.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.heytap.usercenter.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass applies fonts and click listeners as well as
        // the three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and on its own passes every mask in executeBindings
                // (0x1f, 0x19, 0x1a, 0x1c, 0x10); assigning drops any narrower bits, which it
                // covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value held until
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is known; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.view == variableId) {
            setView((com.heytap.usercenter.CountryRegionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.heytap.usercenter.CountryRegionActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x8 marks the activity itself as changed; it lies in the 0x19, 0x1a and 0x1c masks,
            // so all three texts and their field registrations are redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 picker confirm, 1 back button,
        // 2 activity title; each cast relies on that slot having been registered with an
        // ObservableField of String.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPickerConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBackButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewActivityTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPickerConfirm(androidx.databinding.ObservableField<java.lang.String> ViewPickerConfirm, int fieldId) {
        // Only whole-object notices (BR._all, sent when an ObservableField's value is set) mark
        // the bit; any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBackButton(androidx.databinding.ObservableField<java.lang.String> ViewBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActivityTitle(androidx.databinding.ObservableField<java.lang.String> ViewActivityTitle, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are read and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.usercenter.CountryRegionActivity View = mView;
        java.lang.String viewPickerConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> ViewPickerConfirm = null;
        java.lang.String viewBackButton = null;
        java.lang.String viewActivityTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ViewBackButton = null;
        androidx.databinding.ObservableField<java.lang.String> ViewActivityTitle = null;

        // 0x1f is the union of every bit; with none set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a new pickerConfirm value sets 0x1. 0x1 & 0x19 is nonzero while 0x1 & 0x1a
            // and 0x1 & 0x1c are zero, so only the confirm text is reread and reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (View != null) {
                        // read view.pickerConfirm
                        ViewPickerConfirm = View.getPickerConfirm();
                    }
                    // Runs even when the field is null, so the listener on a previous field is
                    // dropped when the activity is gone or returns a different field.
                    updateRegistration(0, ViewPickerConfirm);


                    // With no activity or no field the string stays null, so the button text is
                    // cleared.
                    if (ViewPickerConfirm != null) {
                        // read view.pickerConfirm.get()
                        viewPickerConfirm = ViewPickerConfirm.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (View != null) {
                        // read view.backButton
                        ViewBackButton = View.getBackButton();
                    }
                    updateRegistration(1, ViewBackButton);


                    if (ViewBackButton != null) {
                        // read view.backButton.get()
                        viewBackButton = ViewBackButton.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (View != null) {
                        // read view.activityTitle
                        ViewActivityTitle = View.getActivityTitle();
                    }
                    updateRegistration(2, ViewActivityTitle);


                    if (ViewActivityTitle != null) {
                        // read view.activityTitle.get()
                        viewActivityTitle = ViewActivityTitle.get();
                    }
            }
        }
        // Fonts and click listeners depend on no variable, so they are set only on a full refresh
        // (0x10), not when the activity or a field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.heytap.store.businessbase.font.OppoFont cfont4 = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500;
            font.FontBindingAdapter.setFont(this.btnConfirm, cfont4);
            this.btnConfirm.setOnClickListener(mCallback17);
            this.flBack.setOnClickListener(mCallback16);
            com.heytap.store.businessbase.font.OppoFont cfont5 = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500;
            font.FontBindingAdapter.setFont(this.tvTitle, cfont5);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, viewPickerConfirm);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The content description is set only when the build SDK level is 4 or above; below
            // that the back frame keeps whatever it had.
            if (getBuildSdkInt() >= 4) {
                this.flBack.setContentDescription(viewBackButton);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewActivityTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built: 1 for the back frame, 2 for the
        // confirm button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.heytap.usercenter.CountryRegionActivity View = mView;



                // With no activity bound the click does nothing; the check and the call both use
                // the local copy of mView.
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.heytap.usercenter.CountryRegionActivity View = mView;



                // Same pattern for the confirm button, which calls actionClickConfirm.
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.actionClickConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
