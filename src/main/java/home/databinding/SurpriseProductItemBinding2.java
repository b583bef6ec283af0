/*
 * Binds a SurpriseProductItem to a card made of a ShadowCardView root, a cover image and four text
 * views that show the name, original price, price and discount tag. Calling setItem, or a change
 * in one of the item's five observables, sets bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock and re-reads only the flagged observables. It re-registers each
 * under local ids 0 to 4, so that onFieldChange can route later changes, and updates the matching
 * views. Fonts are applied only on the full pass that invalidateAll starts.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.heytap.store.base.core.util.Strings;
import com.heytap.store.home.BR;
import com.heytap.store.home.R;
import com.heytap.store.home.view.adapter.HomeStoreSurpriseProductAdapter;
import com.heytap.store.home.widget.ShadowCardView;

public class SurpriseProductItemBinding2 extends SurpriseProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.cl_main is mapped to slot 6, so mapBindings returns that view in bindings[6]. Slots
        // 0 to 5 hold the tagged views, which makes 7 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 6);
    }
    // views
    @NonNull
    private final ShadowCardView cardView;

    public SurpriseProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SurpriseProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are declared, one for each observable on the item. Slot 0, the card
        // root, is kept here, and the other slots go to the base class.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.image.setTag(null);
        this.cardView = (com.heytap.store.home.widget.ShadowCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // This is the last step, so the first pass runs with 0x40 set, which reads every
        // observable and applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x40. Every mask used in executeBindings
                // includes 0x40, so this alone reloads all five observables and reapplies the
                // fonts.
                mDirtyFlags = 0x40L;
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
        if (BR.data == variableId) {
            // Only BR.data sets the item, and any other id returns false. A value of the wrong
            // type under BR.data throws ClassCastException at the cast.
            setItem((HomeStoreSurpriseProductAdapter.SurpriseProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HomeStoreSurpriseProductAdapter.SurpriseProductItem Item) {
        this.item = Item;
        synchronized(this) {
            // 0x20 marks the item itself, and each per-field mask includes it. A new item, or
            // null, therefore re-reads and re-registers all five observables, while the 0x40 font
            // block is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n sets bit 1 << n: coverUrl 0x1, priceDisplay 0x2, originPriceDisplay 0x4,
        // discountRateTag 0x8 and name 0x10. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCoverUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataPriceDisplay((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataOriginPriceDisplay((ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeDataDiscountRateTag((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDataName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataCoverUrl(ObservableField<String> DataCoverUrl, int fieldId) {
        // Only a BR._all notification marks the bit, and the four handlers below apply the same
        // rule to their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataPriceDisplay(ObservableField<String> DataPriceDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataOriginPriceDisplay(ObservableField<android.text.SpannableStringBuilder> DataOriginPriceDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDiscountRateTag(ObservableField<String> DataDiscountRateTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataName(ObservableField<String> DataName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a change that arrives during
            // the view updates queues a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once so the whole pass works on one item even if setItem runs
        // meanwhile.
        com.heytap.store.home.view.adapter.HomeStoreSurpriseProductAdapter.SurpriseProductItem item = this.item;
        androidx.databinding.ObservableField<java.lang.String> dataCoverUrl = null;
        androidx.databinding.ObservableField<java.lang.String> dataName = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> dataOriginPriceDisplay = null;
        androidx.databinding.ObservableField<java.lang.String> dataPriceDisplay = null;
        androidx.databinding.ObservableField<java.lang.String> dataDiscountRateTag = null;
        java.lang.String dataPriceDisplayLabel = null;
        boolean dataDiscountRateTagGetIsNotEmptyLabel = false;
        java.lang.String dataDiscountRateTagLabel = null;
        android.text.SpannableStringBuilder dataOriginPriceDisplayLabel = null;
        java.lang.String dataCoverUrlLabel = null;
        java.lang.String dataNameLabel = null;

        // 0x7f covers all seven bits. For example, a discountRateTag change sets 0x8, which enters
        // only the 0x68 block, so only tagText is updated later.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {

                        if (item != null) {
                            // read data.coverUrl
                            dataCoverUrl = item.getCoverUrl();
                        }
                        // This is called with null when there is no item, so the old observable
                        // stops reporting under id 0.
                        updateRegistration(0, dataCoverUrl);


                    if (dataCoverUrl != null) {
                        // read data.coverUrl.get()
                        dataCoverUrlLabel = dataCoverUrl.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (item != null) {
                            // read data.priceDisplay
                            dataPriceDisplay = item.getPriceDisplay();
                        }
                        updateRegistration(1, dataPriceDisplay);


                    if (dataPriceDisplay != null) {
                        // read data.priceDisplay.get()
                        dataPriceDisplayLabel = dataPriceDisplay.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (item != null) {
                            // read data.originPriceDisplay
                            dataOriginPriceDisplay = item.getOriginPriceDisplay();
                        }
                        // Unlike the other observables, this one holds a SpannableStringBuilder,
                        // which is later passed to setText for subtitleText.
                        updateRegistration(2, dataOriginPriceDisplay);


                    if (dataOriginPriceDisplay != null) {
                        // read data.originPriceDisplay.get()
                        dataOriginPriceDisplayLabel = dataOriginPriceDisplay.get();
                    }
                }
                // Besides the text, this block yields the tag's visibility flag from
                // Strings.isNotEmpty, computed even when the text is null.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (item != null) {
                            // read data.discountRateTag
                            dataDiscountRateTag = item.getDiscountRateTag();
                        }
                        updateRegistration(3, dataDiscountRateTag);


                    if (dataDiscountRateTag != null) {
                        // read data.discountRateTag.get()
                        dataDiscountRateTagLabel = dataDiscountRateTag.get();
                    }


                    // read Strings.isNotEmpty(data.discountRateTag.get())
                    dataDiscountRateTagGetIsNotEmptyLabel = Strings.isNotEmpty(dataDiscountRateTagLabel);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (item != null) {
                            // read data.name
                            dataName = item.getName();
                        }
                        updateRegistration(4, dataName);


                    if (dataName != null) {
                        // read data.name.get()
                        dataNameLabel = dataName.get();
                    }
                }
        }

        // The image reloads only when the URL observable or the item changed, or on a full pass.
        // Both placeholder drawables come from the color_imaeg_placeholder colour.
        if ((dirtyFlags & 0x61L) != 0) {

                com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.image, dataCoverUrlLabel, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.image, R.color.color_imaeg_placeholder)), Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.image, R.color.color_imaeg_placeholder)), null, null);
        }
        // This block runs only on a full pass: titleText and priceText get SANS_TEXT_MEDIUM_500,
        // while subtitleText and tagText get SANS_TEXT_REGULAR_NORMAL.
        if ((dirtyFlags & 0x40L) != 0) {

                com.heytap.store.businessbase.font.OppoFont _temp2 = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500;
            font.FontBindingAdapter.bindFont(this.titleText, _temp2);
            com.heytap.store.businessbase.font.OppoFont _temp3 = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;
            com.heytap.store.businessbase.font.OppoFont _temp6 = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500;
            com.heytap.store.businessbase.font.OppoFont _temp8 = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;
            font.FontBindingAdapter.bindFont(this.subtitleText, _temp3);
            font.FontBindingAdapter.bindFont(priceText, _temp6);
            font.FontBindingAdapter.bindFont(tagText, _temp8);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataNameLabel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dataOriginPriceDisplayLabel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dataPriceDisplayLabel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // Visibility and text both come from the same discountRateTag read.
                com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tagText, dataDiscountRateTagGetIsNotEmptyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, dataDiscountRateTagLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.coverUrl
        flag 1 (0x2L): data.priceDisplay
        flag 2 (0x4L): data.originPriceDisplay
        flag 3 (0x8L): data.discountRateTag
        flag 4 (0x10L): data.name
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
