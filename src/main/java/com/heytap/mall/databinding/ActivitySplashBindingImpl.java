/*
 * Connects the splash layout's seven views to their typed fields and accepts a SplashActivity
 * variable that no expression reads. mapBindings fills a seven-slot array from the id table, and
 * the constructor casts each slot to its field type. invalidateAll then queues one bind pass.
 * Because executeBindings only clears the flags, the views are left as inflated.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.view.SplashActivity;
import com.heytap.mall.widget.FlexibleBannerVideoPlayer;
import com.heytap.msp.account.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views are looked up by id into slots 1 to 6; slot 0 is the root itself. Two of the
        // ids come from the imported R class rather than being written as literal values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362692, 1);
        sViewsWithIds.put(2131363711, 2);
        sViewsWithIds.put(2131363701, 3);
        sViewsWithIds.put(2131362831, 4);
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.tv_skip, 6);
    }

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The slot order here must match the id table: for example,
        // slot 5 holds the R.id.pb view cast to the progress bar, and slot 6 holds the
        // R.id.tv_skip view cast to the skip label.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (CircularProgressBar) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[3]
            , (FlexibleBannerVideoPlayer) bindings[2]
            );
        // The parent stores the root as rootLayout, so its tag is cleared through that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the no-variable case. Bit 0x1 belongs to the activity, but
                // setActivity never sets it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. It is routed to setActivity, which keeps nothing.
        if (2 == variableId) {
            setActivity((SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expression to the activity, so nothing is stored.
    public void setActivity(@Nullable SplashActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
