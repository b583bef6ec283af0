/*
 * Binds a HorizontalOperateVModule, set through setOperateModule or setVariable with BR.data, to a
 * shadow card holding three images and two text views. Each of the model's seven observable fields
 * is registered under a local id from 0 to 6. A change notification sets that field's dirty bit,
 * setting the model sets 0x80, and invalidateAll sets 0x100. executeBindings takes and clears the
 * bits under the lock, re-reads only the fields whose masks match, and pushes their values into
 * the views. A click on the content layout reaches the model's actionClick through
 * _internalCallbackOnClick.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.store.home.BR;
import com.heytap.store.home.R;

public class OperateItemBinding extends OperateBinding implements x4.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Created once with id 1 and attached to contentLayout only in a full rebind; the click
     * handler reads mOperateModule when the click happens, so a later setOperateModule needs no
     * re-attachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x100; later writes OR
     * bits in while holding the lock on this binding, and only executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    public OperateItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matched by tag only, since both the include table and the id table are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OperateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids, 0 to 6; slot 1, the ConstraintLayout, is
        // not passed up but kept in contentLayout below.
        super(bindingComponent, root, 7
            , (com.heytap.store.businessbase.view.OppoShadowCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings matched on, including the card at slot 0.
        this.cardView.setTag(null);
        this.ivIcon.setTag(null);
        this.ivArrow.setTag(null);
        this.ivBadge.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Id 1 is the only source id here, and _internalCallbackOnClick does not switch on it.
        mCallback1 = new x4.ClickCallback(this, 1);
        // Marks a full rebind so the first pass sets the listener and fonts and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 outright instead of ORing it in; every mask tested in
                // executeBindings contains 0x100, so a full rebind still reaches each block.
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
        // Only BR.data is accepted and routed to setOperateModule; any other id returns false, and
        // a non-null value of another type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setOperateModule((com.heytap.store.home.component.operate.HorizontalOperateVModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 getCoverUrl, 1
        // getRightMediaUrl, 2 getTitle, 3 getDesc, 4 getDescriptionColor, 5 getLeftMediaUrl, 6
        // getTitleColor; 4 and 6 are ObservableInt, and unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCoverUrl(androidx.databinding.ObservableField<java.lang.String> DataCoverUrl, int fieldId) {
        // ObservableField and ObservableInt report a set() as BR._all; any other field id is
        // ignored, and returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubtitle(androidx.databinding.ObservableField<java.lang.String> DataSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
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
    private boolean onChangeDataCount(androidx.databinding.ObservableInt DataCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLabel(androidx.databinding.ObservableField<java.lang.String> DataLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataColor(androidx.databinding.ObservableInt DataColor, int fieldId) {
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
        // Copying and zeroing the bits in one locked step means a change arriving while views are
        // updated sets fresh bits for another pass instead of being wiped unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCoverUrlGet = null;
        java.lang.String dataSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataCoverUrl = null;
        java.lang.String dataTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        androidx.databinding.ObservableField<java.lang.String> dataSubtitle = null;
        int dataColorGet = 0;
        boolean androidTextIsEmptyDataTitleGet = false;
        androidx.databinding.ObservableInt dataColor = null;
        androidx.databinding.ObservableField<java.lang.String> dataDesc = null;
        int dataCountGet = 0;
        // Read once for the whole pass; when it is null every observable stays null, which drops
        // the old registrations and sends null strings and 0 colors to the views.
        com.heytap.store.home.component.operate.HorizontalOperateVModule dataModule = mOperateModule;
        java.lang.String dataDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataLabel = null;
        androidx.databinding.ObservableInt dataCount = null;
        java.lang.String dataLabelGet = null;
        boolean androidTextIsEmptyDataDescGet = false;

        // Skips all model reads when none of bits 0 to 8 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is the own bit 0x1 plus 0x80 and 0x100. Example: a getTitle().set(...)
            // sets only 0x4, so among these blocks only 0x184 runs and only tvSubtitle is updated.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (dataModule != null) {
                        dataCoverUrl = dataModule.getCoverUrl();
                    }
                    // Passing the current observable, or null with no model, moves or drops the
                    // listener for local id 0, so a replaced model's fields stop reaching this
                    // binding.
                    updateRegistration(0, dataCoverUrl);


                    if (dataCoverUrl != null) {
                        dataCoverUrlGet = dataCoverUrl.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (dataModule != null) {
                        dataSubtitle = dataModule.getRightMediaUrl();
                    }
                    updateRegistration(1, dataSubtitle);


                    if (dataSubtitle != null) {
                        dataSubtitleGet = dataSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (dataModule != null) {
                        dataTitle = dataModule.getTitle();
                    }
                    updateRegistration(2, dataTitle);


                    if (dataTitle != null) {
                        dataTitleGet = dataTitle.get();
                    }


                    // Holds Strings.isNotEmpty of the title and decides tvSubtitle's visibility.
                    androidTextIsEmptyDataTitleGet = com.heytap.store.base.core.util.Strings.isNotEmpty(dataTitleGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (dataModule != null) {
                        dataDesc = dataModule.getDesc();
                    }
                    updateRegistration(3, dataDesc);


                    if (dataDesc != null) {
                        dataDescGet = dataDesc.get();
                    }


                    androidTextIsEmptyDataDescGet = com.heytap.store.base.core.util.Strings.isNotEmpty(dataDescGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (dataModule != null) {
                        // getDescriptionColor is an ObservableInt; without a model or field the
                        // color stays 0.
                        dataCount = dataModule.getDescriptionColor();
                    }
                    updateRegistration(4, dataCount);


                    if (dataCount != null) {
                        dataCountGet = dataCount.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (dataModule != null) {
                        dataLabel = dataModule.getLeftMediaUrl();
                    }
                    updateRegistration(5, dataLabel);


                    if (dataLabel != null) {
                        dataLabelGet = dataLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (dataModule != null) {
                        dataColor = dataModule.getTitleColor();
                    }
                    updateRegistration(6, dataColor);


                    if (dataColor != null) {
                        dataColorGet = dataColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // ivIcon loads the cover URL with two drawables built from the color_imaeg_placeholder
            // color; the last two arguments are null.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivIcon, dataCoverUrlGet, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivIcon, R.color.color_imaeg_placeholder)), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivIcon, R.color.color_imaeg_placeholder)), null, null);
        }
        // ivArrow and ivBadge load their URLs with every drawable argument null, each keyed on its
        // own field bit.
        if ((dirtyFlags & 0x182L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivArrow, dataSubtitleGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivBadge, dataLabelGet, null, null, null, null);
        }
        // The listener and fonts depend on no model field, so only the full-rebind bit applies
        // them; a new model (0x80) does not redo them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.contentLayout.setOnClickListener(mCallback1);


            font.FontBindingAdapter.bindFont(this.tvTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);


            font.FontBindingAdapter.bindFont(this.tvSubtitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // tvTitle shows the getDesc text, visible per Strings.isNotEmpty of that text; its
            // color comes separately from bit 0x10.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvTitle, androidTextIsEmptyDataDescGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataDescGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Receives the int from getDescriptionColor, or 0 when the module or field is missing.
            com.heytap.store.base.core.widget.databinding.TextBindingAdapter.bindTextColorInt(this.tvTitle, dataCountGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // tvSubtitle shows the getTitle text, with visibility from the same string and color
            // from bit 0x40.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvSubtitle, androidTextIsEmptyDataTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, dataTitleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.heytap.store.base.core.widget.databinding.TextBindingAdapter.bindTextColorInt(this.tvSubtitle, dataColorGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The model is read into a local so the null check and the call see the same object; a
        // click with no model set does nothing.
        com.heytap.store.home.component.operate.HorizontalOperateVModule operateModule = mOperateModule;
        boolean operateModuleJavaLangObjectNull = false;



        operateModuleJavaLangObjectNull = (operateModule) != (null);
        if (operateModuleJavaLangObjectNull) {
            operateModule.actionClick();
        }
    }

    /**
     * Stores the model and sets bit 0x80, which every field mask contains, so the next pass
     * re-reads all seven fields. It then notifies BR.data observers and schedules a rebind.
     * Passing null clears the views on that pass.
     */
    @Override
    public void setOperateModule(@Nullable com.heytap.store.home.component.operate.HorizontalOperateVModule OperateModule) {
        this.mOperateModule = OperateModule;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): OperateModule.getCoverUrl()
        flag 1 (0x2L): OperateModule.getRightMediaUrl()
        flag 2 (0x4L): OperateModule.getTitle()
        flag 3 (0x8L): OperateModule.getDesc()
        flag 4 (0x10L): OperateModule.getDescriptionColor()
        flag 5 (0x20L): OperateModule.getLeftMediaUrl()
        flag 6 (0x40L): OperateModule.getTitleColor()
        flag 7 (0x80L): OperateModule
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
