/*
 * Binds a dialog layout that contains an included recycler-view binding to a
 * DialogInviteFriendVModel. Both the close button and the outer frame dismiss the dialog through
 * the model. dirtyFlags uses bit 1 for the included binding, 2 for the model and 4 for the
 * one-time setup after invalidateAll. The included binding is handled as part of this one:
 * invalidation, pending checks, binding passes and the lifecycle owner are all passed on to it.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.mall.viewmodel.me.invite.friend.DialogInviteFriendVModel;
import com.heytap.msp.account.R;

public class DialogInviteFriendBindingImpl extends DialogInviteFriendBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootFrame;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    private long dirtyFlags;

    public DialogInviteFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: 0 frame, 1 layout, 2 close button, 3 included binding, 4
        // the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogInviteFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the included binding and 1 for the model, the cases of
        // onFieldChange.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[1], (WidgetRecyclerViewBinding) bindings[3], (AppCompatImageView) bindings[2], (TextView) bindings[4]);
        // Every bit is set at first; invalidateAll below narrows it to bit 4 before any pass runs.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        this.setContainedBinding(this.includeRecycler);
        this.closeButton.setTag((Object) null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag((Object) null);
        this.setRootTag(root);
        // executeBindings gives id 2 to closeButton and id 1 to rootFrame, and both cases call
        // dismissDialog.
        this.firstClickListener = new ClickCallback(this, 2);
        this.secondClickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        // Invalidating the included binding as well keeps its views from holding stale values
        // after a full refresh.
        this.includeRecycler.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding counts too, so a caller waiting on this binding
        // also waits on the child.
        if (this.includeRecycler.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setViewModel((DialogInviteFriendVModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable DialogInviteFriendVModel ViewModel) {
        // The registration slot is 1, while setVariable and notifyPropertyChanged use id 2; the
        // two numberings are separate.
        this.updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // No view reads the model in executeBindings, so bit 2 only triggers a pass; the click
            // callbacks read the current model at tap time.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeRecyclerBinding((WidgetRecyclerViewBinding) object, fieldId);
            case 1:
                return this.onChangeViewModel((DialogInviteFriendVModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRecyclerBinding(WidgetRecyclerViewBinding RecyclerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(DialogInviteFriendVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Listeners are set only on the pass after invalidateAll. They look up the model when
        // tapped, so a later model change needs no rewiring.
        if ((dirtyFlags & 4L) != 0L) {
            this.closeButton.setOnClickListener(this.firstClickListener);
            this.rootFrame.setOnClickListener(this.secondClickListener);
        }

        // Runs on every pass, whatever the bits, so the included binding's own pending changes are
        // applied here too.
        executeBindingsOn(this.includeRecycler);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DialogInviteFriendVModel viewModel;
        // With no model set, a tap on either view does nothing.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                boolean viewModelSourceId = viewModel != null;
                if (viewModelSourceId) {
                    viewModel.dismissDialog();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissDialog();
                }
                break;
            default:
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner as this one.
        this.includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes = new IncludedLayouts(5);
        // Slot 1 (rootLayout) includes widget_recycler_view, whose binding is stored at index 3.
        sIncludes.setIncludes(1, new String[]{"widget_recycler_view"}, new int[]{3}, new int[]{R.layout.widget_recycler_view});
        sViewsWithIds = new SparseIntArray();
        // tv_title has no expression and is found by id into slot 4.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
}
