/*
 * Binds a trade-in product card: a cover image, three text views and the visibility of the middle
 * text. setModel, invalidateAll and the per-field callbacks set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, re-reads the matching model fields and re-registers
 * each field in its slot. It then applies only the views whose masks hit. Fonts are applied only
 * on a full invalidation.
 */
package home.databinding;

import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.BR;
import com.heytap.store.home.R;
import com.heytap.store.home.component.tradeIn.TradeInProductModel;
import font.FontBindingAdapter;

/**
 * Binds a trade-in card to a TradeInProductModel, observing five fields of it.
 */
public class TradeInItemBinding2 extends TradeInItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six slots in all: the card view is found by its id into slot 5, and slots 0 to 4 are the
        // views that carry bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_cover, 5);
    }
    /**
     * Bits: 0x1 cover URL, 0x2 subtitle, 0x4 visible flag, 0x8 product name, 0x10 price, 0x20
     * model replaced, 0x40 full rebind. -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public TradeInItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TradeInItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, 0 to 4, one for each model field registered in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.image.setTag(null);
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass, driven by 0x40, can set
        // fonts, texts and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is in every mask below, so this single bit
                // redoes all reads, registrations and view updates.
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
        // Only BR.model is handled, and a value of another type under that id fails the cast. Any
        // other id returns false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.heytap.store.home.component.tradeIn.TradeInProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TradeInProductModel model) {
        this.mModel = model;
        synchronized(this) {
            // 0x20 is in every read mask but not in the font mask, so a new model refreshes the
            // image, the texts and the visibility while leaving the fonts alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls, not the handler names: slot 1 carries the
        // subtitle and slot 3 the product name.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, cover URL: 0x1 matches only the 0x61 masks, so only the image is reloaded.
     */
    private boolean onChangeDataCoverUrl(androidx.databinding.ObservableField<java.lang.String> DataCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds model.getSubtitle(), so this sets 0x2 and refreshes secondaryText's text.
     */
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, visible flag: 0x4 re-reads it and reapplies secondaryText's visibility.
     */
    private boolean onChangeDataVisible(androidx.databinding.ObservableField<java.lang.Boolean> DataVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds model.getProductName(), and 0x8 refreshes primaryText.
     */
    private boolean onChangeDataSubtitle(androidx.databinding.ObservableField<java.lang.String> DataSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, price: 0x10 refreshes tertiaryText. As in the other handlers, field ids other than
     * BR._all set nothing.
     */
    private boolean onChangeDataPrice(androidx.databinding.ObservableField<java.lang.String> DataPrice, int fieldId) {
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
            // Taking and clearing the bits under the lock means bits set during this pass trigger
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> dataCoverUrl = null;
        java.lang.String dataPrice = null;
        java.lang.String dataTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataVisible = null;
        java.lang.String dataCoverUrlGet = null;
        // With a null model every value stays null and every slot is unregistered. The views then
        // get null texts, a null visibility flag and a null image URL.
        com.heytap.store.home.component.tradeIn.TradeInProductModel model = mModel;
        java.lang.Boolean dataVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataPrice2 = null;
        androidx.databinding.ObservableField<java.lang.String> dataSubtitle2 = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle2 = null;

        // 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: model.getSubtitle().set(...) notifies with BR._all and onChangeDataTitle
            // sets 0x2. 0x2 & 0x62 is nonzero here and at the secondaryText text update, while
            // 0x61, 0x70, 0x68, 0x64 and 0x40 give 0, so only that text changes.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (model != null) {
                        // read model.subtitle
                        dataSubtitle2 = model.getSubtitle();
                    }
                    updateRegistration(1, dataSubtitle2);


                    if (dataSubtitle2 != null) {
                        // read model.subtitle.get()
                        dataSubtitle = dataSubtitle2.get();
                    }
            }
            // The cover URL feeds bindSquareUrl below. The call also gets a placeholder drawable
            // built from a color resource and Size.parseSize("120*0"), which accepts '*' as the
            // separator and yields width 120, height 0.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        // read model.coverUrl
                        dataCoverUrl = model.getCoverUrl();
                    }
                    // updateRegistration moves slot 0's observer onto this field, or removes it
                    // when the field is null.
                    updateRegistration(0, dataCoverUrl);


                    if (dataCoverUrl != null) {
                        // read model.coverUrl.get()
                        dataCoverUrlGet = dataCoverUrl.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (model != null) {
                        // read model.price
                        dataPrice2 = model.getPrice();
                    }
                    updateRegistration(4, dataPrice2);


                    if (dataPrice2 != null) {
                        // read model.price.get()
                        dataPrice = dataPrice2.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (model != null) {
                        // read model.productName
                        dataTitle2 = model.getProductName();
                    }
                    updateRegistration(3, dataTitle2);


                    if (dataTitle2 != null) {
                        // read model.productName.get()
                        dataTitle = dataTitle2.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (model != null) {
                        // read model.visible
                        dataVisible = model.getVisible();
                    }
                    updateRegistration(2, dataVisible);


                    if (dataVisible != null) {
                        // read model.visible.get()
                        dataVisibleGet = dataVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            ImageBindingAdapter.bindSquareUrl(this.image, dataCoverUrlGet, null, Converters.convertColorToDrawable(getColorFromResource(image, R.color.color_imaeg_placeholder)), Size.parseSize("120*0"), null);
        }
        // Only on 0x40: primaryText and tertiaryText get the medium font and secondaryText the
        // regular one.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            FontBindingAdapter.setFont(this.primaryText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.secondaryText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tertiaryText, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, dataTitle);
        }
        // dataVisibleGet is a boxed Boolean, and it is null when the model or its visible field is
        // null.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.secondaryText, dataVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, dataSubtitle);
        }
        // tertiaryText shows the price string as read, with no formatting here.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, dataPrice);
        }
    }
}
