/*
 * Binds a tag item layout to an ItemHomeTagVModel by caching the card, icon, divider and title
 * views and then pushing the view model's tag name, media URL and two observable ints into them.
 * setViewModel and the handlers behind onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock and touches only
 * the views whose masks match. Card clicks come back through _internalCallbackOnClick, which
 * forwards them to the view model's performClick.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.mall.viewmodel.home.ItemHomeTagVModel;

import io.galvafen.databinding.TextViewBindingAdapters;
import io.galvafen.databinding.ViewBindingAdapters;

/**
 * Implements ClickCallback.Listener so the one ClickCallback built in the constructor, with source
 * id 1, can hand card clicks back to this binding.
 */
public class ItemHomeTagBindingImpl extends ItemHomeTagBinding implements ClickCallback.Listener {

    /**
     * No included layouts and no id-only views are declared, so mapBindings returns just the four
     * tagged views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final View dividerView;
    /**
     * Created once in the constructor and attached to the card only in a pass with bit 0x10, so
     * the card keeps the same listener instance across data rebinds.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    /**
     * mapBindings walks the root view tree into a four-slot array, which the private constructor
     * unpacks by index: 0 card, 1 icon, 2 divider, 3 title.
     */
    public ItemHomeTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Binding tags are cleared once each view is captured, and setRootTag then stores this
        // binding on the root view.
        this.iconView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first executeBindings pass
        // (bit 0x10) attaches it to the card.
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x10 is set, but every mask tested in executeBindings (0x10, 0x14, 0x15, 0x16,
        // 0x1c, 0x1f) contains it, so the next pass recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is set; the same lock guards the read-and-clear in
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted; any other id returns false. A value that is not an
        // ItemHomeTagVModel fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemHomeTagVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemHomeTagVModel ViewModel) {
        // Registration slot 2 lets property changes on the view model reach onViewModelChanged.
        // Bit 0x4 lies in the 0x14, 0x15, 0x16 and 0x1c masks, so a new view model rereads every
        // derived value.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration. Each handler sets its own
        // bit only when fieldId is 0 and returns true to ask for a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onFirstCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onSecondCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onViewModelChanged((ItemHomeTagVModel) object, fieldId);
            // Slot 3 is registered to the mediaUrl observable in executeBindings, so a change
            // there sets 0x8 and only the 0x1c block (icon image) reruns.
            case 3 :
                return onTagNameChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstCountChanged(androidx.databinding.ObservableInt firstCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondCountChanged(androidx.databinding.ObservableInt secondCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ItemHomeTagVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagNameChanged(androidx.databinding.ObservableField<String> tagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTagTagName = null;
        int viewModelBackgroundColorGet = 0;
        com.heytap.mall.viewmodel.home.ItemHomeTagVModel viewModel = this.mViewModel;
        int viewModelTextColorGet = 0;
        androidx.databinding.ObservableField<String> viewModelMediaUrl = null;
        com.heytap.mall.http.response.mall.home.HomeTagResponse viewModelTag = null;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        java.lang.String viewModelMediaUrlGet = null;
        androidx.databinding.ObservableInt viewModelBackgroundColor = null;

        // 0x1f is the union of all five bits; any set bit enters the read phase, and the inner
        // masks then pick which values to reread.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The tag is read through a plain getter that is never registered, so the tag name is
            // reread only when the view model is set or everything is invalidated (0x4 or 0x10). A
            // null view model or tag leaves the title text null.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tag
                        viewModelTag = viewModel.getTag();
                    }


                    if (viewModelTag != null) {
                        // read viewModel.tag.tagName
                        viewModelTagTagName = viewModelTag.getTagName();
                    }
            }
            // Example: a textColor change sets 0x1, so dirtyFlags & 0x15 is nonzero while
            // dirtyFlags & 0x14 is zero, and only this color is reread.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }


                    // Re-registering slot 0 on every read points change notifications at whatever
                    // observable the current view model holds.
                    updateRegistration(0, viewModelTextColor);


                    // Without a view model or observable the value stays 0, and that 0 is still
                    // handed to the adapter below.
                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }


                    updateRegistration(1, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.get()
                        viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                    }
            }
            // Slot 3 watches mediaUrl, so its bit 0x8 and a view model change (0x4) both lead
            // here.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaUrl
                        viewModelMediaUrl = viewModel.getMediaUrl();
                    }


                    updateRegistration(3, viewModelMediaUrl);


                    if (viewModelMediaUrl != null) {
                        // read viewModel.mediaUrl.get()
                        viewModelMediaUrlGet = viewModelMediaUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.iconView, viewModelMediaUrlGet, null,
                    null);
        }
        // Bit 0x10 is set only by invalidateAll, so the click listener and the title font are
        // applied at construction and after full invalidations, never on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardView.setOnClickListener(clickCallback);
            FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ViewBindingAdapters.setBackgroundColor(this.dividerView, viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapters.setTextColor(this.titleView, viewModelBackgroundColorGet);
        }
        // Runs under the same 0x14 mask as the tag-name read, so the text is applied exactly when
        // it was recomputed.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTagTagName);
        }
    }

    /**
     * sourceId is not checked because only one callback (id 1) exists. The view model is read into
     * a local once, so a concurrent setViewModel cannot null it between the check and the call;
     * with no view model the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.heytap.mall.viewmodel.home.ItemHomeTagVModel viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.performClick();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.backgroundColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.mediaUrl
        flag 4 (0x10L): null
    flag mapping end*/
}
