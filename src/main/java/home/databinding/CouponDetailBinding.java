/*
 * Binds a coupon view model's seven observable fields onto a coupon card's text views, loading
 * frame and progress bar. Setting the view model or calling invalidateAll marks bits in
 * mDirtyFlags and requests a rebind. The framework later calls executeBindings, which takes and
 * clears the flags, re-reads only the fields whose own bit or a model or full-rebind bit is set,
 * re-registers observers on them, and pushes the values to the views. Field changes come back
 * through onFieldChange, keyed by the slot number used in updateRegistration, and each marks one
 * bit. Fonts are applied only on a full rebind.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.BR;
import com.heytap.store.home.R;
import com.heytap.store.home.component.coupon.CouponVModule;

import font.FontBindingAdapter;

public class CouponDetailBinding extends CouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_time, 8);
        sViewsWithIds.put(R.id.rv_tag, 9);
        sViewsWithIds.put(R.id.cl_detail, 10);
        sViewsWithIds.put(R.id.ll_coupon_detail, 11);
    }

    // Bits 0-6: observed fields of the view model, bit 7: view model, bit 8: full rebind.
    private long mDirtyFlags = -1L;

    public CouponDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the total number of view slots; mapBindings fills the array from the root
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CouponDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of observable field slots, matching slots 0
        // to 6 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 7, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[8],
                (RecyclerView) bindings[9], (AppCompatTextView) bindings[6], (ProgressBar) bindings[7],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // The bound views' tags are reset to null after mapping, and the root's tag is then set by
        // setRootTag.
        this.rootLayout.setTag(null);
        this.loadingFrame.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with just the full-rebind bit and requests the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone is enough, because every field mask in
            // executeBindings includes 0x100 through 0x180, so every field is re-read and the
            // fonts are reapplied.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, since the flags start at -1, until executeBindings
            // clears them, and becomes true again after any new mark.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data is accepted; any other ID returns false, so the caller learns that this
        // layout has no such variable. A non-null value that is not a CouponVModule throws
        // ClassCastException at the cast.
        boolean handled = true;
        if (variableId == BR.data) {
            this.setViewModel((CouponVModule) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n sets bit 1<<n: 0
        // title, 1 claim enable, 2 type label, 3 validity period, 4 loading flag, 5 status text, 6
        // details text.
        switch (localFieldId) {
            case 0:
                return this.onChangeDataTitle((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeDataVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return this.onChangeDataSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeDataSubtitleAlt((ObservableField<String>) object, fieldId);
            case 4:
                return this.onChangeDataEnabled((ObservableField<Boolean>) object, fieldId);
            case 5:
                return this.onChangeDataButtonText((ObservableField<String>) object, fieldId);
            case 6:
                return this.onChangeDataTag((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDataTitle(ObservableField<String> field, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set sends) marks the bit and
        // returns true so a rebind is requested. Any other fieldId returns false. Bit 0 gates the
        // title shown in actionText.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeDataVisible(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 (0x2) gates the claim-enabled value that enables loadingFrame and
                // titleText.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataSubtitle(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 2 (0x4) gates the type label shown in statusText.
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataSubtitleAlt(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 3 (0x8) gates the validity period shown in dateText.
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataEnabled(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 4 (0x10) gates the loading flag that toggles titleText and progressBar.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataButtonText(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 5 (0x20) gates the status text shown in titleText.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTag(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 6 (0x40) gates the details text shown in amountText.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CouponVModule vModule) {
        // Null is allowed: executeBindings then registers null in every slot and writes null text
        // and false flags to the views.
        this.viewModel = vModule;
        synchronized (this) {
            // Bit 7 runs every field block in executeBindings, because each mask includes 0x80.
            // Fonts are not reapplied, because 0x100 stays clear.
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String itemDataMTitleUtilsGet = null;
        boolean itemDataMEnableClaimUtilsGet = false;
        ObservableField<Boolean> itemDataMEnableClaimUtils = null;
        String itemDataMTagUtilsGet = null;
        ObservableField<String> itemDataMTagUtils = null;
        String itemDataMSubtitleUtilsGet = null;
        ObservableField<String> itemDataMSubtitleUtils = null;
        String itemDataMSubtitleAltUtilsGet = null;
        ObservableField<String> itemDataMSubtitleAltUtils = null;
        String itemDataMButtonTextUtilsGet = null;
        ObservableField<String> itemDataMButtonTextUtils = null;
        Boolean itemDataMVisibleUtilsGet = null;
        ObservableField<Boolean> itemDataMVisibleUtils = null;
        boolean itemDataMVisibleUtilsGetInt = false;
        ObservableField<String> itemDataMTitleUtils = null;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a field change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CouponVModule vModule = this.viewModel;
        // 0x1FF covers all nine bits, and each inner mask is 0x180 plus one field bit. Example: a
        // title change alone gives 0x001, and 0x001 & 0x181 is nonzero, so only the title is
        // re-read and only actionText is updated.
        if ((dirtyFlags & 0x1FFL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (vModule != null) {
                    itemDataMTitleUtils = vModule.getTitle();
                }
                // Registering on every pass moves the listener to the current field object. With
                // no model, null is registered, which clears the slot's listener.
                updateRegistration(0, itemDataMTitleUtils);

                if (itemDataMTitleUtils != null) {
                    itemDataMTitleUtilsGet = itemDataMTitleUtils.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (vModule != null) {
                    itemDataMEnableClaimUtils = vModule.getClaimEnable();
                }
                updateRegistration(1, itemDataMEnableClaimUtils);

                // safeUnbox turns a missing model, field or value into false, which leaves the
                // frame and titleText disabled.
                itemDataMEnableClaimUtilsGet = ViewDataBinding.safeUnbox(itemDataMEnableClaimUtils != null ? itemDataMEnableClaimUtils.get() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (vModule != null) {
                    itemDataMSubtitleUtils = vModule.getTypeLabel();
                }
                updateRegistration(2, itemDataMSubtitleUtils);

                if (itemDataMSubtitleUtils != null) {
                    itemDataMSubtitleUtilsGet = itemDataMSubtitleUtils.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (vModule != null) {
                    itemDataMSubtitleAltUtils = vModule.getValidityPeriod();
                }
                updateRegistration(3, itemDataMSubtitleAltUtils);


                if (itemDataMSubtitleAltUtils != null) {
                    itemDataMSubtitleAltUtilsGet = itemDataMSubtitleAltUtils.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (vModule != null) {
                    itemDataMVisibleUtils = vModule.isLoadingClaim();
                }
                updateRegistration(4, itemDataMVisibleUtils);

                // A null value unboxes to false, and after negation titleText gets true, while
                // progressBar receives the null Boolean itself.
                itemDataMVisibleUtilsGet = itemDataMVisibleUtils != null ? itemDataMVisibleUtils.get() : null;
                itemDataMVisibleUtilsGetInt = ViewDataBinding.safeUnbox(itemDataMVisibleUtilsGet);
                itemDataMVisibleUtilsGetInt = !itemDataMVisibleUtilsGetInt;
            }
            if ((dirtyFlags & 0x1A0L) != 0) {
                if (vModule != null) {
                    itemDataMButtonTextUtils = vModule.getStatusText();
                }
                updateRegistration(5, itemDataMButtonTextUtils);

                if (itemDataMButtonTextUtils != null) {
                    itemDataMButtonTextUtilsGet = itemDataMButtonTextUtils.get();
                }
            }
            if ((dirtyFlags & 0x1C0L) != 0) {
                if (vModule != null) {
                    itemDataMTagUtils = vModule.getDetailsText();
                }
                updateRegistration(6, itemDataMTagUtils);


                if (itemDataMTagUtils != null) {
                    itemDataMTagUtilsGet = itemDataMTagUtils.get();
                }
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.loadingFrame.setEnabled(itemDataMEnableClaimUtilsGet);

            this.titleText.setEnabled(itemDataMEnableClaimUtilsGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The fonts depend on no field, so they are set only on a full rebind (bit 8), not on
            // model or field changes.
            FontBindingAdapter.setFont(this.titleText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.amountText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.dateText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.statusText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.actionText, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // titleText gets the negated flag and progressBar the raw one, so they take opposite
            // states. Example: loading true gives titleText false and progressBar true.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrInvisible(this.titleText, itemDataMVisibleUtilsGetInt);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrInvisible(this.progressBar, itemDataMVisibleUtilsGet);
        }
        if ((dirtyFlags & 0x1A0L) != 0) {
            // Views take values by getter, not by view name: titleText shows the status text,
            // statusText the type label, and actionText the title.
            TextViewBindingAdapter.setText(this.titleText, itemDataMButtonTextUtilsGet);
        }
        if ((dirtyFlags & 0x1C0L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, itemDataMTagUtilsGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, itemDataMSubtitleAltUtilsGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, itemDataMSubtitleUtilsGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, itemDataMTitleUtilsGet);
        }
    }
}
