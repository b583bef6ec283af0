/*
 * Binds a coupon detail sheet to a coupon module whose ten observable fields drive text,
 * visibility and enabled state. Each path that marks the binding dirty raises its own bit:
 * setCouponModule raises 0x400, a change in an observed field registered under local ids 0 to 9
 * raises 0x1 to 0x200, and invalidateAll raises 0x800. Each path ends in a rebind. executeBindings
 * snapshots the bits, re-reads and re-registers only the fields whose mask matches, then updates
 * only the views those fields feed. Fonts are set only on the 0x800 path.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.base.core.util.Strings;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.BR;
import com.heytap.store.home.R;
import com.heytap.store.home.component.coupon.CouponVModule;

import font.FontBindingAdapter;

public class CouponDetailBinding2 extends CouponDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Views with no expressions get slots 15 to 18, after the root at slot 0 and the fourteen
        // expression-bound views at slots 1 to 14.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cly_coupon, 15);
        viewIds.put(R.id.iv_cancel, 16);
        viewIds.put(R.id.rv_detail_tag, 17);
        viewIds.put(R.id.cl_detail, 18);
    }

    /**
     * The root LinearLayout is not passed to the base class, so this subclass keeps its own
     * reference in order to clear its tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts fully set but is replaced by 0x800 in the constructor. Bit layout: 0x1 to 0x200 are
     * the ten observed fields, 0x400 is the module variable, and 0x800 is a full invalidation.
     */
    private long dirtyFlags = -1L;

    public CouponDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 to 18; a smaller count would leave the highest-index
        // casts below outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIds));
    }

    private CouponDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local field slots match the ten observables registered with updateRegistration ids 0
        // to 9 in executeBindings.
        super(bindingComponent, root, 10
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[15]
                , (AppCompatImageView) bindings[16]
                , (RecyclerView) bindings[17]
                , (ProgressBar) bindings[14]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (FrameLayout) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pbLoading.setTag(null);
        this.descriptionText.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSubtitle.setTag(null);
        this.claimButton.setTag(null);
        this.tvButton.setTag(null);
        this.validityText.setTag(null);
        this.tvTag.setTag(null);
        this.tvSubValue.setTag(null);
        this.tvPrice.setTag(null);
        this.conditionText.setTag(null);
        this.tvName.setTag(null);
        this.scopeText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Raises 0x800 and schedules the first pass, which applies the fonts and reads every field
        // of whatever module is currently held in data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // flag 0x800 rebinds everything, including the static fonts
            dirtyFlags = 0x800L;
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
        // Only BR.data is accepted; any other id returns false so the caller knows this layout
        // does not declare it. A value of the wrong type for BR.data fails the cast with
        // ClassCastException.
        if (BR.data == variableId) {
            setCouponModule((CouponVModule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCouponModule(@Nullable CouponVModule CouponModule) {
        // Stored before the bit is raised, so the pass requested below reads the new module.
        this.data = CouponModule;
        synchronized (this) {
            // 0x400 is part of every field mask, from 0xc01 through 0xe00, but 0x800 alone guards
            // the fonts, so a new module re-reads and re-registers all ten fields without
            // re-applying fonts.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under each local id to its handler. The
        // unchecked casts and the raised bit are right only while this pairing matches the
        // updateRegistration ids in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataDesc((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDataTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDataEnabled((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeDataPrice((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeDataSubValue((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeDataLoading((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeDataButtonText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeDataTag((ObservableField<String>) object, fieldId);
        }
        // Ids outside 0 to 9 are ignored and request no rebind.
        return false;
    }
    /**
     * Each handler raises its one bit only for the BR._all notification, which a whole-value set
     * on an ObservableField sends. Returning true lets ViewDataBinding schedule a rebind; any
     * other field id is ignored and returns false.
     */
    private boolean onChangeDataName(ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubtitle(ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDesc(ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitle(ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEnabled(ObservableField<Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits follow local ids, not source order: sub value (id 6) is 0x40, while price (id 5, below)
     * is 0x20.
     */
    private boolean onChangeDataSubValue(ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoading(ObservableField<Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPrice(ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataButtonText(ObservableField<String> DataButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTag(ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot, then clear under the lock: a field change arriving during this pass sets its
        // bit on the now-zero field and triggers another pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same module even if setCouponModule runs
        // meanwhile.
        CouponVModule CouponModule = data;
        // Defaults for a missing module or field: strings stay null and booleans stay false.
        String dataName = null;
        boolean nameNotEmpty = false;
        String dataSubtitle = null;
        String dataDesc = null;
        boolean descNotEmpty = false;
        String dataTitle = null;
        boolean dataEnabled = false;
        String dataPrice = null;
        String dataSubValue = null;
        Boolean dataLoading = null;
        boolean notLoading = false;
        String dataButtonText = null;
        String dataTag = null;
        boolean tagNotEmpty = false;

        // 0xfff covers all twelve bits, so any pending change enters this section.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask is the field's own bit plus 0xc00, the module and full-invalidation bits.
            // Example: a name change leaves 0x1, and 0x1 & 0xc01 = 0x1, so only this block and the
            // matching view block below run; 0x1 & 0xc02 = 0, so the subtitle is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> nameField = CouponModule != null ? CouponModule.getTypeLabel() : null;
                // Moves the listener for local id 0 onto the current field object and drops the
                // one on any previous module's field; a null field just unregisters.
                updateRegistration(0, nameField);
                dataName = nameField != null ? nameField.get() : null;
                // This emptiness result later decides whether conditionText and tvName are shown
                // or gone.
                nameNotEmpty = Strings.isNotEmpty(dataName);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> subtitleField = CouponModule != null ? CouponModule.getCouponConditionsDesc() : null;
                updateRegistration(1, subtitleField);
                dataSubtitle = subtitleField != null ? subtitleField.get() : null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> descField = CouponModule != null ? CouponModule.getDetailsText() : null;
                updateRegistration(2, descField);
                dataDesc = descField != null ? descField.get() : null;
                descNotEmpty = Strings.isNotEmpty(dataDesc);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> titleField = CouponModule != null ? CouponModule.getTitle() : null;
                updateRegistration(3, titleField);
                dataTitle = titleField != null ? titleField.get() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<Boolean> enabledField = CouponModule != null ? CouponModule.getClaimEnable() : null;
                updateRegistration(4, enabledField);
                // safeUnbox turns a null Boolean into false, so a missing module or field leaves
                // both claim views disabled.
                dataEnabled = ViewDataBinding.safeUnbox(enabledField != null ? enabledField.get() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> priceField = CouponModule != null ? CouponModule.getPromotionDesc() : null;
                updateRegistration(5, priceField);
                dataPrice = priceField != null ? priceField.get() : null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> subValueField = CouponModule != null ? CouponModule.getValidityPeriod() : null;
                updateRegistration(6, subValueField);
                dataSubValue = subValueField != null ? subValueField.get() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<Boolean> loadingField = CouponModule != null ? CouponModule.isLoadingClaim() : null;
                updateRegistration(7, loadingField);
                dataLoading = loadingField != null ? loadingField.get() : null;
                // The value is negated after unboxing, so a null loading value counts as not
                // loading and gives tvButton true.
                notLoading = !ViewDataBinding.safeUnbox(dataLoading);
            }
            // 0xd00 is 0x100 plus 0xc00, for the button text at local id 8.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> buttonTextField = CouponModule != null ? CouponModule.getStatusText() : null;
                updateRegistration(8, buttonTextField);
                dataButtonText = buttonTextField != null ? buttonTextField.get() : null;
            }
            // 0xe00 is 0x200 plus 0xc00, for the tag text at local id 9.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> tagField = CouponModule != null ? CouponModule.getPromoGoodsDesc() : null;
                updateRegistration(9, tagField);
                dataTag = tagField != null ? tagField.get() : null;
                tagNotEmpty = Strings.isNotEmpty(dataTag);
            }
        }
        // The progress bar receives the boxed loading value and tvButton its negation, so the two
        // get opposite flags whenever loading is non-null.
        if ((dirtyFlags & 0xc80L) != 0) {
            ViewBindingAdapter.bindVisibleOrInvisible(this.pbLoading, dataLoading);
            ViewBindingAdapter.bindVisibleOrInvisible(this.tvButton, notLoading);
        }
        // Fonts depend on no field, so only invalidateAll's bit re-applies them; setting a new
        // module leaves them unchanged.
        if ((dirtyFlags & 0x800L) != 0) {
            OppoFont modulesOppoFontSansTextMedium500 = OppoFont.SANS_TEXT_MEDIUM_500;

            FontBindingAdapter.setFont(this.descriptionText, modulesOppoFontSansTextMedium500);
            FontBindingAdapter.setFont(this.tvDesc, modulesOppoFontSansTextMedium500);
            FontBindingAdapter.setFont(this.tvSubtitle, modulesOppoFontSansTextMedium500);
            FontBindingAdapter.setFont(this.tvButton, modulesOppoFontSansTextMedium500);
            FontBindingAdapter.setFont(this.validityText, modulesOppoFontSansTextMedium500);
            FontBindingAdapter.setFont(this.tvTag, modulesOppoFontSansTextMedium500);
            FontBindingAdapter.setFont(this.tvSubValue, modulesOppoFontSansTextMedium500);
            FontBindingAdapter.setFont(this.tvPrice, modulesOppoFontSansTextMedium500);
            FontBindingAdapter.setFont(this.conditionText, modulesOppoFontSansTextMedium500);
            FontBindingAdapter.setFont(this.tvName, modulesOppoFontSansTextMedium500);
            FontBindingAdapter.setFont(this.scopeText, modulesOppoFontSansTextMedium500);
            FontBindingAdapter.setFont(this.tvTitle, modulesOppoFontSansTextMedium500);
        }
        // Each view block reuses the mask of the block that computed its value, so every value
        // written here was read in this same pass rather than left at its default.
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.descriptionText, descNotEmpty);
            ViewBindingAdapter.bindVisibleOrGone(this.tvDesc, descNotEmpty);
            TextViewBindingAdapter.setText(this.tvDesc, dataDesc);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, dataSubtitle);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The claim container and its text view follow the same enabled value.
            this.claimButton.setEnabled(dataEnabled);
            this.tvButton.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.tvButton, dataButtonText);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // validityText is shown or gone together with tvTag, keyed on whether the tag text is
            // empty, not on the validity field.
            ViewBindingAdapter.bindVisibleOrGone(this.validityText, tagNotEmpty);
            ViewBindingAdapter.bindVisibleOrGone(this.tvTag, tagNotEmpty);
            TextViewBindingAdapter.setText(this.tvTag, dataTag);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubValue, dataSubValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, dataPrice);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // conditionText pairs with tvName, both keyed on the name text being non-empty.
            ViewBindingAdapter.bindVisibleOrGone(this.conditionText, nameNotEmpty);
            ViewBindingAdapter.bindVisibleOrGone(this.tvName, nameNotEmpty);
            TextViewBindingAdapter.setText(this.tvName, dataName);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
