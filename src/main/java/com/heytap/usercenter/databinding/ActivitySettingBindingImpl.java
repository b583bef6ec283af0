/*
 * Keeps the settings screen's views in step with the SettingActivity bound as its view variable.
 * Ten observable fields read from that activity supply text, a content description and one
 * visibility, and four click listeners send taps back to activity methods. One long of dirty bits
 * ties the paths together: setView and the change handlers set bits under the object lock, a
 * rebind is scheduled, and executeBindings takes and clears the bits, then updates only the views
 * whose own bit, the view bit or the full-refresh bit is set. The constructor must map views and
 * create the callbacks before it calls invalidateAll, because the first pass applies fonts and
 * listeners.
 */
package com.heytap.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.usercenter.BR;

/**
 * Implements the click Listener interface so that each of the four OnClickListener instances can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.heytap.usercenter.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that carry an id but no binding expression, with their slots in the bindings
     * array: iv_back at 13, cl_notification at 14, iv_message_arrow at 15 and title_layout at 16.
     * The lower slots hold the views bound below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.heytap.usercenter.R.id.iv_back, 13);
        sViewsWithIds.put(com.heytap.usercenter.R.id.cl_notification, 14);
        sViewsWithIds.put(com.heytap.usercenter.R.id.iv_message_arrow, 15);
        sViewsWithIds.put(com.heytap.usercenter.R.id.title_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the root and fills a 17-slot array, indices 0 to 16, and the private
     * constructor then casts those slots into fields. A view of a different type at any slot fails
     * its cast.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count, one slot for each observable that executeBindings
        // registers (ids 0 to 9), along with the named views that the base binding class exposes
        // as fields.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clearing the tags hands each bound view's tag back to the app once the view has been
        // mapped. setRootTag then records this binding on the root view.
        this.flBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvRightOne.setTag(null);
        this.tvRightTwo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVersionRightOne.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.heytap.usercenter.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 is the back frame, 2 is mboundView4, 3 is mboundView7 and 4 is
        // mboundView9. These match the cases in _internalCallbackOnClick and the listener
        // assignments in the full-refresh pass.
        mCallback8 = new com.heytap.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.heytap.usercenter.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.heytap.usercenter.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks exist, because the full-refresh pass it requests attaches
        // them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 11 instead of OR-ing it in. This replaces the all-ones starting
                // value of the dirty field and any pending bits. Every observable mask in
                // executeBindings contains 0x800, so this one bit still refreshes all ten values
                // and also runs the one-time font and listener setup.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the full-refresh bit that the constructor
        // leaves until the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the view variable id. Any other id returns false and leaves state unchanged.
     * For BR.view, a value that is not a SettingActivity throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.heytap.usercenter.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.heytap.usercenter.SettingActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 10 is part of every observable mask (all of them start 0xc, 0xd or 0xe).
            // Switching activities therefore re-reads all ten fields and moves the listener
            // registrations to the new activity's observables. It does not rerun the 0x800 font
            // and listener setup.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding's own view property, then schedules the view update.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls: 0 (backButton) through 8 (activityTitle) are String
        // fields and 9 is the boolean visibilityNew. Unknown ids return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewCacheSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewMessageNotification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewCountryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewCacheText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewSettingNew((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewActivityTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewVisibilityNew((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit only for BR._all, which is the id an ObservableField or
     * ObservableBoolean reports when its value is set. Returning true lets the base class request
     * a rebind. Any other field id is ignored.
     */
    private boolean onChangeViewBackButton(androidx.databinding.ObservableField<java.lang.String> ViewBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCacheSizeText(androidx.databinding.ObservableField<java.lang.String> ViewCacheSizeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMessageNotification(androidx.databinding.ObservableField<java.lang.String> ViewMessageNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVersionText(androidx.databinding.ObservableField<java.lang.String> ViewVersionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCountryText(androidx.databinding.ObservableField<java.lang.String> ViewCountryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVersion(androidx.databinding.ObservableField<java.lang.String> ViewVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCacheText(androidx.databinding.ObservableField<java.lang.String> ViewCacheText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSettingNew(androidx.databinding.ObservableField<java.lang.String> ViewSettingNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActivityTitle(androidx.databinding.ObservableField<java.lang.String> ViewActivityTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the visibility of tvRightTwo. Its text follows settingNew's 0x80 bit
     * separately.
     */
    private boolean onChangeViewVisibilityNew(androidx.databinding.ObservableBoolean ViewVisibilityNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits inside the lock. A change that arrives while views are being
        // updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBackButtonGet = null;
        java.lang.String viewActivityTitleGet = null;
        boolean viewVisibilityNewGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewBackButton = null;
        java.lang.String viewCacheSizeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewCacheSizeText = null;
        java.lang.String viewMessageNotificationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewMessageNotification = null;
        java.lang.String viewVersionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewVersionText = null;
        androidx.databinding.ObservableField<java.lang.String> viewCountryText = null;
        java.lang.String viewVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewVersion = null;
        androidx.databinding.ObservableField<java.lang.String> viewCacheText = null;
        java.lang.String viewSettingNewGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewSettingNew = null;
        androidx.databinding.ObservableField<java.lang.String> viewActivityTitle = null;
        androidx.databinding.ObservableBoolean viewVisibilityNew = null;
        java.lang.String viewCountryTextViewCountryTextGet = null;
        java.lang.String viewCacheTextViewCacheTextGet = null;
        // Read once so that every block below uses the same activity. When it is null, every
        // observable stays null, so each text below is set to null and the visibility value is
        // false.
        com.heytap.usercenter.SettingActivity view = mView;

        // 0xfff covers bits 0 to 11. Example: cacheSizeText.set(...) marks only 0x2, so among the
        // blocks below only the 0xc02 one runs, and later only tvRightOne gets new text. setView
        // marks 0x400, which matches every mask and refreshes all ten values.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (view != null) {
                        // read view.backButton
                        viewBackButton = view.getBackButton();
                    }
                    // Registers at local id 0 even when viewBackButton is null. This drops the
                    // listener on the previous activity's field, so a stale object can no longer
                    // trigger rebinds.
                    updateRegistration(0, viewBackButton);


                    // A null field leaves the string null, so the content description is cleared
                    // rather than left from the previous activity.
                    if (viewBackButton != null) {
                        // read view.backButton.get()
                        viewBackButtonGet = viewBackButton.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (view != null) {
                        // read view.cacheSizeText
                        viewCacheSizeText = view.getCacheSizeText();
                    }
                    updateRegistration(1, viewCacheSizeText);


                    if (viewCacheSizeText != null) {
                        // read view.cacheSizeText.get()
                        viewCacheSizeTextGet = viewCacheSizeText.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (view != null) {
                        // read view.messageNotification
                        viewMessageNotification = view.getMessageNotification();
                    }
                    updateRegistration(2, viewMessageNotification);


                    if (viewMessageNotification != null) {
                        // read view.messageNotification.get()
                        viewMessageNotificationGet = viewMessageNotification.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (view != null) {
                        // read view.versionText
                        viewVersionText = view.getVersionText();
                    }
                    updateRegistration(3, viewVersionText);


                    if (viewVersionText != null) {
                        // read view.versionText.get()
                        viewVersionTextGet = viewVersionText.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (view != null) {
                        // read view.countryText
                        viewCountryText = view.getCountryText();
                    }
                    updateRegistration(4, viewCountryText);


                    if (viewCountryText != null) {
                        // read view.countryText.get()
                        viewCountryTextViewCountryTextGet = viewCountryText.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (view != null) {
                        // read view.version
                        viewVersion = view.getVersion();
                    }
                    updateRegistration(5, viewVersion);


                    if (viewVersion != null) {
                        // read view.version.get()
                        viewVersionGet = viewVersion.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (view != null) {
                        // read view.cacheText
                        viewCacheText = view.getCacheText();
                    }
                    updateRegistration(6, viewCacheText);


                    if (viewCacheText != null) {
                        // read view.cacheText.get()
                        viewCacheTextViewCacheTextGet = viewCacheText.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (view != null) {
                        // read view.settingNew
                        viewSettingNew = view.getSettingNew();
                    }
                    updateRegistration(7, viewSettingNew);


                    if (viewSettingNew != null) {
                        // read view.settingNew.get()
                        viewSettingNewGet = viewSettingNew.get();
                    }
            }
            // Mask 0xd00 is 0x800 | 0x400 | 0x100: a full refresh, a new activity, or a change to
            // activityTitle.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (view != null) {
                        // read view.activityTitle
                        viewActivityTitle = view.getActivityTitle();
                    }
                    updateRegistration(8, viewActivityTitle);


                    if (viewActivityTitle != null) {
                        // read view.activityTitle.get()
                        viewActivityTitleGet = viewActivityTitle.get();
                    }
            }
            // The boolean stays false when either the activity or its field is null, so tvRightTwo
            // then receives false for visibility.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (view != null) {
                        // read view.visibilityNew
                        viewVisibilityNew = view.getVisibilityNew();
                    }
                    updateRegistration(9, viewVisibilityNew);


                    if (viewVisibilityNew != null) {
                        // read view.visibilityNew.get()
                        viewVisibilityNewGet = viewVisibilityNew.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the full-refresh bit attaches the click listeners and fonts, because neither
            // depends on any observable. A later setView does not redo this step.
            this.flBack.setOnClickListener(mCallback8);
            // The regular face is shared by the secondary texts; tvRightTwo and tvTitle receive
            // SANS_TEXT_MEDIUM_500 instead.
            com.heytap.store.businessbase.font.OppoFont sANS_TEXT_REGULAR_NORMAL = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;
            font.FontBindingAdapter.setFont(this.mboundView10, sANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.mboundView3, sANS_TEXT_REGULAR_NORMAL);
            this.mboundView4.setOnClickListener(mCallback9);
            font.FontBindingAdapter.setFont(this.mboundView5, sANS_TEXT_REGULAR_NORMAL);
            this.mboundView7.setOnClickListener(mCallback10);
            font.FontBindingAdapter.setFont(this.mboundView8, sANS_TEXT_REGULAR_NORMAL);
            this.mboundView9.setOnClickListener(mCallback11);
            font.FontBindingAdapter.setFont(this.tvRightOne, sANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.tvRightTwo, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.tvTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.tvVersionRightOne, sANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // setContentDescription exists from SDK level 4, so the call is skipped on anything
            // lower.
            if (getBuildSdkInt() >= 4) {
                this.flBack.setContentDescription(viewBackButtonGet);
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The observable blocks above have already produced every string, so each setText here
            // only pushes a value whose mask matched. A null string clears the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewVersionTextGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewMessageNotificationGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewCacheTextViewCacheTextGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewCountryTextViewCountryTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightOne, viewCacheSizeTextGet);
        }
        // tvRightTwo is bound twice: this visibility update runs on 0xe00 and the text update
        // below on 0xc80. A change to visibilityNew therefore leaves the text alone, and a change
        // to settingNew leaves the visibility alone.
        if ((dirtyFlags & 0xe00L) != 0) {

            ViewBindingAdapter.bindVisibleOrGone(this.tvRightTwo, viewVisibilityNewGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTwo, viewSettingNewGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewActivityTitleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionRightOne, viewVersionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor. Ids
        // outside 1 to 4 match no case and do nothing.
        switch(sourceId) {
            // Back frame. The null check and the call use the same local copy, so a tap before
            // setView, or after setView(null), is ignored without an exception.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.heytap.usercenter.SettingActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onBackClick();
                }
                break;
            }
            // mboundView4 tap calls clickClearBtn, with the same skip when no activity is bound.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.heytap.usercenter.SettingActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickClearBtn();
                }
                break;
            }
            // mboundView7 tap calls clickCountryBtn, with the same skip when no activity is bound.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.heytap.usercenter.SettingActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickCountryBtn();
                }
                break;
            }
            // mboundView9 tap calls clickVersionBtn, with the same skip when no activity is bound.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.heytap.usercenter.SettingActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickVersionBtn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.backButton
        flag 1 (0x2L): view.cacheSizeText
        flag 2 (0x4L): view.messageNotification
        flag 3 (0x8L): view.versionText
        flag 4 (0x10L): view.countryText
        flag 5 (0x20L): view.version
        flag 6 (0x40L): view.cacheText
        flag 7 (0x80L): view.settingNew
        flag 8 (0x100L): view.activityTitle
        flag 9 (0x200L): view.visibilityNew
        flag 10 (0x400L): view
        flag 11 (0x800L): null
    flag mapping end*/
}
