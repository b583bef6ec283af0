/*
 * Binds a product card layout to an ItemProductModel. It maps the card's views, watches thirteen
 * observable fields of the model, and pushes their values into images, texts, fonts and
 * visibility. Each observable change or product swap only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads just the
 * affected fields, re-registers their listeners and updates just the views tied to them. Setting
 * the product marks every field, and fonts are applied only on a full invalidation.
 */
package home.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.util.Strings;
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.BR;
import com.heytap.store.home.R;
import com.heytap.store.home.component.product.ItemProductModel;

import font.FontBindingAdapter;

public class ItemProductBinding extends HomeProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the two views that have IDs but no binding expressions to slots 13 and 14 of the
        // bindings array, which the constructor casts to the main container and the default
        // background image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 13);
        sViewsWithIds.put(R.id.iv_default_bg, 14);
    }

    /**
     * Comes from slot 0 of the bindings array, the outer ConstraintLayout. It is kept here because
     * the superclass constructor takes no parameter for it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // bits 0x1..0x1000: observed product fields, 0x2000: product variable, 0x4000: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 15-slot array (indices 0 to 14). Slots 13 and 14 are
     * filled through sViewsWithIds, and the private constructor then casts each slot to its view
     * type.
     */
    public ItemProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }

    private ItemProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 13 passed up is the number of local observable ids (0 to 12) that onFieldChange and
        // updateRegistration use. The order of the cast slots must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 13
                , (ConstraintLayout) bindings[13]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[7]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[14]
        );
        // The binding markers that mapBindings read from these views' tags are cleared once the
        // views are resolved.
        this.ivBg.setTag(null);
        this.ivCover.setTag(null);
        this.llPriceContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvComingSoon.setTag(null);
        this.tvDesc.setTag(null);
        this.tvHint.setTag(null);
        this.tvBadge.setTag(null);
        this.tvName.setTag(null);
        this.tvNew.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvOriginalPriceLabel.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll then schedules the first full
        // bind, including fonts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4000 alone is enough. Every field mask in
            // executeBindings includes 0x4000, so all fields are re-read and the fonts are set as
            // well.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is set. executeBindings resets the flags to zero under the
        // same lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted, and it is routed to setProduct. Any other id returns false so
        // a caller can try another binding. A BR.data value that is not an ItemProductModel fails
        // at the cast with ClassCastException.
        if (BR.data == variableId) {
            setProduct((ItemProductModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable ItemProductModel product) {
        // Stores the model in the superclass field that executeBindings reads. A null product is
        // allowed and makes every read below fall back to null or false.
        super.product = product;
        synchronized (this) {
            // 0x2000 is in every field mask, so a new product causes all observables to be re-read
            // and re-registered. It leaves the fonts alone, since they need 0x4000.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners on this binding that the data property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each id maps
        // to the dirty bit 1 << id. For example, id 7 sets 0x80 and id 12 sets 0x1000. Unknown ids
        // return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeDataCoverUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDataPriceDisplay((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDataNewString((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDataOriginPriceVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeDataTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeDataSubtitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeDataDesc((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeDataOriginPriceDisplay((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 8:
                return onChangeDataDiscount((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeDataComingSoonString((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeDataBgUrl((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeDataPriceDisplayVisible((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeDataName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataCoverUrl(ObservableField<String> DataCoverUrl, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit. A notification for any other
        // property id returns false, so no rebind is requested; each handler below follows the
        // same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataPriceDisplay(ObservableField<String> DataPriceDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataNewString(ObservableField<String> DataNewString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataOriginPriceVisible(ObservableBoolean DataOriginPriceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTitle(ObservableField<String> DataTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataSubtitle(ObservableField<String> DataSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDesc(ObservableField<String> DataDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataOriginPriceDisplay(ObservableField<SpannableStringBuilder> DataOriginPriceDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDiscount(ObservableField<String> DataDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataComingSoonString(ObservableField<String> DataComingSoonString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataBgUrl(ObservableField<String> DataBgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataPriceDisplayVisible(ObservableBoolean DataPriceDisplayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataName(ObservableField<String> DataName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared in one locked step. A change arriving while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field product
        ItemProductModel product = super.product;
        // field product.coverUrl
        String coverUrl = null;
        // field product.priceDisplay
        String priceDisplay = null;
        // field product.newString
        String newString = null;
        // field product.name
        String name = null;

        // field product.originPriceVisible
        boolean originPriceVisible = false;
        // field product.priceDisplayVisible
        boolean priceDisplayVisible = false;
        // field product.bgUrl
        String bgUrl = null;
        // field product.subtitle
        String subtitle = null;
        boolean subtitleNotEmpty = false;
        // field product.newProduct
        boolean newProduct = false;
        // field product.comingSoonString
        String comingSoonString = null;
        // field product.originPriceDisplay
        SpannableStringBuilder originPriceDisplay = null;
        // field product.desc
        boolean descNotEmpty = false;
        String desc = null;

        // field product.discount
        String discount = null;
        // field product.title
        String title = null;
        boolean titleNotEmpty = false;

        // 0x7fff covers bits 0 to 14, so any pending bit enters the read phase. All values are
        // read first, and the view writes follow after this block.
        if ((dirtyFlags & 0x7fffL) != 0L) {


            // Example: if only coverUrl notified, dirty is 0x1. Then 0x1 & 0x6001 is nonzero, so
            // coverUrl is re-read here and ivCover rebound below. Every other mask tests zero, and
            // those views keep their current state.
            if ((dirtyFlags & 0x6001L) != 0L) {
                ObservableField<String> coverUrlField = null;
                if (product != null) {
                    // read product.coverUrl
                    coverUrlField = product.getCoverUrl();
                }
                // Called even when the observable is null, so switching to a product without this
                // field drops the listener held on the previous product's field.
                updateRegistration(0, coverUrlField);
                if (coverUrlField != null) {
                    coverUrl = coverUrlField.get();
                }
            }
            // newProduct is a plain value with no local id. It is refreshed only when the product
            // is set or all bindings are invalidated.
            if ((dirtyFlags & 0x6000L) != 0L) {

                if (product != null) {
                    // read product.newProduct
                    newProduct = product.isNewProduct();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                ObservableField<String> priceDisplayField = null;
                if (product != null) {
                    // read product.priceDisplay
                    priceDisplayField = product.getPriceDisplay();
                }
                updateRegistration(1, priceDisplayField);
                if (priceDisplayField != null) {
                    priceDisplay = priceDisplayField.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableField<String> newStringField = null;
                if (product != null) {
                    // read product.newString
                    newStringField = product.getNewString();
                }
                updateRegistration(2, newStringField);
                if (newStringField != null) {
                    newString = newStringField.get();
                }
            }
            // name uses local id 12, so its mask is 0x1000 | 0x2000 | 0x4000 = 0x7000.
            if ((dirtyFlags & 0x7000L) != 0L) {
                ObservableField<String> nameField = null;
                if (product != null) {
                    // read product.name
                    nameField = product.getName();
                }
                updateRegistration(12, nameField);
                if (nameField != null) {
                    name = nameField.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableBoolean originPriceVisibleField = null;
                if (product != null) {
                    // read product.originPriceVisible
                    originPriceVisibleField = product.getOriginPriceVisible();
                }
                updateRegistration(3, originPriceVisibleField);
                if (originPriceVisibleField != null) {
                    originPriceVisible = originPriceVisibleField.get();
                }
            }
            // The price-visible flag has local id 11 (bit 0x800). It drives both the price
            // container and the price text below.
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableBoolean priceDisplayVisibleField = null;
                if (product != null) {
                    // read product.priceDisplayVisible
                    priceDisplayVisibleField = product.getPriceDisplayVisible();
                }
                updateRegistration(11, priceDisplayVisibleField);
                if (priceDisplayVisibleField != null) {
                    priceDisplayVisible = priceDisplayVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                ObservableField<String> bgUrlField = null;
                if (product != null) {
                    // read product.bgUrl
                    bgUrlField = product.getBgUrl();
                }
                updateRegistration(10, bgUrlField);
                if (bgUrlField != null) {
                    bgUrl = bgUrlField.get();
                }
            }

            // Reads the model's original-price label into the title locals and registers it under
            // id 4. titleNotEmpty then decides whether tvOriginalPriceLabel is shown.
            if ((dirtyFlags & 0x6010L) != 0L) {
                ObservableField<String> titleField = null;
                if (product != null) {
                    // read product.title
                    titleField = product.getOriginalPriceLabel();
                }
                updateRegistration(4, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
                // Recomputed whenever this mask fires, so the visibility flag always follows the
                // text read just above.
                titleNotEmpty = Strings.isNotEmpty(title);
            }

            // The badge text from getBadgeText is held in the subtitle locals under id 5, and its
            // emptiness sets tvBadge visibility.
            if ((dirtyFlags & 0x6020L) != 0L) {
                ObservableField<String> subtitleField = null;
                if (product != null) {
                    // read product.subtitle
                    subtitleField = product.getBadgeText();
                }
                updateRegistration(5, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
                subtitleNotEmpty = Strings.isNotEmpty(subtitle);
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                ObservableField<String> comingSoonStringField = null;
                if (product != null) {
                    // read product.comingSoonString
                    comingSoonStringField = product.getComingSoonString();
                }
                updateRegistration(9, comingSoonStringField);
                if (comingSoonStringField != null) {
                    comingSoonString = comingSoonStringField.get();
                }
            }
            // Holds a SpannableStringBuilder rather than a String, so styled original-price text
            // reaches tvOriginPrice as a CharSequence.
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableField<SpannableStringBuilder> originPriceDisplayField = null;
                if (product != null) {
                    // read product.originPriceDisplay
                    originPriceDisplayField = product.getOriginPriceDisplay();
                }
                updateRegistration(7, originPriceDisplayField);
                if (originPriceDisplayField != null) {
                    originPriceDisplay = originPriceDisplayField.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableField<String> descField = null;
                if (product != null) {
                    // read product.desc
                    descField = product.getDesc();
                }
                updateRegistration(6, descField);
                if (descField != null) {
                    desc = descField.get();
                }
                descNotEmpty = Strings.isNotEmpty(desc);

            }
            // The hint text from getHintText is held in the discount locals under id 8 and written
            // to tvHint.
            if ((dirtyFlags & 0x6100L) != 0L) {
                ObservableField<String> discountField = null;
                if (product != null) {
                    // read product.discount
                    discountField = product.getHintText();
                }
                updateRegistration(8, discountField);
                if (discountField != null) {
                    discount = discountField.get();
                }
            }
        }
        // View writes start here, and each uses the same mask as its read. A view is touched only
        // when its own field, the product or a full invalidation is dirty.
        if ((dirtyFlags & 0x6400L) != 0) {
            // Both drawables passed are built from the same placeholder color resource, and the
            // last two adapter arguments are null.
            ImageBindingAdapter.bindSquareUrl(this.ivBg, bgUrl, Converters.convertColorToDrawable(getColorFromResource(this.ivBg, R.color.color_imaeg_placeholder)), Converters.convertColorToDrawable(getColorFromResource(this.ivBg, R.color.color_imaeg_placeholder)), null, null);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            ImageBindingAdapter.bindSquareUrl(this.ivCover, coverUrl, Converters.convertColorToDrawable(getColorFromResource(this.ivCover, R.color.color_imaeg_placeholder)), Converters.convertColorToDrawable(getColorFromResource(this.ivCover, R.color.color_imaeg_placeholder)), null, null);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // One flag drives both views, so the price container and the price text are shown or
            // hidden together.
            ViewBindingAdapter.bindVisibleOrGone(this.llPriceContainer, priceDisplayVisible);
            ViewBindingAdapter.bindVisibleOrGone(this.tvPrice, priceDisplayVisible);
        }
        // Runs only on a full invalidation, as from the constructor's invalidateAll. A product
        // swap alone does not re-apply fonts.
        if ((dirtyFlags & 0x4000L) != 0) {
            FontBindingAdapter.setFont(this.tvComingSoon, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvDesc, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvHint, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvBadge, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvName, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvNew, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvOriginPrice, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvPrice, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvOriginalPriceLabel, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.tvComingSoon, comingSoonString);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Visibility follows the emptiness of the same text that is set next, so an empty
            // description hides tvDesc.
            ViewBindingAdapter.bindVisibleOrGone(this.tvDesc, descNotEmpty);
            TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, discount);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.tvBadge, subtitleNotEmpty);
            TextViewBindingAdapter.setText(this.tvBadge, subtitle);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, name);
        }
        // tvNew gets its visibility from newProduct and its text from the newString observable
        // under separate masks. A newString change therefore updates the text without touching
        // visibility.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.tvNew, newProduct);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.tvNew, newString);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.tvOriginPrice, originPriceVisible);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.tvOriginPrice, originPriceDisplay);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, priceDisplay);
        }
        // Both the visibility and the text of tvOriginalPriceLabel follow the label value read
        // under id 4.
        if ((dirtyFlags & 0x6010L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.tvOriginalPriceLabel, titleNotEmpty);
            TextViewBindingAdapter.setText(this.tvOriginalPriceLabel, title);
        }
    }
}
