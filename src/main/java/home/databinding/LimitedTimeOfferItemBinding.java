/*
 * Binds one limited-time-offer card to a LimitedTimeOfferModule whose seven observable fields feed
 * six text views. setLimitedTimeOffer or setVariable stores the module and raises bit 7, each
 * registered observable raises its own bit 0 to 6 through onFieldChange, and invalidateAll raises
 * bit 8. executeBindings snapshots and clears the flags under the lock, re-reads and re-registers
 * only the fields whose masks match, then writes those values to the views, so several changes
 * between frames collapse into one pass. Each block reads the getter shown in it, for example bit
 * 5 reads getHours.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.util.Strings;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.HomeTabPosition;
import com.heytap.store.home.R;
import com.heytap.store.home.component.limitedTimeOffer.LimitedTimeOfferModule;
import font.FontBindingAdapter;

public class LimitedTimeOfferItemBinding extends LimitedTimeOfferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_title and rc_product sit at indexes 7 and 8 of the nine-slot array and are located by
        // id, not by binding tag.
        sViewsWithIds.put(R.id.cl_title, 7);
        sViewsWithIds.put(R.id.rc_product, 8);
    }

    /**
     * Root ConstraintLayout from index 0; this class uses it only to clear its lookup tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LimitedTimeOfferItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LimitedTimeOfferItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one slot for each observable registered in
        // executeBindings with ids 0 to 6; the views that follow are taken by index from the array
        // built by mapBindings.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.actionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        this.labelText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so fonts and every field are bound on the first pass; this
        // also replaces the all-ones initial value of mDirtyFlags with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone forces a full rebind, because every mask tested in executeBindings
                // includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; with sIncludes null there
            // are no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id HomeTabPosition.TAB_POSITION_SECOND is accepted; any other id returns false,
        // and a non-null value of another type throws ClassCastException at the cast.
        if (HomeTabPosition.TAB_POSITION_SECOND == variableId) {
            setLimitedTimeOffer((LimitedTimeOfferModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLimitedTimeOffer(@Nullable LimitedTimeOfferModule LimitedTimeOffer) {
        this.mLimitedTimeOffer = LimitedTimeOffer;
        synchronized(this) {
            // Bit 7 is in every per-field mask, so swapping the module re-reads and re-registers
            // all seven observables, but fonts stay as they are because the font block tests only
            // bit 8.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(HomeTabPosition.TAB_POSITION_SECOND);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 getTitle, 1 getVisible, 2
        // getTimeLabel, 3 getMinutes, 4 getButtonText, 5 getHours, 6 getSeconds. The result tells
        // the framework whether a dirty bit was raised.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataTagline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataMoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // Only a change reported with the field id HomeTabPosition.TAB_POSITION_FIRST marks the
        // title dirty; any other id returns false and leaves the flags untouched.
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the ObservableBoolean from getVisible, and its bit 0x2 drives only priceText's
     * visibility.
     */
    private boolean onChangeDataVisible(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getTimeLabel, and its bit 0x4 ends in subtitleText.
     */
    private boolean onChangeDataSubtitle(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getMinutes, and its bit 0x8 ends in timeText.
     */
    private boolean onChangeDataTagline(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getButtonText, and its bit 0x10 updates both the text and the visibility of
     * actionText.
     */
    private boolean onChangeDataMoreText(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getHours, and its bit 0x20 sets priceText's text, apart from its visibility bit
     * 0x2.
     */
    private boolean onChangeDataPrice(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getSeconds, and its bit 0x40 ends in labelText.
     */
    private boolean onChangeDataLabel(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one module even if setLimitedTimeOffer runs
        // meanwhile.
        LimitedTimeOfferModule limitedTimeOffer = mLimitedTimeOffer;
        boolean dataMoreTextIsNotEmpty = false;
        boolean dataVisibleGet = false;
        String dataTitleGet = null;
        String dataSubtitleGet = null;
        String dataTaglineGet = null;
        String dataMoreTextGet = null;
        String dataPriceGet = null;
        String dataLabelGet = null;
        ObservableField<String> dataTitle = null;
        ObservableBoolean dataVisible = null;
        ObservableField<String> dataSubtitle = null;
        ObservableField<String> dataTagline = null;
        ObservableField<String> dataMoreText = null;
        ObservableField<String> dataPrice = null;
        ObservableField<String> dataLabel = null;

        // 0x1ff is bits 0 to 8, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // 0x181 is bit 0 plus bit 7 (module swap) plus bit 8 (full rebind). Example: only
                // the title observable fired, so dirtyFlags is 0x1; 0x1 & 0x181 is nonzero and the
                // title is read, while 0x1 & 0x182 is zero and the visible block is skipped.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (limitedTimeOffer != null) {
                            // read data.title
                            dataTitle = limitedTimeOffer.getTitle();
                        }
                        // Called even when dataTitle is null, because registering null drops the
                        // previous listener, so an old module's title can no longer mark this
                        // binding dirty.
                        updateRegistration(0, dataTitle);

                        if (dataTitle != null) {
                            // read data.title.get()
                            dataTitleGet = dataTitle.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (limitedTimeOffer != null) {
                            // read data.visible
                            dataVisible = limitedTimeOffer.getVisible();
                        }
                        // With a null module or observable, dataVisibleGet stays false and
                        // priceText is hidden below.
                        updateRegistration(1, dataVisible);

                        if (dataVisible != null) {
                            // read data.visible.get()
                            dataVisibleGet = dataVisible.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (limitedTimeOffer != null) {
                            // read data.subtitle
                            dataSubtitle = limitedTimeOffer.getTimeLabel();
                        }
                        updateRegistration(2, dataSubtitle);

                        if (dataSubtitle != null) {
                            // read data.subtitle.get()
                            dataSubtitleGet = dataSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (limitedTimeOffer != null) {
                            // read data.tagline
                            dataTagline = limitedTimeOffer.getMinutes();
                        }
                        updateRegistration(3, dataTagline);

                        if (dataTagline != null) {
                            // read data.tagline.get()
                            dataTaglineGet = dataTagline.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (limitedTimeOffer != null) {
                            // read data.moreText
                            dataMoreText = limitedTimeOffer.getButtonText();
                        }
                        updateRegistration(4, dataMoreText);

                        if (dataMoreText != null) {
                            // read data.moreText.get()
                            dataMoreTextGet = dataMoreText.get();
                        }

                        // read com.heytap.store.base.core.util.Strings.isNotEmpty(data.moreText.get())
                        dataMoreTextIsNotEmpty = Strings.isNotEmpty(dataMoreTextGet);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (limitedTimeOffer != null) {
                            // read data.price
                            dataPrice = limitedTimeOffer.getHours();
                        }
                        updateRegistration(5, dataPrice);

                        if (dataPrice != null) {
                            // read data.price.get()
                            dataPriceGet = dataPrice.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (limitedTimeOffer != null) {
                            // read data.label
                            dataLabel = limitedTimeOffer.getSeconds();
                        }
                        updateRegistration(6, dataLabel);

                        if (dataLabel != null) {
                            // read data.label.get()
                            dataLabelGet = dataLabel.get();
                        }
                }
        }
        // Fonts are applied only on a full rebind (bit 8), not when the module or a single field
        // changes.
        if ((dirtyFlags & 0x100L) != 0) {

            FontBindingAdapter.setFont(this.actionText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.priceText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.timeText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.labelText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.subtitleText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.titleText, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        // All reads above finish before any view is written; from here each view is updated only
        // when its own mask matched.
        if ((dirtyFlags & 0x190L) != 0) {

            // actionText is shown only when Strings.isNotEmpty accepts the button text, and its
            // text is set in the same step.
            ViewBindingAdapter.bindVisibleOrGone(this.actionText, dataMoreTextIsNotEmpty);
            TextViewBindingAdapter.setText(this.actionText, dataMoreTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ViewBindingAdapter.bindVisibleOrGone(this.priceText, dataVisibleGet);
        }
        // priceText's visibility (0x182) and text (0x1a0) have separate masks, so a change from
        // getHours leaves its visibility untouched.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, dataPriceGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, dataTaglineGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, dataLabelGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, dataSubtitleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dataTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data.visible
        flag 2 (0x4L): data.subtitle
        flag 3 (0x8L): data.tagline
        flag 4 (0x10L): data.moreText
        flag 5 (0x20L): data.price
        flag 6 (0x40L): data.label
        flag 7 (0x80L): limitedTimeOffer
        flag 8 (0x100L): null
    flag mapping end*/
}
