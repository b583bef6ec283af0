/*
 * Binds a surprise-product card layout to a HomeStoreSurpriseProductModule, watching fourteen of
 * its observables (twelve string fields, one spannable field and one boolean) as local fields 0 to
 * 13. Field callbacks and setViewModel only set bits in dirtyFlags under the instance lock;
 * executeBindings takes and clears them, re-reads and re-registers the affected observables, then
 * updates the text, images and visibility of the matching views. Every mask adds the view-model
 * bit 0x4000 and the rebind-all bit 0x8000 to one field bit. Clicks on the content layout come
 * back through a ClickCallback and are forwarded to the model's actionClick when a model is set.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.BR;
import com.heytap.store.home.R;
import com.heytap.store.home.viewmodels.HomeStoreSurpriseProductModule;
import font.FontBindingAdapter;
import x4.ClickCallback;

public class SurpriseProductBinding extends HomeStoreSurpriseProductBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Views that have ids but no binding expressions are given the extra slots 16 to 20, so the
     * mapped array must hold 21 entries.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tv_hour_divider, 16);
        VIEWS_WITH_IDS.put(R.id.tv_minute_divider, 17);
        VIEWS_WITH_IDS.put(R.id.cv_horizontal_operate, 18);
        VIEWS_WITH_IDS.put(R.id.horizontal_operate, 19);
        VIEWS_WITH_IDS.put(R.id.recyclerview_item_product, 20);
    }

    /**
     * Slot 11 of the mapped array, held here rather than passed to the base constructor; it shows
     * the getProductName value with its own font and visibility.
     */
    @NonNull
    private final AppCompatTextView countdownText;
    /**
     * Created once in the constructor and attached to contentLayout on each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // bits 0-13: observed fields, bit 14: view model, bit 15: rebind everything
    private long dirtyFlags = -1;

    public SurpriseProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0, the bound views at 1 to 15 and the id-only views at 16 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }

    private SurpriseProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the observable local field count, matching registration ids 0 to 13; each cast
        // slot index must line up with the base constructor's parameter order or views get the
        // wrong roles.
        super(bindingComponent, root, 14
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.heytap.store.home.widget.ShadowCardView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // The layout's binding tags are only needed by mapBindings, so they are cleared once each
        // bound view is resolved.
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.mediaImage.setTag(null);
        this.countdownText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.countdownText.setTag(null);
        this.daysSecondsText.setTag(null);
        this.descText.setTag(null);
        this.hoursText.setTag(null);
        this.minutesText.setTag(null);
        this.priceLabelText.setTag(null);
        this.priceText.setTag(null);
        this.secondsText.setTag(null);
        this.discountTagText.setTag(null);
        this.endsInText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back as sourceId in _internalCallbackOnClick; the listener is
        // created before invalidateAll so it already exists when the first full rebind attaches
        // it.
        clickListener = new x4.ClickCallback(this, 1);
        // Swaps the all-ones starting value of dirtyFlags for just the rebind-all bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 15 alone suffices because 0x8000 is part of every mask in executeBindings.
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 before the constructor finishes, means a bind
            // is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than data returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setViewModel((HomeStoreSurpriseProductModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeStoreSurpriseProductModule ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4000 makes every observable be re-read from the new model; with a null model
            // each view receives null text and every isNotEmpty-based flag is computed from null.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case N maps the registration id used in executeBindings to dirty bit N, so the cases
        // must follow the updateRegistration order: 0 cover URL, 1 days-visible boolean, 2
        // seconds, 3 hours, 4 discount tag, 5 minutes, 6 action text, 7 media URL, 8 title, 9
        // description, 10 spannable price label, 11 price, 12 ends-in text, 13 product name.
        switch (localFieldId) {
            case 0:
                return onChangeDataCoverUrl((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDataSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeDataSubtext((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeDataFootnote((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeDataUnit((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeDataButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeDataImage((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeDataTitle((ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeDataDesc((ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeDataRichText((ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 11:
                return onChangeDataPrice((ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeDataTag((ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeDataCountdown((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataCoverUrl(ObservableField<java.lang.String> DataCoverUrl, int fieldId) {
        // Only a BR._all notification marks the field dirty; returning true lets the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataVisible(ObservableBoolean DataVisible, int fieldId) {
        // Local field 1 is the ObservableBoolean from getDaysVisible; its bit 0x2 decides which of
        // the two seconds views is shown.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataSubtitle(ObservableField<java.lang.String> DataSubtitle, int fieldId) {
        // Local field 2 is the observable from getSecondsText; bit 0x4 refreshes the text of both
        // seconds views.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataSubtext(ObservableField<java.lang.String> DataSubtext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataFootnote(ObservableField<java.lang.String> DataFootnote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataUnit(ObservableField<java.lang.String> DataUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataButtonText(ObservableField<java.lang.String> DataButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataImage(ObservableField<java.lang.String> DataImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTitle(ObservableField<java.lang.String> DataTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDesc(ObservableField<java.lang.String> DataDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataRichText(ObservableField<android.text.SpannableStringBuilder> DataRichText, int fieldId) {
        // Local field 10 is the only spannable observable, from getPriceText; bit 0x400 refreshes
        // the text of priceLabelText.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataPrice(ObservableField<java.lang.String> DataPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTag(ObservableField<java.lang.String> DataTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataCountdown(ObservableField<java.lang.String> DataCountdown, int fieldId) {
        // Local field 13 comes from getProductName; bit 0x2000 refreshes both the text and the
        // visibility of countdownText.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a change during this pass sets fresh bits and causes
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataCoverUrl = null;
        androidx.databinding.ObservableField<java.lang.String> dataCoverUrlField = null;
        androidx.databinding.ObservableBoolean dataDaysVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataDaysVisible = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxDataDaysVisible = false;
        java.lang.String dataSecondsText = null;
        androidx.databinding.ObservableField<java.lang.String> dataSecondsTextField = null;
        java.lang.String dataHoursText = null;
        androidx.databinding.ObservableField<java.lang.String> dataHoursTextField = null;
        java.lang.String dataDiscountTag = null;
        androidx.databinding.ObservableField<java.lang.String> dataDiscountTagField = null;
        java.lang.String dataMinutesText = null;
        androidx.databinding.ObservableField<java.lang.String> dataMinutesTextField = null;
        java.lang.String dataActionText = null;
        androidx.databinding.ObservableField<java.lang.String> dataActionTextField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataActionText = false;
        java.lang.String dataMediaUrl = null;
        androidx.databinding.ObservableField<java.lang.String> dataMediaUrlField = null;
        java.lang.String dataTitle = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitleField = null;
        java.lang.String dataDesc = null;
        androidx.databinding.ObservableField<java.lang.String> dataDescField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataDesc = false;
        android.text.SpannableStringBuilder dataPriceText = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> dataPriceTextField = null;
        java.lang.String dataPrice = null;
        androidx.databinding.ObservableField<java.lang.String> dataPriceField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataPrice = false;
        java.lang.String dataEndsInText = null;
        androidx.databinding.ObservableField<java.lang.String> dataEndsInTextField = null;
        java.lang.String dataProductName2 = null;
        androidx.databinding.ObservableField<java.lang.String> dataProductName2Field = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataProductName2 = false;
        HomeStoreSurpriseProductModule vModel = viewModel;

        // 0xffff covers all sixteen bits, so this outer check only skips the reads when nothing at
        // all is dirty.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Example: a minutes change sets 0x20; 0x20 & 0xc020 is nonzero, so only the minutes
            // read and the minutesText update run, and every other mask gives zero.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (vModel != null) {
                    dataCoverUrlField = vModel.getCoverUrl();
                }
                // Passing a null field when there is no model replaces the previous registration
                // under id 0, so an old model's field no longer triggers rebinds.
                updateRegistration(0, dataCoverUrlField);

                if (dataCoverUrlField != null) {
                    dataCoverUrl = dataCoverUrlField.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                if (vModel != null) {
                    dataDaysVisible = vModel.getDaysVisible();
                }
                updateRegistration(1, dataDaysVisible);

                if (dataDaysVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxDataDaysVisible = dataDaysVisible.get();
                }

                // Example: daysVisible true gives true above and false here, so daysSecondsText is
                // shown and secondsText hidden; a null model or null boolean gives the reverse.
                notAndroidxDatabindingViewDataBindingSafeUnboxDataDaysVisible = !androidxDatabindingViewDataBindingSafeUnboxDataDaysVisible;
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                if (vModel != null) {
                    dataSecondsTextField = vModel.getSecondsText();
                }
                updateRegistration(2, dataSecondsTextField);

                if (dataSecondsTextField != null) {
                    dataSecondsText = dataSecondsTextField.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                if (vModel != null) {
                    dataHoursTextField = vModel.getHoursText();
                }
                updateRegistration(3, dataHoursTextField);

                if (dataHoursTextField != null) {
                    dataHoursText = dataHoursTextField.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                if (vModel != null) {
                    dataDiscountTagField = vModel.getDiscountTag();
                }
                updateRegistration(4, dataDiscountTagField);

                if (dataDiscountTagField != null) {
                    dataDiscountTag = dataDiscountTagField.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                if (vModel != null) {
                    dataMinutesTextField = vModel.getMinutesText();
                }
                updateRegistration(5, dataMinutesTextField);

                if (dataMinutesTextField != null) {
                    dataMinutesText = dataMinutesTextField.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                if (vModel != null) {
                    dataActionTextField = vModel.getActionText();
                }
                updateRegistration(6, dataActionTextField);

                if (dataActionTextField != null) {
                    dataActionText = dataActionTextField.get();
                }

                // The visibility flag is computed from the same value the button text receives, so
                // the button's text and visibility always change together.
                androidxDatabindingViewDataBindingSafeUnboxDataActionText = com.heytap.store.base.core.util.Strings.isNotEmpty(dataActionText);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                if (vModel != null) {
                    dataMediaUrlField = vModel.getMediaUrl();
                }
                updateRegistration(7, dataMediaUrlField);

                if (dataMediaUrlField != null) {
                    dataMediaUrl = dataMediaUrlField.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                if (vModel != null) {
                    dataTitleField = vModel.getTitle();
                }
                updateRegistration(8, dataTitleField);

                if (dataTitleField != null) {
                    dataTitle = dataTitleField.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                if (vModel != null) {
                    dataDescField = vModel.getDesc();
                }
                updateRegistration(9, dataDescField);

                if (dataDescField != null) {
                    dataDesc = dataDescField.get();
                }

                // As with the action text, descText visibility and text come from one read of the
                // description.
                androidxDatabindingViewDataBindingSafeUnboxDataDesc = com.heytap.store.base.core.util.Strings.isNotEmpty(dataDesc);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                if (vModel != null) {
                    dataPriceTextField = vModel.getPriceText();
                }
                updateRegistration(10, dataPriceTextField);

                if (dataPriceTextField != null) {
                    dataPriceText = dataPriceTextField.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                if (vModel != null) {
                    dataPriceField = vModel.getPrice();
                }
                updateRegistration(11, dataPriceField);

                if (dataPriceField != null) {
                    dataPrice = dataPriceField.get();
                }

                // One flag from price controls the visibility of both priceLabelText and
                // priceText, even though priceLabelText's text comes from field 10.
                androidxDatabindingViewDataBindingSafeUnboxDataPrice = com.heytap.store.base.core.util.Strings.isNotEmpty(dataPrice);
            }
            // 0xd000 is field bit 0x1000 plus the 0xc000 model and rebind-all bits, the same
            // pattern as the other masks.
            if ((dirtyFlags & 0xd000L) != 0) {

                if (vModel != null) {
                    dataEndsInTextField = vModel.getEndsInText();
                }
                updateRegistration(12, dataEndsInTextField);

                if (dataEndsInTextField != null) {
                    dataEndsInText = dataEndsInTextField.get();
                }
            }
            // 0xe000 is field bit 0x2000 plus 0xc000.
            if ((dirtyFlags & 0xe000L) != 0) {

                if (vModel != null) {
                    dataProductName2Field = vModel.getProductName();
                }
                updateRegistration(13, dataProductName2Field);

                if (dataProductName2Field != null) {
                    dataProductName2 = dataProductName2Field.get();
                }

                // This flag hides countdownText when Strings.isNotEmpty is false for the product
                // name value.
                androidxDatabindingViewDataBindingSafeUnboxDataProductName2 = com.heytap.store.base.core.util.Strings.isNotEmpty(dataProductName2);
            }
        }
        // Work that does not depend on the model is done only on a full rebind: attaching the
        // click listener and applying fonts.
        if ((dirtyFlags & 0x8000L) != 0) {

            FontBindingAdapter.bindFont(this.actionButton, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.contentLayout.setOnClickListener(clickListener);
            FontBindingAdapter.bindFont(this.countdownText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.bindFont(this.daysSecondsText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.bindFont(this.descText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.bindFont(this.hoursText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.bindFont(this.minutesText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.bindFont(this.priceLabelText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.bindFont(this.priceText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.bindFont(this.secondsText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.bindFont(this.discountTagText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.bindFont(this.endsInText, OppoFont.SANS_TEXT_BOLD);
            FontBindingAdapter.bindFont(this.titleText, OppoFont.SANS_TEXT_BOLD);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.actionButton, androidxDatabindingViewDataBindingSafeUnboxDataActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, dataActionText);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            ImageBindingAdapter.bindSquareUrl(this.coverImage, dataCoverUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Size.parseSize accepts '*' as a separator, so this gives width 119 and height 0; it
            // is parsed again on every media URL change.
            ImageBindingAdapter.bindSquareUrl(this.mediaImage, dataMediaUrl, null, null, android.util.Size.parseSize("119*0"), null);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.countdownText, androidxDatabindingViewDataBindingSafeUnboxDataProductName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, dataProductName2);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Exactly one of the two seconds views is visible at a time, and both receive the same
            // seconds text just below.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.daysSecondsText, androidxDatabindingViewDataBindingSafeUnboxDataDaysVisible);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.secondsText, notAndroidxDatabindingViewDataBindingSafeUnboxDataDaysVisible);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysSecondsText, dataSecondsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondsText, dataSecondsText);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.descText, androidxDatabindingViewDataBindingSafeUnboxDataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, dataDesc);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursText, dataHoursText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minutesText, dataMinutesText);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Both price views share the visibility flag derived from price, so they are shown or
            // hidden together.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.priceLabelText, androidxDatabindingViewDataBindingSafeUnboxDataPrice);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.priceText, androidxDatabindingViewDataBindingSafeUnboxDataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dataPrice);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Runs on bit 0x400, separate from the price block above, so a price-label change does
            // not re-read price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelText, dataPriceText);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTagText, dataDiscountTag);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endsInText, dataEndsInText);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
    }

    /**
     * Called through ClickCallback with source id 1; sourceId is not checked because this binding
     * creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        HomeStoreSurpriseProductModule vModel = viewModel;


        // A null model, such as before setViewModel or after it is set to null, turns the click
        // into a no-op.
        boolean viewModelNonNull = (vModel) != (null);


        if (viewModelNonNull) {


            vModel.actionClick();
        }
    }
}
