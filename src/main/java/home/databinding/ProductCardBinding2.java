/*
 * Binds a product card to a SurpriseItemViewModel: name, price and original price texts, a cover
 * image, and fonts. setItem stores the item and requests a rebind; each of the item's observables,
 * once registered in executeBindings, reports changes through onFieldChange into its own dirty
 * bit. executeBindings takes and clears the flags under the lock, re-reads and re-registers only
 * the matching observables, then pushes each value to its view, so a price change touches only
 * priceText. The constructor ends with invalidateAll, so the first pass binds everything.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.HomeTabPosition;
import com.heytap.store.home.R;
import com.heytap.store.home.view.adapter.HomeStoreSurpriseAdapter.SurpriseItemViewModel;
import com.heytap.store.home.widget.ShadowCardView;
import font.FontBindingAdapter;

/**
 * Product card bound to a HomeStoreSurpriseAdapter.SurpriseItemViewModel. Bits 0 to 3 follow its four observables, bit 4
 * (0x10) marks an item swap, and bit 5 (0x20) is the full rebind that also sets fonts.
 */
public class ProductCardBinding2 extends AbstractProductCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_main is located by id at index 5 of the six-slot array and becomes the container; the
        // other views are found through binding tags.
        sViewsWithIds.put(R.id.cl_main, 5);
    }

    /**
     * Root card view from index 0, kept here only to clear its lookup tag.
     */
    @NonNull
    private final ShadowCardView cardView;

    public ProductCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local field slots match updateRegistration ids 0 to 3. bindings[4] goes to
        // originPriceText and bindings[3] to priceText, out of index order, so keep these
        // positions together when editing.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.cardView = (ShadowCardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.originPriceText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; every mask tested in executeBindings contains
                // 0x20, so all observables are re-read and fonts reapplied.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only HomeTabPosition.TAB_POSITION_SECOND; other ids return false, and a non-null
        // value of another type fails the cast with ClassCastException.
        if (HomeTabPosition.TAB_POSITION_SECOND == variableId) {
            setItem((SurpriseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SurpriseItemViewModel Item) {
        // null is allowed: the next pass then registers nothing, binds null texts and a null cover
        // URL, and stops listening to the previous item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 4 re-reads all four fields but not the fonts, which need bit 5.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(HomeTabPosition.TAB_POSITION_SECOND);
        // The rebind is deferred, so several setItem calls before the next pass bind only the last
        // item stored.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 cover URL, 1 price, 2 original
        // price, 3 name. The result tells the framework whether a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPriceDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataOriginPriceDisplay((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCoverUrl(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // Only changes reported with the field id HomeTabPosition.TAB_POSITION_FIRST mark the
        // cover dirty; any other id is ignored and returns false.
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPriceDisplay(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This observable carries a SpannableStringBuilder rather than a String, and the value is
     * handed to setText as is.
     */
    private boolean onChangeDataOriginPriceDisplay(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change raised while views are being written
        // schedules a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> dataOriginPriceDisplay = null;
        androidx.databinding.ObservableField<java.lang.String> dataCoverUrl = null;
        android.text.SpannableStringBuilder dataOriginPriceDisplayGet = null;
        java.lang.String dataPrice = null;
        androidx.databinding.ObservableField<java.lang.String> dataPriceDisplay = null;
        java.lang.String dataName = null;
        androidx.databinding.ObservableField<java.lang.String> dataName_ = null;
        // Read once into a local, so the whole pass uses one item even if setItem runs meanwhile.
        com.heytap.store.home.view.adapter.HomeStoreSurpriseAdapter.SurpriseItemViewModel item = mItem;
        java.lang.String dataCoverUrlGet = null;

        // 0x3f covers all six bits; if none is set, nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is the cover bit plus item swap (0x10) and full rebind (0x20). Example: a
                // name change gives dirtyFlags 0x8; 0x8 & 0x38 is nonzero, so the name block runs
                // and nameText updates, while 0x8 & 0x31 is zero, so the image is not reloaded.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (item != null) {
                            // read Data.coverUrl
                            dataCoverUrl = item.getCoverUrl();
                        }
                        // Registering null drops the listener on the previous item's cover
                        // observable, so a swapped-out item no longer triggers rebinds here.
                        updateRegistration(0, dataCoverUrl);

                        if (dataCoverUrl != null) {
                            // read Data.coverUrl.get()
                            dataCoverUrlGet = dataCoverUrl.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (item != null) {
                            // read Data.priceDisplay
                            dataPriceDisplay = item.getPriceDisplay();
                        }
                        updateRegistration(1, dataPriceDisplay);

                        if (dataPriceDisplay != null) {
                            // read Data.priceDisplay.get()
                            dataPrice = dataPriceDisplay.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (item != null) {
                            // read Data.originPriceDisplay
                            dataOriginPriceDisplay = item.getOriginPriceDisplay();
                        }
                        updateRegistration(2, dataOriginPriceDisplay);

                        if (dataOriginPriceDisplay != null) {
                            // read Data.originPriceDisplay.get()
                            dataOriginPriceDisplayGet = dataOriginPriceDisplay.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (item != null) {
                            // read Data.name
                            dataName_ = item.getName();
                        }
                        updateRegistration(3, dataName_);

                        if (dataName_ != null) {
                            // read Data.name.get()
                            dataName = dataName_.get();
                        }
                }
        }
        // All reads are done above; each view below is written only when its own mask matched.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originPriceText, dataOriginPriceDisplayGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dataPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Loads the cover through bindSquareUrl with the same placeholder colour, converted to
            // a drawable, for both drawable arguments; a null item or field passes a null URL.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.coverImage, dataCoverUrlGet, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.coverImage, R.color.color_imaeg_placeholder)), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.coverImage, R.color.color_imaeg_placeholder)), null, null);
        }
        // Bit 5 comes from invalidateAll, so fonts are reapplied on full rebinds but not after
        // setItem or a field change.
        if ((dirtyFlags & 0x20L) != 0) {

            FontBindingAdapter.setFont(this.nameText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.originPriceText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.priceText, OppoFont.SANS_TEXT_MEDIUM_500);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.coverUrl
        flag 1 (0x2L): data.priceDisplay
        flag 2 (0x4L): data.originPriceDisplay
        flag 3 (0x8L): data.name
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
