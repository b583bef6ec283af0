/*
 * Keeps the views of one card row in step with a CardViewModel through the data binding library.
 * Each of eight observable fields on the model is registered under a local id from 0 to 7. A
 * change to one of them sets its own bit in dirtyFlags, setModel sets 0x100 and invalidateAll sets
 * 0x200, and requestRebind later runs executeBindings, which re-reads only the fields whose bit,
 * or the model bit or the full-refresh bit, is set. Taps on the content area and on the title view
 * come back through _internalCallbackOnClick and are forwarded to the current model, and every
 * read or write of dirtyFlags is done under the instance lock.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.util.Strings;
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.base.core.widget.databinding.TextBindingAdapter;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;

import app.home.generated.callback.ClickListener;
import constants.IntConstants;
import font.FontBindingAdapter;
import operate.CardViewModel;

public class ItemCardBinding extends MenuItemBinding implements ClickListener.ClickCallback {

    /**
     * Passed to mapBindings as null, so the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Also passed to mapBindings as null, so no extra id-to-slot map is supplied.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;

    /**
     * Bits 0x1 to 0x80 match local field ids 0 to 7, 0x100 means the model reference changed and
     * 0x200 means a full refresh. It starts at -1, but the constructor's invalidateAll replaces
     * that with 0x200 before any binding pass runs.
     */
    private long dirtyFlags = -1L;

    /**
     * View from binding slot 0; only its tag is cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * View from slot 1; it gets primaryClickListener, so a tap here reaches onContentClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * Reports source id 2 to _internalCallbackOnClick; it is attached to titleText during a
     * full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener secondaryClickListener;

    /**
     * Reports source id 1 to _internalCallbackOnClick; it is attached to contentLayout during a
     * full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener primaryClickListener;

    /**
     * Called by the binding base class when a registered observable changes. localFieldId is the
     * id given to updateRegistration in executeBindings, so each case here must match those
     * registrations. It returns true only when a dirty bit was set, which lets the caller schedule
     * a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable final Object object, final int fieldId) {
        boolean dirty = false;
        switch (localFieldId) {
            case 0:
                dirty = onChangeDataCoverUrl((ObservableField<String>) object, fieldId);
                break;
            case 1:
                dirty = onChangeDataTitle((ObservableField<String>) object, fieldId);
                break;
            case 2:
                dirty = onChangeDataDesc((ObservableField<String>) object, fieldId);
                break;
            case 3:
                dirty = onChangeDataPrice((ObservableField<String>) object, fieldId);
                break;
            case 4:
                dirty = onChangeModelSecondaryColor((ObservableInt) object, fieldId);
                break;
            case 5:
                dirty = onChangeModelLabel((ObservableField<String>) object, fieldId);
                break;
            case 6:
                dirty = onChangeModelPrimaryColor((ObservableInt) object, fieldId);
                break;
            case 7:
                dirty = onChangeModelImageUrl((ObservableField<String>) object, fieldId);
                break;
        }
        return dirty;
    }

    /**
     * Reads this.model once into a local so the null check and the call use the same object.
     * Source 1 goes to onContentClick and source 2 to onLabelClick; with no model set, the tap is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        boolean modelNotNull;
        CardViewModel model;
        switch (sourceId) {
            case 1: {
                model = this.model;
                modelNotNull = model != null;
                if (modelNotNull) {
                    model.onContentClick();
                }
                break;
            }
            case 2: {
                model = this.model;
                modelNotNull = model != null;
                if (modelNotNull) {
                    model.onLabelClick();
                }
                break;
            }
        }
    }

    /**
     * Marks the image URL (id 7, bit 0x80) dirty only when fieldId equals IntConstants.STATE_OFF;
     * any other fieldId returns false and sets nothing. The other handlers below follow the same
     * pattern with their own bits.
     */
    private boolean onChangeModelImageUrl(final ObservableField<String> modelImageUrl, final int fieldId) {
        if (fieldId == IntConstants.STATE_OFF) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Label, id 5, bit 0x20.
     */
    private boolean onChangeModelLabel(final ObservableField<String> modelLabel, final int fieldId) {
        if (fieldId == IntConstants.STATE_OFF) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Cover URL, id 0, bit 0x1.
     */
    private boolean onChangeDataCoverUrl(final ObservableField<String> dataCoverUrl, final int fieldId) {
        if (fieldId == IntConstants.STATE_OFF) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Primary color, id 6, bit 0x40.
     */
    private boolean onChangeModelPrimaryColor(final ObservableInt modelPrimaryColor, final int fieldId) {
        if (fieldId == IntConstants.STATE_OFF) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Description, id 2, bit 0x4.
     */
    private boolean onChangeDataDesc(final ObservableField<String> dataDesc, final int fieldId) {
        if (fieldId == IntConstants.STATE_OFF) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Title, id 1, bit 0x2.
     */
    private boolean onChangeDataTitle(final ObservableField<String> dataTitle, final int fieldId) {
        if (fieldId == IntConstants.STATE_OFF) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Price, id 3, bit 0x8.
     */
    private boolean onChangeDataPrice(final ObservableField<String> dataPrice, final int fieldId) {
        if (fieldId == IntConstants.STATE_OFF) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Secondary color, id 4, bit 0x10.
     */
    private boolean onChangeModelSecondaryColor(final ObservableInt modelSecondaryColor, final int fieldId) {
        if (fieldId == IntConstants.STATE_OFF) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every observable that needs it into locals, then pushes
     * those locals onto the views. Each write to a view is guarded by the same mask as the read
     * that feeds it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the bits under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean dataTitleTextUtilsIsNotEmpty = false;
        ObservableField<String> dataTitle = null;
        androidx.databinding.ObservableInt viewModelSecondaryColor = null;
        java.lang.String dataCoverUrlGet = null;

        java.lang.String modelImageUrlGet = null;
        java.lang.String modelDescGet = null;
        java.lang.String modelLabelGet = null;
        java.lang.String modelPriceGet = null;
        boolean dataPriceTextUtilsIsNotEmptyDataPriceGet = false;
        int modelPrimaryColorGet = 0;
        int modelSecondaryColorGet = 0;
        boolean modelLabelTextUtilsIsNotEmpty1 = false;
        java.lang.String modelTitleGet = null;
        ObservableField<String> dataCoverUrl = null;
        boolean dataDescTextUtilsIsNotEmptyDataDescGet = false;
        ObservableField<String> dataDesc = null;
        ObservableField<String> dataPrice = null;
        ObservableField<String> modelLabel = null;
        ObservableInt modelPrimaryColor = null;
        ObservableField<String> modelImageUrl = null;

        final CardViewModel model = this.model;

        // 0x3ff covers all ten bits. Each inner test is one field bit ORed with 0x300, so it runs
        // when that field changed, the model was replaced, or everything was invalidated. Example:
        // a label change alone gives 0x20; 0x20 & 0x320 is non-zero, but 0x20 & 0x301 is zero, so
        // only the label is re-read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (model != null) {
                    dataCoverUrl = model.getIco();
                } else {
                    dataCoverUrl = null;
                }
                // Moves the id 0 listener onto the current observable, or drops it when the model
                // or its field is null, so later changes to this field reach case 0 of
                // onFieldChange.
                updateRegistration(0, dataCoverUrl);

                if (dataCoverUrl != null) {
                    // read data.coverUrl.get()
                    dataCoverUrlGet = dataCoverUrl.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (model != null) {
                    // Id 1 holds getButtonTxt, and its text is shown on actionText, not on
                    // titleText.
                    dataTitle = model.getButtonTxt();
                } else {
                    dataTitle = null;
                }
                updateRegistration(1, dataTitle);

                if (dataTitle != null) {
                    // read data.title.get()
                    modelTitleGet = dataTitle.get();
                }


                // read Strings.isNotEmpty(data.title.get())
                dataTitleTextUtilsIsNotEmpty = Strings.isNotEmpty(modelTitleGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (model != null) {
                    dataDesc = model.getSubTit1();
                } else {
                    dataDesc = null;
                }
                updateRegistration(2, dataDesc);

                if (dataDesc != null) {
                    // read data.desc.get()
                    modelDescGet = dataDesc.get();
                }


                // read Strings.isNotEmpty(data.desc.get())
                dataDescTextUtilsIsNotEmptyDataDescGet = Strings.isNotEmpty(modelDescGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (model != null) {
                    dataPrice = model.getSubTit2();
                } else {
                    dataPrice = null;
                }
                updateRegistration(3, dataPrice);

                if (dataPrice != null) {
                    // read data.price.get()
                    modelPriceGet = dataPrice.get();
                }


                // read Strings.isNotEmpty(data.price.get())
                dataPriceTextUtilsIsNotEmptyDataPriceGet = Strings.isNotEmpty(modelPriceGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (model != null) {
                    viewModelSecondaryColor = model.getOriginalPriceColor();
                } else {
                    viewModelSecondaryColor = null;
                }
                updateRegistration(4, viewModelSecondaryColor);

                if (viewModelSecondaryColor != null) {
                    // read viewModel.secondaryColor.get()
                    modelSecondaryColorGet = viewModelSecondaryColor.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (model != null) {
                    // Id 5 holds getTitle, and its value is shown on titleText below.
                    modelLabel = model.getTitle();
                } else {
                    modelLabel = null;
                }
                updateRegistration(5, modelLabel);

                if (modelLabel != null) {
                    // read viewModel.label.get()
                    modelLabelGet = modelLabel.get();
                }


                // read Strings.isNotEmpty(viewModel.label.get())
                modelLabelTextUtilsIsNotEmpty1 = Strings.isNotEmpty(modelLabelGet);
            } else {
                modelLabelTextUtilsIsNotEmpty1 = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (model != null) {
                    modelPrimaryColor = model.getPriceColor();
                } else {
                    modelPrimaryColor = null;
                }
                updateRegistration(6, modelPrimaryColor);

                if (modelPrimaryColor != null) {
                    // read viewModel.primaryColor.get()
                    modelPrimaryColorGet = modelPrimaryColor.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (model != null) {
                    modelImageUrl = model.getImageUrl();
                } else {
                    modelImageUrl = null;
                }
                updateRegistration(7, modelImageUrl);

                if (modelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    modelImageUrlGet = modelImageUrl.get();
                }
            }
        }
        // Only a full refresh sets 0x200, so fonts and click listeners are applied after
        // construction or invalidateAll, not on every field change.
        if ((dirtyFlags & 0x200L) != 0) {
            FontBindingAdapter.setFont(this.titleText, OppoFont.SANS_TEXT_MEDIUM_500);
            this.titleText.setOnClickListener(secondaryClickListener);
            this.contentLayout.setOnClickListener(primaryClickListener);
            FontBindingAdapter.setFont(this.subtitleText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.valueText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.actionText, OppoFont.SANS_TEXT_BOLD);
        }
        // When the model or the field is null, the text passed here stays null.
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.titleText, modelLabelTextUtilsIsNotEmpty1);
            TextViewBindingAdapter.setText(this.titleText, modelLabelGet);
        }

        // Both icons go through bindSquareUrl with the remaining four arguments null. A null URL
        // is passed through as is when the observable is missing.
        if ((dirtyFlags & 0x301L) != 0) {
            final String bindPicUrl = dataCoverUrlGet;
            ImageBindingAdapter.bindSquareUrl(this.startIcon, bindPicUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            final String bindPicUrl1 = modelImageUrlGet;
            ImageBindingAdapter.bindSquareUrl(this.endIcon, bindPicUrl1, null, null, null, null);
        }
        // One color, from getPriceColor, tints both subtitleText and actionText; it is 0 when the
        // model or the field is null.
        if ((dirtyFlags & 0x340L) != 0) {
            TextBindingAdapter.bindTextColorInt(this.subtitleText, modelPrimaryColorGet);
            TextBindingAdapter.bindTextColorInt(this.actionText, modelPrimaryColorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.subtitleText, dataDescTextUtilsIsNotEmptyDataDescGet);
            TextViewBindingAdapter.setText(this.subtitleText, modelDescGet);
        }
        // The valueText color comes from getOriginalPriceColor; it is 0 when that field is absent.
        if ((dirtyFlags & 0x310L) != 0) {
            TextBindingAdapter.bindTextColorInt(this.valueText, modelSecondaryColorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.valueText, dataPriceTextUtilsIsNotEmptyDataPriceGet);
            TextViewBindingAdapter.setText(this.valueText, modelPriceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.actionText, dataTitleTextUtilsIsNotEmpty);
            TextViewBindingAdapter.setText(this.actionText, modelTitleGet);
        }
    }

    /**
     * True while any bit remains set, including the 0x200 set at construction, until the first
     * pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the variable id IntConstants.STATE_ON. Any other id returns false and leaves
     * the model unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        if (IntConstants.STATE_ON == variableId) {
            setModel((CardViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting 0x100. That bit is in every field mask, so the next pass
     * re-reads and re-registers all eight observables from the new model, and a null model
     * unregisters them all.
     */
    @Override
    public void setModel(@Nullable CardViewModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // Notifies property observers under the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(IntConstants.STATE_ON);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 alone is enough, because every mask in
            // executeBindings includes it, so any pending field bits are folded into one full
            // pass.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Collects the 8 tagged views under root into an array; the private constructor relies on the
     * order of its slots.
     */
    public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // Hands slots 2 to 7 to the superclass as its view fields, and keeps slots 0 and 1 as this
        // class's layouts.
        super(bindingComponent, root, 8, (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        // Clears each view's binding tag once the view has been taken from the array.
        this.titleText.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.actionText.setTag(null);
        // Links root to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        secondaryClickListener = new app.home.generated.callback.ClickListener(this, 2);
        primaryClickListener = new app.home.generated.callback.ClickListener(this, 1);
        // Called last, after both listeners exist, so the first full pass attaches non-null
        // listeners and applies the fonts.
        invalidateAll();
    }

}
