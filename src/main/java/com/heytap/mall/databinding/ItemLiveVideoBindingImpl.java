/*
 * Binds a live video item: a click on the root layout calls the model's onActionClick, and the
 * included bottom action layout is kept in step with this binding. No view here displays a model
 * value; the card and player views are only located by id so callers can use them. Dirty bits are
 * 0x1 for a model change, 0x2 for a change of the included binding and 0x4 for a full rebind. Only
 * a full rebind does per-view work, which is attaching the click listener.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.mall.viewmodel.ItemLiveVideoVModel;

public class ItemLiveVideoBindingImpl extends ItemLiveVideoBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at 0, the included bottom action binding at 1, and the card
        // and player views at 2 and 3, found through their ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_flexible_kv_bottom_action"},
            new int[] {1},
            new int[] {com.heytap.mall.R.layout.include_flexible_kv_bottom_action});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.heytap.mall.R.id.cardView, 2);
        sViewsWithIds.put(com.heytap.mall.R.id.player_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemLiveVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLiveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card view is taken from index 2, the included binding from 1 and the player from 3,
        // matching the static tables above.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) bindings[1]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
            );
        setContainedBinding(this.includeBottomAction);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so a full refresh reaches the bottom action
        // layout.
        includeBottomAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here too.
        if (includeBottomAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemLiveVideoVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemLiveVideoVModel vModel) {
        updateRegistration(0, vModel);
        this.viewModel = vModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included layout uses the same one as this item.
        includeBottomAction.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 the included binding; a notification with field id 0 sets
        // 0x1 or 0x2, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVModel((com.heytap.mall.viewmodel.ItemLiveVideoVModel) object, fieldId);
            case 1 :
                return onChangeBottomActionBinding((com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModel(com.heytap.mall.viewmodel.ItemLiveVideoVModel VModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomActionBinding(com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding BottomActionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setViewModel the flags are 0x1, so this step is skipped and the pass only runs the
        // included binding; the listener is attached only under 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        executeBindingsOn(includeBottomAction);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        com.heytap.mall.viewmodel.ItemLiveVideoVModel vModel = viewModel;



        // A click made while no model is assigned is ignored.
        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {



            vModel.onActionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
