/*
 * Binds one PeltaLorEntity to a row: the entity's content name and font size go into the text
 * view, and a fixed medium sans font is applied to it. setModel or setVariable records the new
 * entity and requests a rebind. executeBindings later snapshots and clears the dirty bits under
 * the lock, then reads the model outside it. The image view is mapped by id but never bound here.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.peltalor.PeltaLorEntity;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.support.impl.R;
import constants.IntConstants;
import font.FontBindingAdapter;

/**
 * Shows a PeltaLorEntity's name and font size in text; dirty bit 0x1 means the model changed and
 * 0x2 means a full invalidate, so the fixed font is applied once per invalidate.
 */
public class ImageTextLineBinding extends ImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The image is found by id and stored in binding slot 2, after the root container at 0 and
        // the text view at 1.
        viewsWithIds.put(R.id.av_line, 2);
    }

    // views
    @NonNull
    private final LinearLayout container;

    // state
    private long dirtyFlags = -1L;

    public ImageTextLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ImageTextLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the STATE_ON id maps to the model; any other id leaves the binding untouched and
        // returns false.
        if (IntConstants.STATE_ON == variableId) {
            setModel((PeltaLorEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PeltaLorEntity model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The field is assigned before notifying, so listeners of the STATE_ON property read the
        // new entity.
        notifyPropertyChanged(IntConstants.STATE_ON);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PeltaLorEntity model = this.model;
        int modelFontSize = 0;
        java.lang.String modelContentName = null;

        // Either bit requires re-reading the model; with a null model the text becomes null and
        // the size argument stays 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.fontSize
                modelFontSize = model.getFontSize();
                // read model.contentName
                modelContentName = model.getContentName();
            }
        }
        // Example: setModel after the first bind leaves only 0x1, so this is skipped and the font
        // is not reapplied; after invalidateAll the flags are 0x2, and both this step and the text
        // update run.
        if ((dirtyFlags & 0x2L) != 0) {

            FontBindingAdapter.setFont(this.text, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelContentName);
            com.heytap.store.base.core.widget.databinding.TextBindingAdapter.bindTextSizeResource(this.text, 0, modelFontSize);
        }
    }

}
