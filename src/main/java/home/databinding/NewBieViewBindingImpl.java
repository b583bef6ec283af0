/*
 * Binds a NewBieEntity's texts and visibility flags into a layout made of one-item, pad and
 * two-item sections plus a bottom area, and routes three text-view clicks to a NewBieView. Setters
 * mark bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits,
 * rewrites texts and visibilities when the entity changed, and applies fonts and listeners on a
 * full refresh. No observable fields are watched, so edits made inside an entity that is already
 * set appear only after it is set again or the binding is invalidated.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x4.ClickCallback;

public class NewBieViewBindingImpl extends NewBieLayoutBinding2  implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions get fixed slots 15 to 20. They are passed to the
     * superclass constructor, and their tags are not touched here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.heytap.store.home.R.id.ll_content, 15);
        sViewsWithIds.put(com.heytap.store.home.R.id.ll_newBieView_tv_touse2, 16);
        sViewsWithIds.put(com.heytap.store.home.R.id.ll_newBieView_tv_touse2_pad, 17);
        sViewsWithIds.put(com.heytap.store.home.R.id.ll_two_left, 18);
        sViewsWithIds.put(com.heytap.store.home.R.id.ll_two_right, 19);
        sViewsWithIds.put(com.heytap.store.home.R.id.new_bie_rcy, 20);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutBottom;
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * Ids 1, 2 and 3 are attached to tvButtonText, tvButtonTextPad and tvUseNow in
     * executeBindings. Every id ends in the same clickBack call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public NewBieViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into a 21-slot array covering slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NewBieViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. There are no observable registrations, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.heytap.store.home.view.InterceptRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags of the views that were located by tag. The id-only views in
        // slots 15 to 20 are not cleared.
        this.layoutOneView.setTag(null);
        this.layoutOneViewPad.setTag(null);
        this.layoutTwoView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[13];
        this.layoutBottom.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.tvPrice.setTag(null);
        this.tvButtonText.setTag(null);
        this.tvButtonTextPad.setTag(null);
        this.tvUseNow.setTag(null);
        this.tvTitle.setTag(null);
        this.tvItemOne.setTag(null);
        this.tvItemOnePad.setTag(null);
        this.tvFirstCard.setTag(null);
        this.tvSecondCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 3);
        // Overwrites the all-ones initial flags with 0x4, the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings. 0x4 & 0x5 is nonzero, so entity
                // values are read, and 0x4 on its own selects the font and listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted: the entity under BR.viewModel and the view under
        // BR.newBieView. Any other id returns false.
        if (com.heytap.store.home.BR.viewModel == variableId) {
            setViewModel((com.heytap.store.home.component.newbie.NewBieEntity) variable);
        }
        else if (com.heytap.store.home.BR.newBieView == variableId) {
            setNewBieView((com.heytap.store.home.component.newbie.NewBieView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.heytap.store.home.component.newbie.NewBieEntity ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so the next pass re-reads every entity value. With a
            // null entity those values stay null and are pushed to the views as null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.heytap.store.home.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setNewBieView(@Nullable com.heytap.store.home.component.newbie.NewBieView NewBieView) {
        this.newBieView = NewBieView;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so setting the view alone rewrites
            // nothing. The click handler reads newBieView when a click arrives, so the view needs
            // no bind work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.heytap.store.home.BR.newBieView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    /**
     * Copies newBieView to a local so the null check and the call see the same reference. A null
     * view makes the click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.store.home.component.newbie.NewBieView newBieView = this.newBieView;
        // newBieView != null
        boolean newBieViewJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 1 is the listener on tvButtonText.
            case 1: {
                // newBieView.clickBack ()
                newBieViewJavaLangObjectNull = (newBieView) != (null);
                if (newBieViewJavaLangObjectNull) {
                    newBieView.clickBack();
                }
                break;
            }
            // Id 2 is the listener on tvButtonTextPad.
            case 2: {
                // newBieView.clickBack ()
                newBieViewJavaLangObjectNull = (newBieView) != (null);
                if (newBieViewJavaLangObjectNull) {
                    newBieView.clickBack();
                }
                break;
            }
            // Id 3 is the listener on tvUseNow.
            case 3: {
                // newBieView.clickBack ()
                newBieViewJavaLangObjectNull = (newBieView) != (null);
                if (newBieViewJavaLangObjectNull) {
                    newBieView.clickBack();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so flags raised during this pass survive to the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.store.home.component.newbie.NewBieEntity viewModel = this.viewModel;
        java.lang.String itemLeft = null;
        java.lang.String viewModelDesc = null;
        java.lang.String itemOne = null;
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelItemRight = null;
        // The visibility flags are boxed Booleans and stay null when no entity is set.
        // bindVisibleOrGone receives that null unchanged.
        java.lang.Boolean viewModelShowOneViewPad = null;
        java.lang.String viewModelButtonText = null;
        java.lang.Boolean viewModelShowOneView = null;
        java.lang.Boolean viewModelShowUseNow = null;
        java.lang.Boolean viewModelShowTwoView = null;
        java.lang.String viewModelTitle = null;
        java.lang.Boolean viewModelShowMoreViews = null;

        // Mask 0x5 is the entity bit 0x1 plus the full-refresh bit 0x4. Example: after
        // setViewModel the flags are 0x1, so values are read and applied here, but 0x1 & 0x4 is 0,
        // so fonts and listeners are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                    // read viewModel.itemOne
                    itemOne = viewModel.getItemOne();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.itemRight
                    viewModelItemRight = viewModel.getItemRight();
                    // read viewModel.showOneViewPad
                    viewModelShowOneViewPad = viewModel.getShowOneViewPad();
                    // read viewModel.itemLeft
                    itemLeft = viewModel.getItemLeft();
                    // read viewModel.showOneView
                    viewModelShowOneView = viewModel.getShowOneView();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.showTwoView
                    viewModelShowTwoView = viewModel.getShowTwoView();
                    // read viewModel.showMoreViews
                    viewModelShowMoreViews = viewModel.getShowMoreViews();
                    // read viewModel.showUseNow
                    viewModelShowUseNow = viewModel.getShowUseNow();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Same 0x5 test as above, so views are written only when their values were just read.
        if ((dirtyFlags & 0x5L) != 0) {
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.layoutOneView, viewModelShowOneView);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.layoutOneViewPad, viewModelShowOneViewPad);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.layoutTwoView, viewModelShowTwoView);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.layoutBottom, viewModelShowMoreViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPrice);
            // buttonText feeds three views: tvButtonText, tvButtonTextPad and tvUseNow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvButtonText, viewModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvButtonTextPad, viewModelButtonText);
            // tvUseNow takes its visibility from showUseNow but its text from buttonText.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvUseNow, viewModelShowUseNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseNow, viewModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            // itemOne is shown in both the regular item view and the pad item view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOne, itemOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOnePad, itemOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstCard, itemLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondCard, viewModelItemRight);
        }
        // Fonts and click listeners depend on no variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            font.FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.tvPrice, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.tvButtonText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.tvButtonText.setOnClickListener(mCallback1);
            font.FontBindingAdapter.setFont(this.tvButtonTextPad, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.tvButtonTextPad.setOnClickListener(mCallback2);
            font.FontBindingAdapter.setFont(this.tvUseNow, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.tvUseNow.setOnClickListener(mCallback3);
            font.FontBindingAdapter.setFont(this.tvTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.tvItemOne, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.tvItemOnePad, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.tvFirstCard, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.tvSecondCard, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
