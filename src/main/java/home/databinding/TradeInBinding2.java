/*
 * Binds a TradeInVModule to a trade-in card: an icon, an arrow image and five text views, plus a
 * layout and an InterceptRecyclerView that are looked up by id and not bound here. The model's
 * seven observable string fields are registered under local ids 0 to 6, each with its own dirty
 * bit; setting the model adds 0x80 and invalidateAll adds 0x100. executeBindings snapshots and
 * clears the bits, re-reads the matching fields, and updates text, images and visibility. Several
 * views take their visibility from a different field than their text. Clicks on the icon and on
 * the name go back to the model through callbacks with ids 1 and 2.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.store.home.BR;
import com.heytap.store.home.R;

public class TradeInBinding2 extends TradeInBinding implements x4.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views matched by resource id rather than tag: mapBindings puts ll_module in slot 8 and
        // rc_trade_in_product in slot 9, which is why ten slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_module, 8);
        sViewsWithIds.put(R.id.rc_trade_in_product, 9);
    }
    /**
     * Both listeners are created once in the constructor and attached only in a full rebind,
     * mCallback1 to ivIcon and mCallback2 to tvName; each click reads mTradeInModule when it
     * happens, so replacing the model needs no re-attachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;
    public TradeInBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TradeInBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable ids, 0 to 6; slots 8 and 9 come from the id
        // table, and the other views come from tags 0 to 7.
        super(bindingComponent, root, 7
            , (com.heytap.store.businessbase.view.OppoShadowCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.heytap.store.home.view.InterceptRecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Only the eight tag-matched views have their tags cleared; the views in slots 8 and 9 are
        // left as they are.
        this.cardView.setTag(null);
        this.ivIcon.setTag(null);
        this.ivArrow.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTag.setTag(null);
        this.tvDesc.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // The ids must stay in step with the cases in _internalCallbackOnClick: 1 for actionClick,
        // 2 for the desc click (fireExposeCallback).
        mCallback2 = new x4.ClickCallback(this, 2);
        mCallback1 = new x4.ClickCallback(this, 1);
        // Sets the full-rebind bit so the first pass attaches listeners, applies fonts and reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 outright; every mask tested in executeBindings includes 0x100, so
                // a full rebind reaches every block.
                mDirtyFlags = 0x100L;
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
        // Only BR.data is accepted; any other id returns false and changes nothing, and a non-null
        // value that isn't a TradeInVModule throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setTradeInModule((com.heytap.store.home.component.tradeIn.TradeInVModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration order in executeBindings. For example, id 2 is the
        // getTradeInDescription field and id 5 the getRightMediaUrl field. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCoverUrl(androidx.databinding.ObservableField<java.lang.String> DataCoverUrl, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField sends from set) marks
        // the field dirty; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubtitle(androidx.databinding.ObservableField<java.lang.String> DataSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDesc(androidx.databinding.ObservableField<java.lang.String> DataDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLabel(androidx.databinding.ObservableField<java.lang.String> DataLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCount(androidx.databinding.ObservableField<java.lang.String> DataCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataColor(androidx.databinding.ObservableField<java.lang.String> DataColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives while views are
        // updated sets fresh bits and leads to another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDescGet = null;
        java.lang.String dataColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataDesc = null;
        androidx.databinding.ObservableField<java.lang.String> dataLabel = null;
        java.lang.String dataCountGet = null;
        java.lang.String dataCoverUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataColor = null;
        androidx.databinding.ObservableField<java.lang.String> dataCoverUrl = null;
        java.lang.String dataLabelGet = null;
        // Read once per pass; if it is null, every observable stays null, the old registrations
        // are dropped and null strings reach the views, with visibility taken from
        // Strings.isNotEmpty of those nulls.
        com.heytap.store.home.component.tradeIn.TradeInVModule dataModule = mTradeInModule;
        boolean androidTextIsEmptyDataColorGet = false;
        java.lang.String dataSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        androidx.databinding.ObservableField<java.lang.String> dataSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> dataCount = null;
        java.lang.String dataTitleGet = null;
        boolean androidTextIsEmptyDataTitleGet = false;
        boolean androidTextIsEmptyDataDescGet = false;

        // Skips all model reads when none of bits 0 to 8 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100; here 0x181, so a cover change,
            // a new model or a full rebind re-reads getCoverUrl, while a title change (0x2) alone
            // leaves this block out.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (dataModule != null) {
                        dataCoverUrl = dataModule.getCoverUrl();
                    }
                    // Registering the current observable each pass moves the listener to the
                    // current model's field, so a replaced model's field no longer marks this
                    // binding dirty.
                    updateRegistration(0, dataCoverUrl);


                    if (dataCoverUrl != null) {
                        dataCoverUrlGet = dataCoverUrl.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (dataModule != null) {
                        dataTitle = dataModule.getTitle();
                    }
                    updateRegistration(1, dataTitle);


                    if (dataTitle != null) {
                        dataTitleGet = dataTitle.get();
                    }


                    // Strings.isNotEmpty of the title drives the visibility of both tvPrice and
                    // tvDesc.
                    androidTextIsEmptyDataTitleGet = com.heytap.store.base.core.util.Strings.isNotEmpty(dataTitleGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (dataModule != null) {
                        // Local id 2 is registered on getTradeInDescription, and its text goes to
                        // tvTag.
                        dataSubtitle = dataModule.getTradeInDescription();
                    }
                    updateRegistration(2, dataSubtitle);


                    if (dataSubtitle != null) {
                        dataSubtitleGet = dataSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (dataModule != null) {
                        dataDesc = dataModule.getDesc();
                    }
                    updateRegistration(3, dataDesc);


                    if (dataDesc != null) {
                        dataDescGet = dataDesc.get();
                    }


                    // This flag from getDesc sets the visibility of tvName and tvTag.
                    androidTextIsEmptyDataDescGet = com.heytap.store.base.core.util.Strings.isNotEmpty(dataDescGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (dataModule != null) {
                        // Local id 4 is getDeviceDescription, shown as tvDesc's text.
                        dataLabel = dataModule.getDeviceDescription();
                    }
                    updateRegistration(4, dataLabel);


                    if (dataLabel != null) {
                        dataLabelGet = dataLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (dataModule != null) {
                        // Local id 5 holds an image URL from getRightMediaUrl, loaded into
                        // ivArrow.
                        dataCount = dataModule.getRightMediaUrl();
                    }
                    updateRegistration(5, dataCount);


                    if (dataCount != null) {
                        dataCountGet = dataCount.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (dataModule != null) {
                        dataColor = dataModule.getActionText();
                    }
                    updateRegistration(6, dataColor);


                    if (dataColor != null) {
                        dataColorGet = dataColor.get();
                    }


                    // tvAction is shown or hidden by Strings.isNotEmpty of the getActionText
                    // value.
                    androidTextIsEmptyDataColorGet = com.heytap.store.base.core.util.Strings.isNotEmpty(dataColorGet);
            }
        }
        // Listeners and fonts depend on no model field, so they are applied only on the
        // full-rebind bit; setting a new model (0x80) leaves them as they were.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivIcon.setOnClickListener(mCallback1);


            font.FontBindingAdapter.bindFont(this.tvName, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.tvName.setOnClickListener(mCallback2);


            font.FontBindingAdapter.bindFont(this.tvPrice, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);


            font.FontBindingAdapter.bindFont(this.tvTag, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);


            font.FontBindingAdapter.bindFont(this.tvDesc, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);


            font.FontBindingAdapter.bindFont(this.tvAction, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // ivIcon loads the cover URL with two drawables made from the color_imaeg_placeholder
            // color resource; the last two arguments are null.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivIcon, dataCoverUrlGet, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivIcon, R.color.color_imaeg_placeholder)), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivIcon, R.color.color_imaeg_placeholder)), null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // ivArrow uses the same two placeholder drawables, resolved through ivArrow itself,
            // for the getRightMediaUrl value.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivArrow, dataCountGet, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivArrow, R.color.color_imaeg_placeholder)), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivArrow, R.color.color_imaeg_placeholder)), null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Keyed on the desc bit, not the bit for tvTag's text: with only 0x8 dirty, tvTag's
            // visibility is recomputed here while its text, set under 0x184, stays as it was.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvName, androidTextIsEmptyDataDescGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataDescGet);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvTag, androidTextIsEmptyDataDescGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Title bit 0x2 sets tvPrice's text and the visibility of both tvPrice and tvDesc;
            // tvDesc's own text comes from the 0x190 block below.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvPrice, androidTextIsEmptyDataTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataTitleGet);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvDesc, androidTextIsEmptyDataTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, dataSubtitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataLabelGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tvAction is the one text view whose text and visibility both come from a single
            // field, bit 0x40.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvAction, androidTextIsEmptyDataColorGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, dataColorGet);
        }
    }
    /**
     * sourceId is the id given to each ClickCallback in the constructor; any id other than 1 or 2
     * matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                boolean tradeInModuleJavaLangObjectNull = false;
                // Read into a local so the null check and the call use the same model; a click
                // with no model set is ignored.
                com.heytap.store.home.component.tradeIn.TradeInVModule tradeInModule = mTradeInModule;



                tradeInModuleJavaLangObjectNull = (tradeInModule) != (null);
                if (tradeInModuleJavaLangObjectNull) {
                    tradeInModule.actionClick();
                }
                break;
            }
            case 2: {
                boolean tradeInModuleJavaLangObjectNull = false;
                com.heytap.store.home.component.tradeIn.TradeInVModule tradeInModule = mTradeInModule;



                tradeInModuleJavaLangObjectNull = (tradeInModule) != (null);
                if (tradeInModuleJavaLangObjectNull) {
                    // The model's desc ("more") handler is the one its provider sets as the expose
                    // callback.
                    tradeInModule.fireExposeCallback();
                }
                break;
            }
        }
    }

    /**
     * Stores the model and sets bit 0x80, which every field mask contains, so the next pass
     * re-reads all seven fields. It then notifies BR.data observers and schedules a rebind.
     * Passing null drops every field registration and sends nulls to the views on that pass.
     */
    @Override
    public void setTradeInModule(@Nullable com.heytap.store.home.component.tradeIn.TradeInVModule TradeInModule) {
        this.mTradeInModule = TradeInModule;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): TradeInModule.getCoverUrl()
        flag 1 (0x2L): TradeInModule.getTitle()
        flag 2 (0x4L): TradeInModule.getTagText()
        flag 3 (0x8L): TradeInModule.getDesc()
        flag 4 (0x10L): TradeInModule.getDescText()
        flag 5 (0x20L): TradeInModule.getSubImageUrl()
        flag 6 (0x40L): TradeInModule.getActionText()
        flag 7 (0x80L): TradeInModule
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
