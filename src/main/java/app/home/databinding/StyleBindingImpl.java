package app.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import entity.DeviceBlankEntity2;

/**
 * A single blank view sized and coloured from the style. Dirty bits: 0x1 style replaced, 0x2 full
 * rebind.
 */
public class StyleBindingImpl extends StyleBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View blankView;
    private long mDirtyFlags = -1L;

    public StyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private StyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.blankView = (android.view.View) bindings[0];
        this.blankView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No BR id is declared for the style; it is set only through setStyle.
        return false;
    }

    @Override
    public void setStyle(@Nullable DeviceBlankEntity2 Style) {
        this.mStyle = Style;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int styleColorRes = 0;
        int styleHeight = 0;
        DeviceBlankEntity2 style = mStyle;
        if ((dirtyFlags & 0x3L) != 0) {
            if (style != null) {
                // read style.colorRes
                styleColorRes = style.getColorRes();
                // read style.heightRes
                if (style.getHeightRes() != 0) {
                    styleHeight = this.blankView.getResources().getDimensionPixelSize(style.getHeightRes());
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.setBackgroundColorRes(this.blankView, styleColorRes);
            if (styleHeight != 0) {
                io.galvafen.databinding.ViewBindingAdapters.bindHeight(this.blankView, styleHeight, 0);
            }
        }
    }
}
