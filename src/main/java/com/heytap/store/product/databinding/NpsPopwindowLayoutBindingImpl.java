/*
 * Concrete binding for the NPS popup. It copies the model's desc and uriText observable strings
 * into tvDesc and tvUri, applies a font to both, and sends clicks on clNpsPadding to showClick and
 * clicks on close to closeClick. Pending work is a bit mask: 1 means the desc field changed, 2
 * means uriText changed, 4 means the model was replaced, and 8 means a full refresh. setData, the
 * field-change callbacks and invalidateAll set bits and request a rebind. executeBindings takes
 * and clears the mask under the lock, then touches only the views whose bits are set.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.product.BR;
import com.heytap.store.product.R;
import com.heytap.store.product.generated.callback.OnClickListener;
import com.heytap.store.product.viewmodels.category.NPSVModel;

import font.FontBindingAdapter;

public class NpsPopwindowLayoutBindingImpl extends NpsPopwindowLayoutBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first binding
     * pass.
     */
    private long mDirtyFlags = -1;
    /**
     * Created in the constructor with callback id 1; attached to clNpsPadding during a full
     * refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Created with callback id 2; attached to close during a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback5;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only BR.data is handled; any other id returns false so the caller knows it was not
        // consumed. The object must be an NPSVModel or null.
        if (BR.data != i) {
            return false;
        }
        setData((NPSVModel) obj);
        return true;
    }

    @Override // com.heytap.store.product.databinding.NpsPopwindowLayoutBinding
    public void setData(@Nullable NPSVModel model) {
        this.mData = model;
        synchronized (this) {
            // Bit 4 lies inside both masks 13 and 14, so replacing the model re-reads and
            // re-registers both text fields on the next pass.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Taking the mask and zeroing it in one locked step means a change during the pass
            // sets new bits and causes another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NPSVModel model = this.mData;
        String descText = null;
        String str = null;
        // 15 is 1, 2, 4 and 8 together, so any pending bit enters the text block.
        if ((15 & j) != 0) {
            // 13 is 1, 4 and 8 together. For example, after setData the mask is 4, and 4 & 13 = 4,
            // so desc is read again.
            if ((13 & j) != 0) {
                ObservableField<String> observableField = model != null ? model.getDesc() : null;
                // Slot 0 links this field to onFieldChange id 0. Passing null when there is no
                // model drops the listener on the previous field.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    descText = observableField.get();
                }
            }
            // 14 is 2, 4 and 8 together. A desc-only change (mask 1) gives 1 & 14 = 0, so uriText
            // is left alone.
            if ((j & 14) != 0) {
                ObservableField<String> observableField2 = model != null ? model.getUriText() : null;
                // Slot 1 links uriText to onFieldChange id 1.
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    str = observableField2.get();
                }
            }
        }
        // Bit 8 comes only from invalidateAll, so listeners and fonts are set once per full
        // refresh and not on every text change.
        if ((j & 8) != 0) {
            this.clNpsPadding.setOnClickListener(this.mCallback4);
            this.close.setOnClickListener(this.mCallback5);
            FontBindingAdapter.applyFont(this.tvDesc, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.applyFont(this.tvUri, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((13 & j) != 0) {
            // With a null model or a null field, descText stays null and the text view is given
            // null.
            TextViewBindingAdapter.setText(this.tvDesc, descText);
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.tvUri, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A mask of 8 passes all three tests (8 & 13, 8 & 14 and 8 & 8), so the whole layout
            // is rebound, including listeners and fonts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The slot ids match the updateRegistration calls: 0 is desc and 1 is uriText. Returning
        // true makes ViewDataBinding request a rebind.
        if (i == 0) {
            return onChangeDataDesc((ObservableField) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeDataUriText((ObservableField) obj, i2);
    }

    private boolean onChangeDataDesc(ObservableField<String> observableField, int i) {
        // Only BR._all counts, the whole-object id that ObservableField sends when its value
        // changes; any other property id is ignored.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 makes the next pass refresh only tvDesc, because 1 & 14 = 0.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDataUriText(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2 makes the next pass refresh only tvUri, because 2 & 13 = 0.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // com.heytap.store.product.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        if (i != 1) {
            if (i != 2) {
                return;
            }
            NPSVModel model = this.mData;
            if (!(model != null)) {
                return;
            }
            model.closeClick();
            return;
        }
        NPSVModel model2 = this.mData;
        if (!(model2 != null)) {
            return;
        }
        model2.showClick();
    }

    static {
        // Views without binding expressions get slots 4 and 5; slots 0 to 3 are the tagged views
        // that have expressions.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_nps, 4);
        sViewsWithIds.put(R.id.main_nps_end, 5);
    }

    public NpsPopwindowLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the four tagged views plus cl_nps and main_nps_end.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private NpsPopwindowLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root clNpsPadding, 1 is tvDesc, 2 is close and 3 is tvUri. The 2 reserves
        // the desc and uriText observable slots.
        super(dataBindingComponent, view, 2, (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[0], (AppCompatImageView) objArr[2], (FrameLayout) objArr[5], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[3]);
        // Removes the binding tags that mapBindings used to find these four views, leaving their
        // view tags free.
        this.clNpsPadding.setTag(null);
        this.close.setTag(null);
        this.tvDesc.setTag(null);
        this.tvUri.setTag(null);
        setRootTag(view);
        // Both listeners exist before invalidateAll, so the first full pass attaches non-null
        // callbacks.
        this.mCallback5 = new OnClickListener(this, 2);
        this.mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
