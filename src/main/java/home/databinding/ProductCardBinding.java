/*
 * Concrete data binding for a product card inside a MaterialCardView, driven by an
 * ImageTitleViewModel. setViewModel, or a change to any of five observable fields (cover URL,
 * title, subtitle and two colors), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, re-reads and re-registers only the fields whose
 * bits are set, then updates the image, texts, colors and visibility.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.heytap.store.base.core.util.Strings;
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.base.core.widget.databinding.TextBindingAdapter;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.BR;
import com.heytap.store.home.R;
import com.heytap.store.home.viewmodels.ImageTitleViewModel;

import font.FontBindingAdapter;

public class ProductCardBinding extends CardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only cl_main gets a resource-id slot (4); the other slots of the five-entry view array come
     * from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_main, 4);
    }

    @NonNull
    private final MaterialCardView cardView;

    /**
     * Bits: 0x1 cover URL, 0x2 title, 0x4 and 0x8 the two color fields, 0x10 subtitle, 0x20 view
     * model replaced, 0x40 full invalidation; guarded by this object's lock after construction.
     */
    private long mDirtyFlags;

    public ProductCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductCardBinding(DataBindingComponent component, View root, Object[] objArray) {
        // The second 5 is the number of observable fields, matching local field ids 0 to 4 in
        // onFieldChange.
        super(component, root, 5, (ConstraintLayout) objArray[4], (AppCompatImageView) objArray[1],
                (AppCompatTextView) objArray[3], (AppCompatTextView) objArray[2]);
        this.mDirtyFlags = -1L;
        // Clearing these tags removes the binding markers that mapBindings used to find the views.
        this.imageView.setTag(null);

        this.cardView = (MaterialCardView) objArray[0];
        this.cardView.setTag(null);

        this.titleText.setTag(null);
        this.subTitleText.setTag(null);

        setRootTag(root);
        // Replaces the all-ones start value with 0x40, which every mask in executeBindings
        // includes, so the first pass binds every view and applies the fonts.
        invalidateAll();
    }

    /**
     * Maps each local field id registered in executeBindings to its handler; unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int id) {
        switch (localFieldId) {
            case 0:
                return this.onChangeDataCoverUrl((ObservableField<String>) object, id);
            case 1:
                return this.onChangeDataTitle((ObservableField<String>) object, id);
            case 2:
                return this.onChangeDataTitleColor((ObservableInt) object, id);
            case 3:
                return this.onChangeDataSubTitleColor((ObservableInt) object, id);
            case 4:
                return this.onChangeDataSubTitle((ObservableField<String>) object, id);
            default:
                return false;
        }
    }

    /**
     * Like the other four handlers, it marks its bit only for BR._all, the id ObservableField.set
     * reports, and ignores any other property id.
     */
    private boolean onChangeDataCoverUrl(ObservableField<String> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTitle(ObservableField<String> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTitleColor(ObservableInt value, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataSubTitleColor(ObservableInt value, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataSubTitle(ObservableField<String> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.data is accepted, cast to ImageTitleViewModel; other ids return false and change
     * nothing.
     */
    @Override
    public boolean setVariable(int v0, @Nullable Object varObj) {
        boolean success = true;
        if (BR.data == v0) {
            setViewModel((ImageTitleViewModel) varObj);
        } else {
            success = false;
        }
        return success;
    }

    /**
     * Bit 0x20 is in every per-field mask, so the next pass re-reads all five fields from the new
     * model and moves the registrations off the old model's fields; fonts are not reapplied.
     */
    @Override
    public void setViewModel(@Nullable ImageTitleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean titleNotEmpty = false, subTitleNotEmpty = false;
        // Snapshot and clear under the lock, so bits set while the views are updating survive to
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageTitleViewModel viewModel = this.viewModel;
        String coverUrl = null;
        String title = null;
        String subTitle = null;
        int titleColor = 0, subTitleColor = 0;
        if ((dirtyFlags & 0x7f) != 0) {
            // 0x61 = cover 0x1 | model 0x20 | invalidate 0x40. For example, a cover URL change
            // sets only 0x1, so only the image is rebound and the text views are left alone.
            if ((dirtyFlags & 0x61) != 0) {
                // A null model or field gives a null URL and unregisters local field 0.
                ObservableField<String> observableStringCover = viewModel != null ? viewModel.getCoverUrl() : null;
                updateRegistration(0, observableStringCover);
                coverUrl = observableStringCover != null ? observableStringCover.get() : null;
            }
            if ((dirtyFlags & 0x62) != 0) {
                ObservableField<String> observableStringTitle = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(1, observableStringTitle);
                title = observableStringTitle != null ? observableStringTitle.get() : null;
                // Computed only when this field is re-read, and used only under the same 0x62
                // mask.
                titleNotEmpty = Strings.isNotEmpty(title);
            }
            if ((dirtyFlags & 0x64) != 0) {
                ObservableInt observableIntTitleColor = viewModel != null ? viewModel.getSubTitleColor() : null;
                updateRegistration(2, observableIntTitleColor);
                // A missing model or field falls back to color 0.
                titleColor = observableIntTitleColor != null ? observableIntTitleColor.get() : 0;
            }
            if ((dirtyFlags & 0x68) != 0) {
                ObservableInt observableIntSubTitleColor = viewModel != null ? viewModel.getTitleColor() : null;
                updateRegistration(3, observableIntSubTitleColor);
                subTitleColor = observableIntSubTitleColor != null ? observableIntSubTitleColor.get() : 0;
            }
            if ((dirtyFlags & 0x70) != 0) {
                ObservableField<String> observableStringSubTitle = viewModel != null ? viewModel.getSubTitle() : null;
                updateRegistration(4, observableStringSubTitle);
                subTitle = observableStringSubTitle != null ? observableStringSubTitle.get() : null;
                subTitleNotEmpty = Strings.isNotEmpty(subTitle);
            }
        }

        if ((dirtyFlags & 0x61) != 0) {
            // Only the URL is passed; the adapter's four remaining arguments are null.
            ImageBindingAdapter.bindSquareUrl(this.imageView, coverUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0x64) != 0) {
            TextBindingAdapter.bindTextColorInt(this.titleText, titleColor);
        }
        // Only invalidateAll sets 0x40, so the fonts are applied on the first pass and after later
        // full invalidations, never on model or field changes alone.
        if ((dirtyFlags & 0x40) != 0) {
            FontBindingAdapter.bindFont(this.titleText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.bindFont(this.subTitleText, OppoFont.SANS_TEXT_BOLD);
        }
        if ((dirtyFlags & 0x70) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(titleText, subTitleNotEmpty);
            TextViewBindingAdapter.setText(this.titleText, subTitle);
        }
        if ((dirtyFlags & 0x68) != 0) {
            TextBindingAdapter.bindTextColorInt(this.subTitleText, subTitleColor);
        }
        if ((dirtyFlags & 0x62) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(subTitleText, titleNotEmpty);
            TextViewBindingAdapter.setText(subTitleText, title);
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, but no pending bit is lost in effect, because 0x40 is part of
        // every mask.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
