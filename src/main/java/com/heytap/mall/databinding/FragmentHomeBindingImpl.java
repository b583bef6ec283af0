/*
 * Binds the home fragment layout to a PageHomeVModel. The constructor finds the views through
 * mapBindings, and executeBindings then pushes the model's sign-up text, gift-button text,
 * visibility, background, click handler and status-bar height onto those views. One dirtyFlags bit
 * set records what changed: setModel and the on-change callbacks set bits, invalidateAll marks a
 * full refresh, and executeBindings takes a snapshot of the bits to pick which views to update.
 * The two included layouts, the tab layout and the title button, are driven alongside this
 * binding, because invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to them.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.graphics.drawable.RippleDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvafen.app.core.databinding.WidgetTabLayoutBinding;
import com.heytap.mall.R;
import com.heytap.mall.viewmodel.home.PageHomeVModel;

import io.galvafen.databinding.ViewBindingAdapters;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 14 bound slots. Slot 1, the ConstraintLayout, hosts the two included
        // layouts at slots 6 and 7, so the array must be sized to hold all of them.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[]{"widget_tab_layout", "item_general_title_button"},
                new int[]{6, 7},
                new int[]{R.layout.widget_tab_layout, R.layout.item_general_title_button});
        // Views that have an id but no binding expression are mapped by resource id to slots 8 to
        // 13, and the constructor passes those slots to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_default, 8);
        sViewsWithIds.put(R.id.message_layout, 9);
        sViewsWithIds.put(R.id.view_handler, 10);
        sViewsWithIds.put(R.id.message_button, 11);
        sViewsWithIds.put(R.id.reset_button, 12);
        sViewsWithIds.put(R.id.view_handler2, 13);
    }

    // views
    @NonNull
    private final LinearLayout linearRoot;
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final AppCompatTextView titleView;
    // variables
    private ModelClickHandler clickListener;
    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and returns the 14-element slot array, which the
     * private constructor then unpacks.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // The 6 is the number of observable slots, which matches ids 0 to 5 in onFieldChange. The
        // view arguments are taken from the array by slot index, so their order must match the
        // superclass constructor.
        super(bindingComponent,
                root,
                6,
                (FrameLayout) bindings[10],
                (FrameLayout) bindings[13],
                (com.galvafen.app.core.databinding.WidgetTabLayoutBinding) bindings[6],
                (com.heytap.mall.databinding.ItemGeneralTitleButtonBinding) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.LinearLayout) bindings[12],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (android.view.View) bindings[2],
                (android.view.View) bindings[8]);
        // Links each included binding to this one as its container before any views are touched.
        setContainedBinding(tabLayoutBinding);
        setContainedBinding(titleButtonBinding);
        // Clears the tags that mapBindings used to locate the bound views, so those views are left
        // with no binding markers.
        giftButton.setTag(null);
        linearRoot = (LinearLayout) bindings[0];
        linearRoot.setTag(null);
        constraintRoot = (ConstraintLayout) bindings[1];
        constraintRoot.setTag(null);
        titleView = (AppCompatTextView) bindings[4];
        titleView.setTag(null);
        subtitleView.setTag(null);
        statusBarView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 flags with 0x40 and asks for a rebind. The first
        // executeBindings therefore fills every view, including the fonts, which are set only
        // under that bit.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock. A change flagged while the views are
        // being updated then sets a fresh bit and triggers the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RippleDrawable modelCreateGiftBackground = null;
        ObservableField<String> modelToGetGiftText = null;
        String subtitleViewSetValue = null;
        int modelStatusBarHeight = 0;
        ModelClickHandler modelClickHandlerJavaLangObjectNull = null;
        final com.heytap.mall.viewmodel.home.PageHomeVModel model = this.model;
        ObservableBoolean modelGiftVisible = null;
        boolean modelGetGiftVisibleGet = false;
        ObservableField<String> modelSignUpText = null;
        java.lang.String modelSignUpTextGet = null;

        // Bit meanings: 0x1 means the model was replaced or changed, 0x4 is toGetGiftText, 0x8 is
        // giftVisible, 0x10 is signUpText and 0x40 is full invalidation. The included-binding bits
        // 0x2 and 0x20 are not in this mask, so those alone skip the block. Example: if only
        // giftVisible changes, the flags are 0x8. That passes 0x5d and 0x49 but fails 0x51, 0x45
        // and 0x41, so only the gift button's visibility is reapplied.
        if ((dirtyFlags & 0x5dL) != 0) {


            if (((dirtyFlags & 0x51L) != 0)) {

                if (model != null) {
                    // read model.signUpText
                    modelSignUpText = model.getSignUpText();
                }
                // Registering slot 4 makes later signUpText changes arrive as bit 0x10 through
                // onFieldChange case 4. Passing null, when there is no model, drops the earlier
                // registration, and titleView then gets null text.
                updateRegistration(4, modelSignUpText);


                if (modelSignUpText != null) {
                    // read model.signUpText.get()
                    modelSignUpTextGet = modelSignUpText.get();
                }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                if (model != null) {
                    // read model.giftVisible
                    modelGiftVisible = model.getGiftVisible();
                }
                // Slot 3 ties giftVisible to bit 0x8. Without a model, the visibility falls back
                // to false.
                updateRegistration(3, modelGiftVisible);


                if (modelGiftVisible != null) {
                    // read model.giftVisible.get()
                    modelGetGiftVisibleGet = modelGiftVisible.get();
                }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                if (model != null) {
                    // read model.toGetGiftText
                    modelToGetGiftText = model.getToGetGiftText();
                }
                // Slot 2 ties toGetGiftText to bit 0x4 through onChangeTitleField. Its value ends
                // up in subtitleView, not titleView.
                updateRegistration(2, modelToGetGiftText);


                if (modelToGetGiftText != null) {
                    // read model.toGetGiftText.get()
                    subtitleViewSetValue = modelToGetGiftText.get();
                }
            }
            // These values have no observable of their own, so they are recomputed only when the
            // model changes or on full invalidation. With a null model the background stays null
            // and the height stays 0.
            if (((dirtyFlags & 0x41L) != 0)) {

                if (model != null) {
                    // read model.createGiftBackground()
                    modelCreateGiftBackground = model.createGiftBackground();
                    // read model.getStatusBarHeight()
                    modelStatusBarHeight = model.getStatusBarHeight();
                }


                // The handler is created once and reused on every pass; only its model is swapped.
                // With a null model the variable stays null, so setOnClickListener clears the gift
                // button's listener.
                if (model != null) {
                    // reuse a single click handler bound to the current model
                    modelClickHandlerJavaLangObjectNull = (clickListener == null) ? (clickListener = new ModelClickHandler()).setModel(model) : clickListener.setModel(model);
                }
            }
            if (((dirtyFlags & 0x41L) != 0)) {
                this.giftButton.setOnClickListener(modelClickHandlerJavaLangObjectNull);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.giftButton, modelCreateGiftBackground);
                ViewBindingAdapters.setLayoutHeight(this.statusBarView, null, modelStatusBarHeight);
            }
            if (((dirtyFlags & 0x49L) != 0)) {
                ViewBindingAdapters.setVisible(this.giftButton, modelGetGiftVisibleGet);
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelSignUpTextGet);
            }
            // The fonts are constants, so they are applied only under the full-invalidation bit
            // 0x40, not on every data change.
            if (((dirtyFlags & 0x40L) != 0)) {
                font.FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
                font.FontBindingAdapter.setFont(this.subtitleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleViewSetValue);
            }
        }
        // batch finished
        executeBindingsOn(tabLayoutBinding);
        // The included bindings do their own dirty checks, so they are executed after every pass,
        // whatever bits were set here.
        executeBindingsOn(titleButtonBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough because every update mask above includes it. Assigning it also
            // replaces any pending data bits, since everything is refreshed anyway.
            dirtyFlags = 0x40L;
        }
        tabLayoutBinding.invalidateAll();
        titleButtonBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding or either included binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (titleButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to its dirty bit. Returning true tells ViewDataBinding that a
        // rebind is needed. Only BR._all notifications count: a change to a single property id
        // returns false and sets nothing.
        switch (localFieldId) {
            case 0:
                return onChangeModel((PageHomeVModel) object, fieldId);
            case 1:
                return onChangeTitleButton((ItemGeneralTitleButtonBinding) object, fieldId);
            case 2:
                return onChangeTitleField((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeSubtitleField((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeTabLayout((WidgetTabLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(PageHomeVModel Model, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 from the included title button is read by no update mask; that child refreshes
     * itself through executeBindingsOn.
     */
    private boolean onChangeTitleButton(ItemGeneralTitleButtonBinding TitleButton, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleField(ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleField(ObservableField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabLayout(WidgetTabLayoutBinding TabLayout, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down so the included layouts are observed under the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tabLayoutBinding.setLifecycleOwner(lifecycleOwner);
        titleButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the model. Any other id is refused with false, so the caller can tell
        // the value was not applied.
        if (2 == variableId) {
            setModel((com.heytap.mall.viewmodel.home.PageHomeVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.heytap.mall.viewmodel.home.PageHomeVModel Model) {
        // Moves the slot 0 registration to the new model before storing it, so callbacks from the
        // previous model no longer set bit 0x1.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable id 2, then schedules a rebind in which bit 0x1 makes
        // every model-derived value be read again.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public static class ModelClickHandler implements View.OnClickListener {
        /**
         * The model whose onLoginClick receives each gift-button click. setModel replaces it on
         * each bind where a model is present.
         */
        private PageHomeVModel value;

        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public ModelClickHandler setModel(PageHomeVModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onLoginClick(view);
        }
    }
}
