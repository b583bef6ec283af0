/*
 * Concrete binding for the message notification screen. It builds its views from the 14-slot array
 * filled by mapBindings and, on a full refresh, applies fonts to the six text views. No observable
 * fields are tracked, as the 0 passed to the superclass shows, so onFieldChange never marks
 * anything and only invalidateAll sets a dirty bit. setView stores the activity without scheduling
 * a rebind, and executeBindings never reads it, so setting it leaves the views unchanged.
 */
package com.heytap.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.BR;
import com.heytap.usercenter.R;

public class ActivityMessageNotificationBindingImpl extends ActivityMessageNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to slots 7 to 13; slots 0 to 6 are the root
     * layout and the six text views located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_back, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.cl_message_channel, 9);
        sViewsWithIds.put(R.id.sw_push, 10);
        sViewsWithIds.put(R.id.cl_message_type, 11);
        sViewsWithIds.put(R.id.iv_message, 12);
        sViewsWithIds.put(R.id.sw_message_type, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, six tagged text views and the seven id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMessageNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is the root, a LinearLayout, which has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared on each tagged view once mapping is done, leaving the tags
        // free.
        this.tvDesc.setTag(null);
        this.tvMessageChannelTitle.setTag(null);
        this.tvMessageTypeDesc.setTag(null);
        this.tvMessageTypeTitle.setTag(null);
        this.tvPush.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial all-ones value, until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable other than view.
        if (BR.view == variableId) {
            setView((com.heytap.usercenter.message.MessageNotificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.heytap.usercenter.message.MessageNotificationActivity View) {
        // Only stores the reference; no dirty bit, notification or rebind follows, and no binding
        // reads it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock, so an invalidateAll arriving meanwhile sets a
        // new bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on a full refresh: the five body texts get SANS_TEXT_REGULAR_NORMAL and the title
        // gets SANS_TEXT_MEDIUM_500.
        if ((dirtyFlags & 0x2L) != 0) {

            com.heytap.store.businessbase.font.OppoFont cfont0 = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;
            font.FontBindingAdapter.setFont(this.tvDesc, cfont0);
            com.heytap.store.businessbase.font.OppoFont cfont1 = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;
            font.FontBindingAdapter.setFont(this.tvMessageChannelTitle, cfont1);
            com.heytap.store.businessbase.font.OppoFont cfont2 = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;
            font.FontBindingAdapter.setFont(this.tvMessageTypeDesc, cfont2);
            com.heytap.store.businessbase.font.OppoFont cfont3 = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;
            font.FontBindingAdapter.setFont(this.tvMessageTypeTitle, cfont3);
            com.heytap.store.businessbase.font.OppoFont cfont4 = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;
            font.FontBindingAdapter.setFont(this.tvPush, cfont4);
            com.heytap.store.businessbase.font.OppoFont cfont5 = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500;
            font.FontBindingAdapter.setFont(this.tvTitle, cfont5);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
