/*
 * Concrete data binding for the coupon dialog layout, driven by a CouponDialogVModule whose title,
 * button text and desc ObservableFields fill three text views. setData or a field change sets a
 * bit in dirtyFlags and requests a rebind. executeBindings then refreshes only the views whose
 * bits are set. A click on coverImage goes through clickCallback to _internalCallbackOnClick,
 * which calls invokeCompleteListener on the current model.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.home.BR;
import com.heytap.store.home.R;
import com.heytap.store.home.component.coupondialog.CouponDialogVModule;

import x4.ClickCallback;

/**
 * 类描述：优惠券弹窗
 */
public class CouponDialogBinding2 extends CouponDialogBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views that have resource ids slots 5 and 6 of the bound-view array;
     * mapBindings fills the remaining slots from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.coupon_recyclerview, 5);
        sViewsWithIds.put(R.id.coupon_iv_rvBack, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Built once in the constructor with this binding as listener and the number 1, and attached
     * to coverImage only when bit 0x10 is set.
     */
    @Nullable
    private final View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 title field, 0x2 button text field, 0x4 desc field, 0x8 data variable replaced,
     * 0x10 full invalidation; read and written under this object's lock after construction.
     */
    private long dirtyFlags;

    public CouponDialogBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // 7 is the size of the bound-view array that mapBindings fills, indices 0 to 6 as read
        // below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private CouponDialogBinding2(DataBindingComponent component, View root, Object[] objArray) {
        // 3 is the number of observable fields this binding can register, matching local field ids
        // 0 to 2 in onFieldChange.
        super(component, root, 3,
                (TextView) objArray[3], (ImageView) objArray[4], (ImageView) objArray[6],
                (RecyclerView) objArray[5], (TextView) objArray[2], (TextView) objArray[1]);
        this.dirtyFlags = -1L;
        subtitleText.setTag(null);
        descText.setTag(null);

        this.rootLayout = (LinearLayout) objArray[0];
        this.rootLayout.setTag(null);

        titleText.setTag(null);
        coverImage.setTag(null);

        setRootTag(root);
        this.clickCallback = new ClickCallback(this, 1);
        // Replaces the all-ones start value with 0x10, which every mask in executeBindings
        // includes, so the first pass sets all three texts and attaches the click listener.
        invalidateAll();
    }

    /**
     * sourceId is ignored, and the model is read at click time, so a click while no model is set
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        CouponDialogVModule data = this.data;
        boolean isNotNull = false;
        if (data != null) {
            isNotNull = true;
        }
        if (isNotNull) {
            data.invokeCompleteListener();
        }
    }

    /**
     * Accepts only BR.data, cast to CouponDialogVModule; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int v0, @Nullable Object varObj) {
        boolean success = true;
        if (BR.data == v0) {
            setData((CouponDialogVModule) varObj);
        } else {
            success = false;
        }
        return success;
    }

    /**
     * Dispatches on the local field id that executeBindings passed to updateRegistration: 0 title,
     * 1 button text, 2 desc.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int id) {
        switch (localFieldId) {
            case 0:
                return this.onChangeDataTitle((ObservableField<String>) object, id);
            case 1:
                return this.onChangeDataButtonText((ObservableField<String>) object, id);
            case 2:
                return this.onChangeDataDesc((ObservableField<String>) object, id);
            default:
                return false;
        }
    }

    private boolean onChangeDataTitle(ObservableField<String> field, int id) {
        // Marks the bit only for BR._all, the id ObservableField.set reports; any other property
        // id returns false.
        if (id == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataButtonText(ObservableField<String> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDesc(ObservableField<String> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is in all three field masks, so the next pass re-reads every field of the new model,
     * and updateRegistration moves the listeners off the old model's fields.
     */
    @Override
    public void setData(@Nullable CouponDialogVModule data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set while the views are updating stay set for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CouponDialogVModule data = this.data;
        String title = null;
        String buttonText = null;
        String desc = null;
        if ((dirtyFlags & 0x1f) != 0) {
            // 0x19 = title 0x1 | model 0x8 | invalidate 0x10. For example, a title change sets
            // only 0x1, so only titleText is rewritten; buttonText and desc stay null and their
            // views are left alone.
            if ((dirtyFlags & 0x19) != 0) {
                // A null model or field gives null text and unregisters local field 0.
                ObservableField<String> titleFiled = data != null ? data.getTitle() : null;
                updateRegistration(0, titleFiled);
                title = titleFiled != null ? titleFiled.get() : null;
            }
            if ((dirtyFlags & 0x1a) != 0) {
                ObservableField<String> buttonTextField = data != null ? data.getButtonText() : null;
                updateRegistration(1, buttonTextField);
                buttonText = buttonTextField != null ? buttonTextField.get() : null;
            }
            if ((dirtyFlags & 0x1c) != 0) {
                ObservableField<String> descField = data != null ? data.getDesc() : null;
                updateRegistration(2, descField);
                desc = descField != null ? descField.get() : null;
            }
        }
        if ((dirtyFlags & 0x1a) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, buttonText);
        }
        if ((dirtyFlags & 0x10) != 0) {
            this.coverImage.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x1c) != 0) {
            TextViewBindingAdapter.setText(this.descText, desc);
        }
        if ((dirtyFlags & 0x19) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

}
