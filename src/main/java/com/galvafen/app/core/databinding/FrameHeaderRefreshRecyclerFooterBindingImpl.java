/*
 * Binds a frame layout to an HFSRecyclerVModel. The frame holds a refresh wrapper, a content
 * layout with an included recycler layout, and header and footer view stubs. The only property
 * this binding sets from the view model is the content layout's visibility, which it takes from
 * the view model's observable Boolean state. The nested recycler binding and any inflated stub
 * bindings get invalidation, the lifecycle owner and execution passed down from here. Observed
 * objects set bits in mDirtyFlags when they change, and executeBindings uses those bits to decide
 * what to recompute.
 */
package com.galvafen.app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvafen.app.core.BindingIds;

public class FrameHeaderRefreshRecyclerFooterBindingImpl extends FrameHeaderRefreshRecyclerFooterBinding  {

    /**
     * Records that the view at slot 2 contains the include at slot 3, so mapBindings puts the
     * include's own binding object into slot 3 instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are mapped from the layout: indexes 0 to 2 are tagged views, 3 is the
        // included recycler layout and 4 to 10 are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The three parallel arrays each hold one entry: the layout name, its slot and its layout
        // resource.
        sIncludes.setIncludes(2,
                new String[] {"widget_recycler_view"},
                new int[] {3},
                new int[] {com.galvafen.app.core.R.layout.widget_recycler_view});
        // Lists views found by resource id rather than by binding tag; each id maps to a fixed
        // slot that the private constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvafen.app.core.R.id.vs_background_layout, 4);
        sViewsWithIds.put(com.galvafen.app.core.R.id.vs_header, 5);
        sViewsWithIds.put(com.galvafen.app.core.R.id.fl_layout, 6);
        sViewsWithIds.put(com.galvafen.app.core.R.id.fl_state, 7);
        sViewsWithIds.put(com.galvafen.app.core.R.id.vs_footer, 8);
        sViewsWithIds.put(com.galvafen.app.core.R.id.footer_layout, 9);
        sViewsWithIds.put(com.galvafen.app.core.R.id.spacer_view, 10);
    }
    /**
     * Slot 0 is the root FrameLayout. It is kept here because the base class constructor has no
     * parameter for it.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // Dirty bits: 0x1 recycler binding, 0x2 view model, 0x4 view model state, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public FrameHeaderRefreshRecyclerFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the eleven-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrameHeaderRefreshRecyclerFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed objects: the recycler binding, the view model and
        // its state field, which are the local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) bindings[3]
            , (io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Makes the nested recycler binding part of this one, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.recyclerBinding);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the tag strings do
        // not stay on them.
        this.rootLayout.setTag(null);
        this.smartRefresh.setTag(null);
        this.contentLayout.setTag(null);
        // A ViewStubProxy needs its containing binding so a stub inflated later can bind its
        // layout; executeBindings then runs that binding.
        this.vsFooter.setContainingBinding(this);
        this.vsHeader.setContainingBinding(this);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, after every field is set, so the first pass is a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is in the 0xe mask that executeBindings tests, and
                // the 0x1 bit it drops is covered by invalidating the nested binding below.
                mDirtyFlags = 0x8L;
        }
        // The nested binding keeps separate dirty flags, so it has to be invalidated on its own.
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested recycler binding counts as pending here because this
        // binding's executeBindings runs it.
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BindingIds.viewModel == variableId) {
            setViewModel((io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel ViewModel) {
        // Moves local field 1 from the previous view model to the new one; passing null only
        // removes the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the state field, re-register it and recompute
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id used in updateRegistration; returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerBinding((com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerBinding(com.galvafen.app.core.databinding.WidgetRecyclerViewBinding RecyclerBinding, int fieldId) {
        // Only a whole-object notification marks the bit. A notification about one property
        // returns false and causes no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel ViewModel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelState, int fieldId) {
        // A new Boolean value in the state field arrives here and sets bit 0x4.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change during the pass sets new
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel viewModel = mViewModel;
        java.lang.Boolean viewModelStateGet = null;

        // The 0xe mask covers view model (0x2), state (0x4) and full rebind (0x8). A pass caused
        // only by the recycler binding (0x1) skips the visibility work.
        if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Re-registers slot 2 on every such pass, so a replaced state field is observed
                // and the old one is dropped. With a null view model the slot is left
                // unregistered.
                updateRegistration(2, viewModelState);

                // When the view model or its state is null, viewModelStateGet stays null and
                // setVisible receives that null.
                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.contentLayout, viewModelStateGet);
        }
        // Runs on every pass whatever the local bits are; the nested binding's own flags decide
        // whether it does any work.
        executeBindingsOn(recyclerBinding);
        // A stub has a binding only after it has been inflated; before that there is nothing to
        // execute.
        if (vsFooter.getBinding() != null) {
            executeBindingsOn(vsFooter.getBinding());
        }
        if (vsHeader.getBinding() != null) {
            executeBindingsOn(vsHeader.getBinding());
        }
    }
}
