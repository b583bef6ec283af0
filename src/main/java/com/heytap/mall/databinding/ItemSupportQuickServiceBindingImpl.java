/*
 * A quick-service section: a root LinearLayout that holds a category title include and a
 * MaterialCardView, which in turn wraps a recycler view include. This binding binds no views of
 * its own. It passes full invalidates, lifecycle owners and pending-binding checks to both
 * included bindings, and executeBindings runs the title's pending bindings first and then the
 * content's.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;

public class ItemSupportQuickServiceBindingImpl extends ItemSupportQuickServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The title include inside the root at index 0 is stored at
        // index 2, and the recycler include inside the card at index 1 is stored at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_store_category_title"},
            new int[] {2},
            new int[] {com.heytap.mall.R.layout.item_store_category_title});
        sIncludes.setIncludes(1, 
            new String[] {"widget_recycler_view"},
            new int[] {3},
            new int[] {com.heytap.mall.R.layout.widget_recycler_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public ItemSupportQuickServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSupportQuickServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments matters: bindings[3] is the content recycler and bindings[2]
        // is the title, matching the slots set up in the static block.
        super(bindingComponent, root, 3
            , (WidgetRecyclerViewBinding) bindings[3]
            , (com.heytap.mall.databinding.ItemStoreCategoryTitleBinding) bindings[2]
            );
        // Both includes are registered as children so the base class treats them as part of this
        // binding.
        setContainedBinding(this.includeContent);
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind; both included bindings are invalidated as well.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title is checked before the content, and either one with pending work is enough to
        // return true.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is routed to setViewModel, and the call returns true; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.support.homepage.ItemSupportQuickServiceVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.support.homepage.ItemSupportQuickServiceVModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the category title, slot 1 the view model and slot 2 the recycler binding;
        // each one marks a bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryTitle((com.heytap.mall.databinding.ItemStoreCategoryTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.support.homepage.ItemSupportQuickServiceVModel) object, fieldId);
            case 2 :
                return onChangeRecyclerView((WidgetRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryTitle(com.heytap.mall.databinding.ItemStoreCategoryTitleBinding CategoryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.support.homepage.ItemSupportQuickServiceVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerView(WidgetRecyclerViewBinding RecyclerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No local views depend on the flags, so clearing them is all this binding needs
            // before the children run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): recyclerView
        flag 3 (0x8L): null
    flag mapping end*/
}
