/*
 * Binds a TagViewModel to a tag layout: the frame gets the drawable from the model's
 * buildBackground, and the text view gets the tag's name. Two dirty bits drive it: 0x1 for a
 * replaced model and 0x2 for a full invalidation. The model's contents are not observed, so a
 * change inside an existing model shows only after setViewModel or invalidateAll. The font is
 * applied only on a full invalidation.
 */
package home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.BR;
import com.heytap.store.home.http.response.HomeTagResponse;
import com.heytap.store.home.viewmodels.TagViewModel;

import font.FontBindingAdapter;

public class HomeTagItemBinding extends AbstractTagBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the model was replaced and 0x2 means full invalidation. The constructor's
     * invalidateAll overwrites the initial -1.
     */
    private long mDirtyFlags = -1L;

    public HomeTagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root in slot 0 and the text view in slot 1. Both are found by
        // binding tags, since no id table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }

    private HomeTagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is registered for change tracking, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.frameLayout.setTag(null);
        this.tagTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone matches both the 0x3 mask and the font mask, so the first pass sets
            // the background, the text and the font.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int index, @Nullable Object var) {
        boolean variableSet = true;
        if (BR.data == index) {
            // Any index other than BR.data returns false. A non-TagViewModel value makes this cast
            // throw.
            setViewModel((TagViewModel) var);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId1) {
        switch (fieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TagViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only bit 0x1, so the next pass rebinds the background and text but leaves the
            // font as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the flags under the lock, so a setViewModel that arrives
            // during the pass schedules another pass.
            mDirtyFlags = 0;
        }
        TagViewModel viewModel = null;
        java.lang.String viewModelGetTagGetTagName = null;
        viewModel = this.viewModel;
        Drawable backgroundDrawable = null;
        // if dirty flag
        if ((dirtyFlags & 0x3L) != 0) {
            HomeTagResponse viewModelGetTag = null;
            // buildBackground is called again on every pass that matches either bit, and its
            // result replaces the frame's background.
            if (viewModel != null) {
                // read viewModel.tag
                viewModelGetTag = viewModel.getTag();
                // read viewModel.buildBackground()
                backgroundDrawable = viewModel.buildBackground();
            }
            // A model whose getTag() returns null leaves the text null.
            if (viewModelGetTag != null) {
                // read viewModelGetTag.getTagName()
                viewModelGetTagGetTagName = viewModelGetTag.getTagName();
            }
        }

        // if dirty flag
        if ((dirtyFlags & 0x3L) != 0) {
            // batch bind
            ViewBindingAdapter.setBackground(frameLayout, backgroundDrawable);
            // When the model or tag is absent, a null background and null text are passed straight
            // to the adapters.
            TextViewBindingAdapter.setText(tagTextView, viewModelGetTagGetTagName);
        }
        // if dirty flag
        if ((dirtyFlags & 0x2L) != 0) {
            // batch bind
            FontBindingAdapter.setFont(tagTextView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
    }
}
