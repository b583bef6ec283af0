/*
 * Binds an ItemFixedVideoBannerVModel to a banner item: texts, text colours, fonts, the visibility
 * of the action button, topic button, cover image, play icon and an overlay view, and five click
 * listeners that call view-model methods. Each observable the view model returns is registered as
 * a numbered local field. A change to it sets that field's bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, re-reads only the observables
 * whose bits are set, adds derived bits for boolean results, and pushes values only to the views
 * those bits cover.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.BR;
import com.heytap.mall.R;

/**
 * Implementing ClickCallback.Listener lets one _internalCallbackOnClick handle all five click
 * sources, told apart by id.
 */
public class ItemFixedVideoBannerBindingImpl extends ItemFixedVideoBannerBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array; it is shown exactly while getVideoPausedState() holds true.
     */
    @NonNull
    private final android.view.View mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    static {
        sIncludes = null;
        // Only the banner player is found by id, into slot 8; slots 0 to 7 are tagged views found
        // by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flexible_banner_player, 8);
    }

    public ItemFixedVideoBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 9-slot array, indices 0 to 8, which the private
        // constructor casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFixedVideoBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 matches the observables numbered 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.heytap.mall.widget.FlexibleBannerVideoPlayer) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The layout tags that mapBindings used to find these views are no longer needed once the
        // array is built, so they are cleared.
        this.actionBtn.setTag(null);
        this.actionTopic.setTag(null);
        this.coverImage.setTag(null);
        this.playIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.heytap.mall.generated.callback.ClickCallback(this, 2);
        // Each ClickCallback carries the source id that _internalCallbackOnClick switches on: 1
        // root, 2 actionBtn, 3 actionTopic, 4 coverImage, 5 playIcon, as attached in
        // executeBindings.
        mCallback5 = new com.heytap.mall.generated.callback.ClickCallback(this, 5);
        mCallback3 = new com.heytap.mall.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        mCallback4 = new com.heytap.mall.generated.callback.ClickCallback(this, 4);
        // Schedules the first full pass; fonts, listeners and all values are applied there, not in
        // the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending field bits. 0x200 is part of every
                // mask in executeBindings, so the full pass recomputes everything anyway, and it
                // replaces the all-ones start value of the field.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit set since the last executeBindings remains; that
            // method zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one handled. Any other id returns false so the caller knows
        // nothing was applied, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemFixedVideoBannerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemFixedVideoBannerVModel ViewModel) {
        // Moves the listener for local field 5 from the old view model to the new one, or drops it
        // when the new one is null.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask, so a new view model re-reads every observable and
            // re-registers fields 0 to 8 against it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Each case sets bit 1 <<
        // localFieldId and returns true so a rebind is scheduled; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemFixedVideoBannerVModel) object, fieldId);
            case 6 :
                return onChangeViewModelTagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCounter((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryText, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set sends) marks the
        // field dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountObservable(androidx.databinding.ObservableInt ViewModelCountObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleFlag(androidx.databinding.ObservableBoolean ViewModelVisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemFixedVideoBannerVModel ViewModel, int fieldId) {
        // Changes to single bindable properties of the view model are ignored; only BR._all sets
        // 0x20 and so forces a full re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagText(androidx.databinding.ObservableField<java.lang.String> ViewModelTagText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounter(androidx.databinding.ObservableInt ViewModelCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledFlag(androidx.databinding.ObservableBoolean ViewModelEnabledFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.mall.viewmodel.ItemFixedVideoBannerVModel viewModel = this.viewModel;
        // These locals start as null, false or 0. With a null view model every observable stays
        // null, and these defaults are what the views receive.
        androidx.databinding.ObservableBoolean viewModelEnabledFlag = null;
        java.lang.String viewModelPrimaryTextGet = null;
        boolean viewModelPrimaryTextNotEmpty = false;
        java.lang.String viewModelSecondaryTextGet = null;
        int viewModelCountObservableGet = 0;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableBoolean viewModelVisibleFlag = null;
        boolean viewModelVisibleFlagGet = false;
        boolean viewModelVisibleFlagNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagText = null;
        java.lang.String viewModelTagTextGet = null;
        int viewModelCounterGet = 0;
        boolean viewModelEnabledFlagGet = false;
        boolean viewModelEnabledFlagNot = false;

        // 0x3ff covers the stored bits 0 to 9. Bits from 0x400 up exist only in this local copy
        // and record which way a boolean came out.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x331 is what the topic button depends on: topic (0x1), paused state (0x10), view
            // model (0x20), playing state (0x100) and full invalidate (0x200).
            if ((dirtyFlags & 0x331L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryText = null;

                if (viewModel != null) {
                    viewModelPrimaryText = viewModel.getTopic();
                }
                // Registering on every pass keeps local field 0 listening to whichever
                // ObservableField the current view model returns, replacing the previous one.
                updateRegistration(0, viewModelPrimaryText);

                if (viewModelPrimaryText != null) {
                    viewModelPrimaryTextGet = viewModelPrimaryText.get();
                }
                viewModelPrimaryTextNotEmpty = io.galvafen.utils.StringUtils.isNotEmpty(viewModelPrimaryTextGet);
                // Non-empty sets 0x20000 and empty sets 0x10000; only 0x20000 leads to the extra
                // read of the playing state below.
                if((dirtyFlags & 0x331L) != 0) {
                    if(viewModelPrimaryTextNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryText = null;

                if (viewModel != null) {
                    viewModelSecondaryText = viewModel.getMainTitle();
                }
                updateRegistration(1, viewModelSecondaryText);

                if (viewModelSecondaryText != null) {
                    viewModelSecondaryTextGet = viewModelSecondaryText.get();
                }
            }
            // The stroke-colour value read here is later applied as the action button's text
            // colour.
            if ((dirtyFlags & 0x224L) != 0) {
                androidx.databinding.ObservableInt viewModelCountObservable = null;

                if (viewModel != null) {
                    viewModelCountObservable = viewModel.getActionStrokeColor();
                }
                updateRegistration(2, viewModelCountObservable);

                if (viewModelCountObservable != null) {
                    viewModelCountObservableGet = viewModelCountObservable.get();
                }
            }
            if ((dirtyFlags & 0x228L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubTitle();
                }
                updateRegistration(3, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // 0x230 covers the paused state; its value drives the cover image, play icon and
            // overlay, and its negation feeds the OR used by both buttons.
            if ((dirtyFlags & 0x230L) != 0) {

                if (viewModel != null) {
                    viewModelVisibleFlag = viewModel.getVideoPausedState();
                }
                updateRegistration(4, viewModelVisibleFlag);

                if (viewModelVisibleFlag != null) {
                    viewModelVisibleFlagGet = viewModelVisibleFlag.get();
                }
                // Paused true sets 0x80000 and false sets 0x40000; the negation sets 0x2000 or
                // 0x1000. 0x80000 and 0x2000 both lead to the getPauseVideo() read.
                if((dirtyFlags & 0x230L) != 0) {
                    if(viewModelVisibleFlagGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                viewModelVisibleFlagNot = !viewModelVisibleFlagGet;
                if((dirtyFlags & 0x230L) != 0) {
                    if(viewModelVisibleFlagNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                if (viewModel != null) {
                    viewModelTagText = viewModel.getActionText();
                }
                updateRegistration(6, viewModelTagText);

                if (viewModelTagText != null) {
                    viewModelTagTextGet = viewModelTagText.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                androidx.databinding.ObservableInt viewModelCounter = null;

                if (viewModel != null) {
                    viewModelCounter = viewModel.getActionTextColor();
                }
                updateRegistration(7, viewModelCounter);

                if (viewModelCounter != null) {
                    viewModelCounterGet = viewModelCounter.get();
                }
            }
            // 0x370 is the action-button visibility mask: paused (0x10), view model (0x20), action
            // text (0x40), playing (0x100) and full invalidate (0x200).
            if ((dirtyFlags & 0x370L) != 0) {

                if (viewModel != null) {
                    viewModelEnabledFlag = viewModel.getVideoPlayingState();
                }
                updateRegistration(8, viewModelEnabledFlag);

                if (viewModelEnabledFlag != null) {
                    viewModelEnabledFlagGet = viewModelEnabledFlag.get();
                }
                viewModelEnabledFlagNot = !viewModelEnabledFlagGet;
                // 0x20370 also takes in the non-empty-topic bit, because the topic button needs
                // the same OR. Not playing sets 0x800; playing sets 0x400.
                if((dirtyFlags & 0x20370L) != 0) {
                    if(viewModelEnabledFlagNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // When the topic is non-empty but the 0x370 group did not run, for example when only bit
        // 0x1 changed, the playing state has not been read yet, so it is read here.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    viewModelEnabledFlag = viewModel.getVideoPlayingState();
                }
                updateRegistration(8, viewModelEnabledFlag);

                if (viewModelEnabledFlag != null) {
                    viewModelEnabledFlagGet = viewModelEnabledFlag.get();
                }
                viewModelEnabledFlagNot = !viewModelEnabledFlagGet;
            if((dirtyFlags & 0x20370L) != 0) {
                if(viewModelEnabledFlagNot) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Bit 0x400 means playing is true, so the OR depends on the paused state, which is read
        // here in case the 0x230 group did not run. When not playing, the OR is already true and
        // the paused state is skipped.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    viewModelVisibleFlag = viewModel.getVideoPausedState();
                }
                updateRegistration(4, viewModelVisibleFlag);

                if (viewModelVisibleFlag != null) {
                    viewModelVisibleFlagGet = viewModelVisibleFlag.get();
                }
            if((dirtyFlags & 0x230L) != 0) {
                if(viewModelVisibleFlagGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                viewModelVisibleFlagNot = !viewModelVisibleFlagGet;
            if((dirtyFlags & 0x230L) != 0) {
                if(viewModelVisibleFlagNot) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        boolean viewModelEnabledFlagNotOrVisibleFlagNot = false;
        if ((dirtyFlags & 0x20370L) != 0) {

                // True unless playing and paused are both true; 0x8000 marks true and 0x4000
                // false. Example: only the topic changes to a non-empty text while playing is true
                // and paused false. 0x20000 reads playing, 0x400 reads paused, the OR is true, so
                // the topic shows.
                viewModelEnabledFlagNotOrVisibleFlagNot = viewModelEnabledFlagNot ? true : viewModelVisibleFlagNot;
            if((dirtyFlags & 0x370L) != 0) {
                if(viewModelEnabledFlagNotOrVisibleFlagNot) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The topic button shows only when the topic text is non-empty and the OR is true.
        boolean topicButtonVisible = ((dirtyFlags & 0x331L) != 0 && viewModelPrimaryTextNotEmpty) ? viewModelEnabledFlagNotOrVisibleFlagNot : false;
        boolean actionTextViewVisible = false;
        boolean viewModelTagTextNotEmpty = false;
        // The action-text emptiness matters only when the OR is true (0x8000), so it is read and
        // registered only then.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    viewModelTagText = viewModel.getActionText();
                }
                updateRegistration(6, viewModelTagText);

                if (viewModelTagText != null) {
                    viewModelTagTextGet = viewModelTagText.get();
                }
                viewModelTagTextNotEmpty = io.galvafen.utils.StringUtils.isNotEmpty(viewModelTagTextGet);
        }
        boolean viewModelPlayControlEnabled = false;
        // No registration is made for getPauseVideo() here, so its result reaches the views only
        // on a pass triggered by other bits. It is read when the paused state came out true
        // (0x80000) or false (0x2000).
        if ((dirtyFlags & 0x82000L) != 0 && viewModel != null) {
            viewModelPlayControlEnabled = viewModel.getPauseVideo();
        }
        boolean pauseButtonVisible = false;
        if ((dirtyFlags & 0x230L) != 0) {
            // The cover image shows when not paused and getPauseVideo() is true. The play icon
            // shows when paused and getPauseVideo() is true. Example: paused false with
            // getPauseVideo() true gives cover visible, play icon hidden.
            pauseButtonVisible = viewModelVisibleFlagNot ? viewModelPlayControlEnabled : false;
            // from here on the value is the play button's visibility
            if (!viewModelVisibleFlagGet) {
                viewModelPlayControlEnabled = false;
            }
        }
        else {
            // Outside the paused group none of these visibilities is applied, so the value is only
            // reset.
            viewModelPlayControlEnabled = false;
        }
        if ((dirtyFlags & 0x370L) != 0 && viewModelEnabledFlagNotOrVisibleFlagNot) {
            actionTextViewVisible = viewModelTagTextNotEmpty;
        }
        if ((dirtyFlags & 0x224L) != 0) {
            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.actionBtn, viewModelCountObservableGet);
        }
        // Fonts and click listeners never change, so they are applied only on a full invalidation
        // (0x200), which the constructor triggers.
        if ((dirtyFlags & 0x200L) != 0) {
            FontBindingAdapter.setFont(this.actionBtn, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.actionBtn.setOnClickListener(mCallback2);
            FontBindingAdapter.setFont(this.actionTopic, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.actionTopic.setOnClickListener(mCallback3);
            this.coverImage.setOnClickListener(mCallback4);
            this.playIcon.setOnClickListener(mCallback5);
            this.mboundView0.setOnClickListener(mCallback1);
            FontBindingAdapter.setFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.subtitleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_BOLD);
        }
        if ((dirtyFlags & 0x370L) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.actionBtn, actionTextViewVisible);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBtn, viewModelTagTextGet);
        }
        if ((dirtyFlags & 0x331L) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.actionTopic, topicButtonVisible);
        }
        // The topic text uses the narrower 0x221 mask: it follows only the topic, the view model
        // and full invalidation, not the playback states.
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTopic, viewModelPrimaryTextGet);
        }
        // All three follow the paused group; the overlay view shows exactly while paused.
        if ((dirtyFlags & 0x230L) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.coverImage, pauseButtonVisible);
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.playIcon, viewModelPlayControlEnabled);
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.mboundView1, viewModelVisibleFlagGet);
        }
        // The same action-text colour goes to both title and subtitle views.
        if ((dirtyFlags & 0x2a0L) != 0) {
            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.titleText, viewModelCounterGet);
            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.subtitleText, viewModelCounterGet);
        }
        // titleText receives getSubTitle() and subtitleText receives getMainTitle().
        if ((dirtyFlags & 0x228L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSecondaryTextGet);
        }
    }
    /**
     * sourceId is the id given to each ClickCallback in the constructor. The clicked view is not
     * used, and a click while the view model is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.heytap.mall.viewmodel.ItemFixedVideoBannerVModel viewModel = this.viewModel;



        // Id 1 (root) calls selectItem, 2 (action button) selectItemAgain, 3 (topic) openTopic, 4
        // (cover image) pauseVideo, 5 (play icon) togglePlayback; other ids do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectItemAgain();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.togglePlayback();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openTopic();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectItem();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.pauseVideo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTopic()
        flag 1 (0x2L): viewModel.getMainTitle()
        flag 2 (0x4L): viewModel.getActionStrokeColor()
        flag 3 (0x8L): viewModel.getSubTitle()
        flag 4 (0x10L): viewModel.getVideoPausedState()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.getActionText()
        flag 7 (0x80L): viewModel.getActionTextColor()
        flag 8 (0x100L): viewModel.getVideoPlayingState()
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
