/*
 * Binds a layout of two text views and a button to its view model, and passes button clicks on to
 * that model. Each observable the model exposes is registered under a local slot id. A change to
 * one sets the matching bit in mDirtyFlags and requests a rebind, and executeBindings later reads
 * and clears those bits and updates only the views whose mask overlaps them. Bit 0x8 marks a new
 * or wholly changed model. Bit 0x40, set by invalidateAll, also applies fixed fonts and the click
 * listener. Every read and write of the flags happens under the instance lock.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

/**
 * Implements ClickCallback.Listener so that the one click callback built in the constructor
 * arrives in _internalCallbackOnClick.
 */
public class ItemStoreCategoryTitleBindingImpl extends ItemStoreCategoryTitleBinding implements ClickCallback.Listener {

    /**
     * Both stay null because the layout includes no other layouts and maps no views by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit set of bindings that still have to be evaluated; all bits set until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout root;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    /**
     * mapBindings walks the inflated root and fills a four-element array by index. Index 0 is the
     * root ConstraintLayout, and indices 1 to 3 are the two text views and the button that the
     * private constructor casts and hands to the superclass.
     */
    public ItemStoreCategoryTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStoreCategoryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, ids 0 to 5, which match the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are reset to null once mapBindings has located each view.
        this.categoryButton.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvTitle.setTag(null);
        this.countText.setTag(null);
        // Links this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        callback = new ClickCallback(this, 1);
        // Runs last so that the first executeBindings pass sees only 0x40. Every mask includes
        // that bit, so all views are bound and the fonts and the listener created just above, with
        // source id 1, are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone already lies in every mask that
                // executeBindings checks, so any other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // Defers the view updates to executeBindings instead of running them here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 before the constructor's invalidateAll, means
            // some binding has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this layout accepts. Any other id returns false, so the caller
        // knows the value was not used.
        if (2 == variableId) {
            setModel((com.heytap.mall.viewmodel.store.home.ItemStoreCategoryTitleVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.heytap.mall.viewmodel.store.home.ItemStoreCategoryTitleVModel model) {
        // Registers the new model at slot 3 and drops the listener on any previous model, so
        // whole-model change notifications come back through onModelChanged.
        updateRegistration(3, model);
        this.mModel = model;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings. A new model therefore re-reads every
            // model-backed value, but it does not repeat the 0x40 font and listener setup.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 2 has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under. Returning true makes the base class
        // schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEndPaddingChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onModelChanged((com.heytap.mall.viewmodel.store.home.ItemStoreCategoryTitleVModel) object, fieldId);
            case 4 :
                return onStartPaddingChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onButtonTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the observable that executeBindings reads from getTitleText, mapped to bit 0x1.
     * Only fieldId 0, the whole-value change that ObservableField and ObservableInt report from
     * set(), marks the bit. Any other id is ignored and returns false, as in the handlers below.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds the end-padding observable, mapped to bit 0x2.
     */
    private boolean onEndPaddingChanged(androidx.databinding.ObservableInt model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds the observable registered from getSubtitleText, mapped to bit 0x4.
     */
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 is the model itself, mapped to bit 0x8, the same bit that setModel sets.
     */
    private boolean onModelChanged(com.heytap.mall.viewmodel.store.home.ItemStoreCategoryTitleVModel model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds the start-padding observable, mapped to bit 0x10.
     */
    private boolean onStartPaddingChanged(androidx.databinding.ObservableInt model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds the observable registered from getActionText, mapped to bit 0x20.
     */
    private boolean onButtonTextChanged(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or an observable is null: null
        // text, zero padding, false visibility flags, no font, and a text size of 0, which leaves
        // the size alone.
        java.lang.String titleTextGet = null;
        java.lang.String buttonTextGet = null;
        int textSizeRes = 0;
        java.lang.String subtitleTextGet = null;
        com.heytap.mall.viewmodel.store.home.ItemStoreCategoryTitleVModel model = mModel;
        int endPaddingGetGet = 0;
        boolean stringUtilsIsNotEmptySubtitleTextGet = false;
        int startPaddingGetGet = 0;
        boolean stringUtilsIsNotEmptyButtonTextGet = false;
        OppoFont fontStyle = null;

        // 0x7f covers all seven bits. When none of them is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 is 0x40 | 0x8 | 0x1, so the title text is re-read on invalidation, on a new
            // model, or when slot 0 reports a change.
            if ((dirtyFlags & 0x49L) != 0) {
                    // model != null
                    boolean modelJavaLangObjectNull = false;

                    // model.getTitleText()
                    androidx.databinding.ObservableField<java.lang.String> modelTitleText = null;

                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        modelTitleText = model.getTitleText();
                    }

                    // Re-registering slot 0 on every pass moves the listener to the current
                    // model's observable, or removes it when there is no model. A replaced model's
                    // observable therefore no longer triggers rebinds here.
                    updateRegistration(0, modelTitleText);


                    if (modelTitleText != null) {
                            // model.getTitleText().get()
                            titleTextGet = modelTitleText.get();
                    }
            }
            // 0x5a is 0x40 | 0x10 | 0x8 | 0x2. A change to either padding reloads both, because
            // the single adapter call further down sets them together.
            if ((dirtyFlags & 0x5aL) != 0) {
                    // model != null
                    boolean modelJavaLangObjectNull = false;

                    // model.getEndPadding()
                    androidx.databinding.ObservableInt modelEndPadding = null;
                    // model.getStartPadding()
                    androidx.databinding.ObservableInt modelStartPadding = null;

                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        modelEndPadding = model.getEndPadding();
                        modelStartPadding = model.getStartPadding();
                    }

                    updateRegistration(1, modelEndPadding);
                    updateRegistration(4, modelStartPadding);


                    if (modelEndPadding != null) {
                            // model.getEndPadding().get()
                            endPaddingGetGet = modelEndPadding.get();
                    }
                    if (modelStartPadding != null) {
                            // model.getStartPadding().get()
                            startPaddingGetGet = modelStartPadding.get();
                    }
            }
            // 0x4c is 0x40 | 0x8 | 0x4. The subtitle string feeds tvTitle's text, and its
            // non-empty check feeds the flag passed to setShown.
            if ((dirtyFlags & 0x4cL) != 0) {
                    // model != null
                    boolean modelJavaLangObjectNull = false;

                    // model.getSubtitleText()
                    androidx.databinding.ObservableField<java.lang.String> modelSubtitleText = null;

                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        modelSubtitleText = model.getSubtitleText();
                    }

                    updateRegistration(2, modelSubtitleText);


                    if (modelSubtitleText != null) {
                            // model.getSubtitleText().get()
                            subtitleTextGet = modelSubtitleText.get();
                    }


                    // io.galvafen.utils.StringUtils.isNotEmpty(model.getSubtitleText().get())
                    stringUtilsIsNotEmptySubtitleTextGet = io.galvafen.utils.StringUtils.isNotEmpty(subtitleTextGet);
            }
            // 0x48 has no slot bit because text size and font come from plain getters, not
            // observables. They are re-read only on invalidation, on setModel, or when the model
            // reports a whole change.
            if ((dirtyFlags & 0x48L) != 0) {


                if (model != null) {
                    // read model.getTextSizeRes()
                    textSizeRes = model.getTextSizeRes();
                    // read model.getFontStyle()
                    fontStyle = model.getFontStyle();
                }
            }
            // 0x68 is 0x40 | 0x8 | 0x20. The action text and its non-empty check feed the button's
            // text and the flag passed to setVisible.
            if ((dirtyFlags & 0x68L) != 0) {
                    // model != null
                    boolean modelJavaLangObjectNull = false;

                    // model.getActionText()
                    androidx.databinding.ObservableField<java.lang.String> modelActionText = null;

                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        modelActionText = model.getActionText();
                    }

                    updateRegistration(5, modelActionText);


                    if (modelActionText != null) {
                            // model.getActionText().get()
                            buttonTextGet = modelActionText.get();
                    }


                    // io.galvafen.utils.StringUtils.isNotEmpty(model.getActionText().get())
                    stringUtilsIsNotEmptyButtonTextGet = io.galvafen.utils.StringUtils.isNotEmpty(buttonTextGet);
            }
        }
        // One-time setup that runs only after invalidateAll: fixed fonts on the button and
        // tvTitle, and the click listener.
        if ((dirtyFlags & 0x40L) != 0) {
            FontBindingAdapter.setFont(this.categoryButton, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvTitle, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.categoryButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.categoryButton, stringUtilsIsNotEmptyButtonTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryButton, buttonTextGet);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            // Applies the model's start and end values to the root, with null for the other two
            // arguments. With no model, both values are 0.
            io.galvafen.databinding.ViewBindingAdapters.setPadding(this.root, null, startPaddingGetGet, null, endPaddingGetGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.setShown(this.tvTitle, stringUtilsIsNotEmptySubtitleTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, subtitleTextGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            FontBindingAdapter.setFont(this.countText, fontStyle);
            // A resource id of 0 skips the call, so the current size is kept. getDimension returns
            // pixels, which is why the unit is COMPLEX_UNIT_PX.
            if (textSizeRes != 0) this.countText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, this.countText.getResources().getDimension(textSizeRes));
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Receives the title text read under mask 0x49, or null when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, titleTextGet);
        }
    }

    /**
     * Reads mModel when the click happens, so the current model receives it even if the model was
     * replaced after binding. With no model the click does nothing, and sourceId is not consulted
     * because only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.heytap.mall.viewmodel.store.home.ItemStoreCategoryTitleVModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.invokeClickListener();
        }
    }
}
