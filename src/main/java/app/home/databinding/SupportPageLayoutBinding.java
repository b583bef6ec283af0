/*
 * Binds a support page to a SupportViewModel. The view model's title, status-bar height and
 * background color observables drive the title text, the root layout's top padding and its
 * background color. Each observable is registered as a local field, and a change sets its own
 * dirty bit. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings re-reads only the
 * values whose bit, or 0x8 or 0x10, is set, and applies the medium sans font to the title only on
 * a full invalidate.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.support.impl.R;
import com.heytap.store.support.viewmodel.SupportViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import constants.IntConstants;
import font.FontBindingAdapter;

public class SupportPageLayoutBinding extends SupportPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The divider, refresh layout and RecyclerView are found by id into slots 2, 3 and 4; slot
        // 0 is the root and slot 1 the title.
        viewsWithIds.put(R.id.divider_line, 2);
        viewsWithIds.put(R.id.sw_layout, 3);
        viewsWithIds.put(R.id.rv_support, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // state
    private long dirtyFlags = -1L;

    public SupportPageLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private SupportPageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 covers local field ids 0 to 2, the three observables registered in
        // executeBindings.
        super(bindingComponent, root, 3
                , (View) bindings[2]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (AppCompatTextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, but every read mask below includes it, so a full invalidate
            // refreshes all values and the font.
            dirtyFlags = 0x10L;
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
        if (IntConstants.STATE_ON == variableId) {
            setViewModel((SupportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SupportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in the title, padding and background masks but not in the font mask, so
            // swapping view models re-reads all three values without reapplying the font.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(IntConstants.STATE_ON);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are those passed to updateRegistration: 0 title, 1 status-bar height, 2
        // background color; a true return lets the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataPaddingTop((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeDataBgColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        // Only a notification carrying the STATE_OFF field id marks the title dirty; other ids are
        // ignored and return false.
        if (fieldId == IntConstants.STATE_OFF) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPaddingTop(androidx.databinding.ObservableInt DataPaddingTop, int fieldId) {
        if (fieldId == IntConstants.STATE_OFF) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBgColor(androidx.databinding.ObservableInt DataBgColor, int fieldId) {
        if (fieldId == IntConstants.STATE_OFF) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataBgColorGet = 0;
        androidx.databinding.ObservableInt dataPaddingTop = null;
        androidx.databinding.ObservableInt dataBgColor = null;
        java.lang.String dataTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        int dataPaddingTopGet = 0;
        // Snapshot and clear under the lock, so a change arriving during the bind sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SupportViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title (0x1), view model (0x8) or invalidate (0x10). For example, a title
            // change alone yields 0x1, so only this block and the title setText run, while padding
            // and background stay as they were.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.title
                    dataTitle = viewModel != null ? viewModel.getTitle() : null;
                    // Re-registering moves the listener to the current view model's title; with a
                    // null view model null is passed and the old registration is dropped.
                    updateRegistration(0, dataTitle);


                if (dataTitle != null) {
                    // read viewModel.title.get()
                    dataTitleGet = dataTitle.get();
                }
            }
            // 0x1a pairs the status-bar height bit 0x2 with 0x8 and 0x10; a null view model or
            // observable leaves the padding value at 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.paddingTop
                    dataPaddingTop = viewModel != null ? viewModel.getStatusBarHeight() : null;
                    updateRegistration(1, dataPaddingTop);


                if (dataPaddingTop != null) {
                    // read viewModel.paddingTop.get()
                    dataPaddingTopGet = dataPaddingTop.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.bgColor
                    dataBgColor = viewModel != null ? viewModel.getBgColor() : null;
                    updateRegistration(2, dataBgColor);


                if (dataBgColor != null) {
                    // read viewModel.bgColor.get()
                    dataBgColorGet = dataBgColor.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindBackgroundColor(this.rootLayout, dataBgColorGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindPadding(this.rootLayout, null, dataPaddingTopGet, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            FontBindingAdapter.setFont(this.title, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitleGet);
        }
    }
}
