/*
 * Binds an observable TradeInEntity to a clickable trade-in card: cover image, title, description,
 * discount tag, price block and a badge. Each of the entity's six ObservableFields is registered
 * in its own local slot, 0 to 5. A change in one field sets only that slot's bit (0x1 to 0x20), so
 * executeBindings re-reads and re-renders just that field. A new entity sets 0x40 and
 * invalidateAll sets 0x80. Both bits sit in every field mask, so either one re-reads and
 * re-registers all six fields, and 0x80 also attaches the click listener and fonts.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.support.component.tradeIn.TradeInEntity;

import app.home.generated.callback.ClickListener;
import font.FontBindingAdapter;
import variables.BR;

public class TradeInItemBinding extends AbstractTradeInBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout priceContainer;
    @Nullable
    private final View.OnClickListener clickListener;
    // 待处理的绑定标记位
    private long dirtyFlags = -1L;

    public TradeInItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight tagged views and no id table give slots 0 to 7. Slot 0 is the card and slot 5 the
        // price container; the rest go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TradeInItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each ObservableField of the entity, matching the registration
        // ids used in executeBindings.
        super(bindingComponent, root, 6
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        this.coverImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.priceContainer = (LinearLayout) bindings[5];
        this.priceContainer.setTag(null);
        this.priceView.setTag(null);
        this.tagView.setTag(null);
        this.mainTitleView.setTag(null);
        this.descView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // 视图的回调监听
        this.clickListener = new ClickListener(this,1);
        // Sets 0x80 for the first pass. clickListener is created just before this call because
        // that pass attaches it to the card.
        invalidateAll();
    }

    /**
     * sourceId is ignored because only one listener, with id 1, exists. The entity is read at
     * click time, so the latest setTradeInData wins, and a null entity makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // 检测模型是否为null
        TradeInEntity dataModel = mTradeInData;
        boolean dataModelJavaLangObjectNull = (dataModel) != (null);
        if (dataModelJavaLangObjectNull) {

            // 调用模型的点击回调
            dataModel.invokeAction();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // localFieldId is the slot passed to updateRegistration. The casts rely on slots 0 to 4
        // holding String fields and slot 5 a Boolean field.
        switch (localFieldId) {
            case 0: {
                return onChangeDataCoverUrl((ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeDataDesc((ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeDataMainTitle((ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeDataPrice((ObservableField<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeDataTag((ObservableField<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeDataBadge((ObservableField<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeDataCoverUrl(ObservableField<java.lang.String> DataCoverUrl, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new value arrives here, and returning
        // true makes the base class schedule a rebind. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDesc(ObservableField<java.lang.String> DataDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataMainTitle(ObservableField<java.lang.String> DataMainTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataPrice(ObservableField<java.lang.String> DataPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTag(ObservableField<java.lang.String> DataTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataBadge(ObservableField<java.lang.Boolean> DataBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTradeInData(@Nullable TradeInEntity TradeInData) {
        this.mTradeInData = TradeInData;
        synchronized (this) {

            // Bit 0x40 is part of every field mask, so a new entity re-reads all six fields and
            // moves each registration from the old object's fields to the new ones.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TradeInEntity dataModel = mTradeInData;
        java.lang.String dataCoverUrlGet = null;
        java.lang.String dataDescGet = null;
        java.lang.String dataMainTitleGet = null;
        java.lang.String dataPriceGet = null;
        boolean dataPriceNotEmpty = false;
        java.lang.String dataTagGet = null;
        java.lang.Boolean dataBadgeGet = null;

        // 0xff is the union of all eight bits. Each inner block tests its own field bit together
        // with 0xc0, which means a new entity or invalidateAll.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<java.lang.String> dataCoverUrl = (dataModel) != (null) ? (dataModel.getImageUrl()) : (null);
                // updateRegistration unhooks the field previously held in slot 0 and listens to
                // this one. A null entity or field unregisters the slot and leaves the value null.
                updateRegistration(0, dataCoverUrl);
                dataCoverUrlGet = (dataCoverUrl) != (null) ? (dataCoverUrl.get()) : (null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // The description view is fed from getButtonText.
                ObservableField<java.lang.String> dataDesc = (dataModel) != (null) ? (dataModel.getButtonText()) : (null);
                updateRegistration(1, dataDesc);
                dataDescGet = (dataDesc) != (null) ? (dataDesc.get()) : (null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<java.lang.String> dataMainTitle = (dataModel) != (null) ? (dataModel.getTitle()) : (null);
                updateRegistration(2, dataMainTitle);
                dataMainTitleGet = (dataMainTitle) != (null) ? (dataMainTitle.get()) : (null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<java.lang.String> dataPrice = (dataModel) != (null) ? (dataModel.getPrice()) : (null);
                updateRegistration(3, dataPrice);
                // Worked example: a price of "" gives isEmpty true, so the flag is false and the
                // price block is hidden. "199" gives true. A missing field or entity gives null,
                // and the flag is true.
                dataPriceGet = (dataPrice) != (null) ? (dataPrice.get()) : (null);
                // 价格为null时也显示价格区域
                dataPriceNotEmpty = !((dataPriceGet) != (null) ? (dataPriceGet.isEmpty()) : (false));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<java.lang.String> dataTag = (dataModel) != (null) ? (dataModel.getDiscount()) : (null);
                updateRegistration(4, dataTag);
                dataTagGet = (dataTag) != (null) ? (dataTag.get()) : (null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // Badge visibility is driven by the getLoading field.
                ObservableField<java.lang.Boolean> dataBadge = (dataModel) != (null) ? (dataModel.getLoading()) : (null);
                updateRegistration(5, dataBadge);
                dataBadgeGet = (dataBadge) != (null) ? (dataBadge.get()) : (null);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The cover loads with no placeholder or error drawable, and a null URL is passed to
            // the adapter unchanged.
            ImageBindingAdapter.bindSquareUrl(this.coverImage, dataCoverUrlGet, null, null, null, null);
        }
        // Only invalidateAll sets 0x80, so the listener and fonts are set once per invalidateAll
        // and not on data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cardView.setOnClickListener(clickListener);
            OppoFont fontSansTextRegularNormal = OppoFont.SANS_TEXT_REGULAR_NORMAL;

            FontBindingAdapter.setFont(this.priceView, fontSansTextRegularNormal);
            FontBindingAdapter.setFont(this.tagView, fontSansTextRegularNormal);
            FontBindingAdapter.setFont(this.mainTitleView, fontSansTextRegularNormal);
            FontBindingAdapter.setFont(this.descView, fontSansTextRegularNormal);
            FontBindingAdapter.setFont(this.badgeView, fontSansTextRegularNormal);
        }
        // Worked example: after the first pass, price.set("299") sets 0x8 alone. Only the price
        // blocks here and above run, and the title, tag, description and badge are not touched.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.priceContainer, dataPriceNotEmpty);
            TextViewBindingAdapter.setText(this.priceView, dataPriceGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tagView, (dataTagGet));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mainTitleView, dataMainTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.descView, dataDescGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.badgeView, dataBadgeGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so pending field bits are dropped. This loses nothing because
            // 0x80 lies in every field mask.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // Any other id returns false, and a value of another type throws ClassCastException.
            setTradeInData((TradeInEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
