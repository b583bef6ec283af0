/*
 * Connects the message screen's views to their typed fields and makes the included tab layout a
 * child of this binding. The constructor uses the static include and id tables to map the root's
 * views into an array and hands the slots to the parent. It then adopts the tab layout binding, so
 * invalidation, pending-binding checks and the lifecycle owner reach the child as well. A long
 * dirtyFlags bitmask records what needs rebinding. executeBindings clears it and rebinds only the
 * child, because no expression here reads the model.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvafen.app.core.databinding.WidgetTabLayoutBinding;
import com.heytap.mall.viewmodel.me.message.ActivityMessageVModel;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Slot 0 (the root) includes the shared tab layout into slot 1, which
        // is why bindings[1] arrives as a WidgetTabLayoutBinding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"widget_tab_layout"},
            new int[] {1},
            new int[] {com.galvafen.app.core.R.layout.widget_tab_layout});
        // Views found by id go into slots 2 to 4. The constructor casts slot 2 to the LinearLayout
        // and slots 3 and 4 to the two frames.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362639, 2);
        sViewsWithIds.put(2131362476, 3);
        sViewsWithIds.put(2131362478, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootContainer;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array, which the private constructor then unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: index 0 is the tab layout and index 1 is the view model,
        // matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (WidgetTabLayoutBinding) bindings[1]
            );
        // Registering the included binding as contained lets the base class run its bindings and
        // lifecycle together with this one.
        setContainedBinding(this.tabLayout);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the no-variable bit, which marks the layout for a first bind.
                // The child is invalidated separately because it keeps its own flags.
                dirtyFlags = 0x4L;
        }
        tabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tab layout counts as pending here too, so this method still
        // returns true when this binding's own flags are clear.
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            setModel((ActivityMessageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expression to the model, so nothing is stored.
    public void setModel(@Nullable ActivityMessageVModel Model) {
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner as this one.
        tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabLayout((WidgetTabLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ActivityMessageVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayout(WidgetTabLayoutBinding TabLayout, int fieldId) {
        // Only field id 0, a change to the whole object, marks the binding dirty. Other property
        // ids are ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModel(ActivityMessageVModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no expression in this layout
            // depends on them. All that is left to do is run the child's bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(tabLayout);
    }
    /**
     * Starts with every bit set, so the object reads as dirty until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabLayout
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
