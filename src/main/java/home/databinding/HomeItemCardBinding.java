/*
 * Binds a ProductModuleViewModel to a product card. Nine observable properties of the model each
 * get a local field id (0–8) and a dirty bit; replacing the model sets 0x200, and a full
 * invalidation sets 0x400. When an observable changes, onFieldChange sets the matching bit and
 * returns true, so the base class schedules a rebind. executeBindings then snapshots and clears
 * the bits, re-reads and re-registers only the properties whose masks match, and pushes those
 * values into the views. Clicks on two views go through ClickCallback to _internalCallbackOnClick,
 * which forwards them to whatever model is current at click time.
 */
package home.databinding;

import android.util.Size;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
import com.heytap.store.home.BR;
import com.heytap.store.home.viewmodels.ProductModuleViewModel;

import font.FontBindingAdapter;
import x4.ClickCallback;

public class HomeItemCardBinding extends HorizontalOperateContentBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 0x1 coverUrl, 0x2 title, 0x4 desc, 0x8 price, 0x10 priceColor, 0x20 actionText,
     * 0x40 backgroundColor, 0x80 subTextColor, 0x100 textColor, 0x200 model replaced, 0x400 full
     * invalidation. The constructor's invalidateAll overwrites the initial -1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView cardView;
    /**
     * Wraps callback id 2 and is attached to buttonImage, so a click there ends in the model's
     * performClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mTitleClickCallback;
    /**
     * Wraps callback id 1 and is attached to imageFrameLayout, so a click there ends in the
     * model's actionClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mActionClickCallback;

    public HomeItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings fills the 7 slots only from views carrying binding tags;
        // slot 0 is the CardView root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }

    private HomeItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count and matches the observable slots 0–8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9, (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        // Each setTag(null) removes the plain tag that mapBindings matched, so it does not stay on
        // the view after mapping.
        this.buttonImage.setTag(null);
        this.image.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageFrameLayout.setTag(null);
        this.descText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.mTitleClickCallback = new ClickCallback(this, 2);
        this.mActionClickCallback = new ClickCallback(this, 1);
        // Sets only bit 0x400. Every mask in executeBindings includes 0x400, so the first pass
        // reads all nine properties and also applies the fonts and click listeners.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Any pending change bits are covered anyway, because
            // every property mask in executeBindings also matches 0x400.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int index, @Nullable Object var) {
        boolean variableSet = true;
        // Only BR.data is handled; any other index returns false. The cast throws
        // ClassCastException if var is not a ProductModuleViewModel, while null is passed through.
        if (BR.data == index) {
            setViewModel((ProductModuleViewModel) var);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId1) {
        // fieldId is the local slot given to updateRegistration in executeBindings, and fieldId1
        // is the property id the observable reported. These case numbers must stay in step with
        // those slots.
        switch (fieldId) {
            case 0:
                return onChangeDataCoverUrl((ObservableField<String>) object, fieldId1);
            case 1:
                return onChangeDataTitle((ObservableField<String>) object, fieldId1);
            case 2:
                return onChangeDataDesc((ObservableField<String>) object, fieldId1);
            case 3:
                return onChangeDataPrice((ObservableField<String>) object, fieldId1);
            // Slot 4 holds getPriceColor(); its bit 0x10 drives priceText's color.
            case 4:
                return onChangeDataTextColorC((ObservableInt) object, fieldId1);
            // Slot 5 holds getActionText(); its bit 0x20 drives buttonImage's text and visibility.
            case 5:
                return onChangeDataLabel((ObservableField<String>) object, fieldId1);
            case 6:
                return onChangeDataBackgroundColor((ObservableInt) object, fieldId1);
            // Slot 7 holds getSubTextColor() for descText's color, and slot 8 holds getTextColor()
            // for titleText's color.
            case 7:
                return onChangeDataTextColorA((ObservableInt) object, fieldId1);
            case 8:
                return onChangeDataTextColorB((ObservableInt) object, fieldId1);
        }
        return false;
    }

    private boolean onChangeDataCoverUrl(ObservableField<String> data, int fieldId) {
        // An ObservableField reports a whole-value change with BR._all, so only that id sets the
        // bit. Any other property id returns false, and no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (HomeItemCardBinding.this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTitle(ObservableField<String> data, int fieldId) {
        // Bit 0x2 makes the next pass re-read title and refresh titleText's visibility and text.
        if (fieldId == BR._all) {
            synchronized (HomeItemCardBinding.this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDesc(ObservableField<String> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (HomeItemCardBinding.this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataPrice(ObservableField<String> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (HomeItemCardBinding.this) {
                // Bit 0x8 makes the next pass re-read price and refresh priceText's visibility and
                // text.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTextColorC(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (HomeItemCardBinding.this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataLabel(ObservableField<String> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (HomeItemCardBinding.this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataBackgroundColor(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (HomeItemCardBinding.this) {
                // Bit 0x40 makes the next pass re-read backgroundColor and re-apply it to the
                // image view.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTextColorA(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (HomeItemCardBinding.this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeDataTextColorB(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (HomeItemCardBinding.this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable ProductModuleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x200 is in every property mask, so a new model makes the next pass re-read all
            // nine properties and move each registration to the new model's observables. Fonts and
            // listeners are not re-applied, because those need 0x400.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that the data variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    // 1: container click, 2: label click
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View v) {
        // The id comes from the ClickCallback that caught the click: 1 goes to actionClick and 2
        // to performClick; any other id does nothing.
        switch (callbackId) {
            case 1:
            {
                // The field is read once into a local so the null check and the call see the same
                // model. With no model, the click is dropped.
                ProductModuleViewModel viewModelLocal = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelLocal) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.actionClick()
                    viewModelLocal.actionClick();
                }
                break;
            }
            case 2:
            {
                ProductModuleViewModel viewModelLocal = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelLocal) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.performClick()
                    viewModelLocal.performClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a change that arrives mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a property is null: strings stay null, flags
        // false and colors 0, and they are bound as they are.
        int javaLangStringDataTextColorA = 0;
        boolean stringsIsNotEmptyViewModelGetTitle = false;
        java.lang.String viewModelGetTitleGet = null;
        boolean stringsIsNotEmptyViewModelGetActionText = false;
        java.lang.String viewModelGetActionTextGet = null;
        java.lang.String viewModelGetCoverUrlGet = null;
        boolean stringsIsNotEmptyViewModelGetDesc = false;
        java.lang.String viewModelGetDescGet = null;
        boolean stringsIsNotEmptyViewModelGetPrice = false;
        int javaLangStringDataTextColorC = 0;
        int javaLangStringDataBackgroundColor = 0;
        int javaLangStringDataTextColorB = 0;
        java.lang.String viewModelGetPriceGet = null;
        ProductModuleViewModel viewModel = this.viewModel;

        // 0x7ff covers all eleven bits. Each inner mask is one property bit plus 0x600. For
        // example, dirtyFlags 0x2 (title changed) passes only the 0x602 check, while 0x200 or
        // 0x400 alone passes all nine.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // if dirty flag
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.coverUrl
                ObservableField<String> viewModelCoverUrl = null;
                if (viewModel != null) {
                    viewModelCoverUrl = viewModel.getCoverUrl();
                }
                // Registers slot 0 on the current observable, replacing any earlier one. With a
                // null model this passes null, which removes the previous listener.
                updateRegistration(0, viewModelCoverUrl);
                // read viewModel.coverUrl.get()
                if (viewModelCoverUrl != null) {
                    // This URL is later passed to bindSquareUrl together with
                    // Size.parseSize("0*180"), which parses to width 0 and height 180.
                    viewModelGetCoverUrlGet = viewModelCoverUrl.get();
                }
            }
            // if dirty flag
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.title
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Registration comes before the read, so a change after this point still sets bit
                // 0x2 for a later pass.
                updateRegistration(1, viewModelTitle);
                // read viewModel.title.get()
                if (viewModelTitle != null) {
                    viewModelGetTitleGet = viewModelTitle.get();
                }
                // read Strings.isNotEmpty(viewModel.title.get())
                stringsIsNotEmptyViewModelGetTitle
                        = Strings.isNotEmpty(viewModelGetTitleGet);
            }
            // if dirty flag
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.desc
                ObservableField<String> viewModelDesc = null;
                if (viewModel != null) {
                    viewModelDesc = viewModel.getDesc();
                }
                updateRegistration(2, viewModelDesc);
                // read viewModel.desc.get()
                if (viewModelDesc != null) {
                    viewModelGetDescGet = viewModelDesc.get();
                }
                // read Strings.isNotEmpty(viewModel.desc.get())
                stringsIsNotEmptyViewModelGetDesc
                        = Strings.isNotEmpty(viewModelGetDescGet);
            }
            // if dirty flag
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.price
                ObservableField<String> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPrice();
                }
                updateRegistration(3, viewModelPrice);
                // read viewModel.price.get()
                if (viewModelPrice != null) {
                    viewModelGetPriceGet = viewModelPrice.get();
                }
                // read Strings.isNotEmpty(viewModel.price.get())
                stringsIsNotEmptyViewModelGetPrice
                        = Strings.isNotEmpty(viewModelGetPriceGet);
            }
            // if dirty flag
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.priceColor
                ObservableInt viewModelGetPriceColor = null;
                if (viewModel != null) {
                    viewModelGetPriceColor = viewModel.getPriceColor();
                }
                updateRegistration(4, viewModelGetPriceColor);
                // read viewModelGetPriceColor.get()
                if (viewModelGetPriceColor != null) {
                    // Despite the name, this holds the priceColor value, which later goes to
                    // priceText.
                    javaLangStringDataTextColorC = viewModelGetPriceColor.get();
                }
            }
            // if dirty flag
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.actionText
                ObservableField<String> viewModelActionText = null;
                if (viewModel != null) {
                    viewModelActionText = viewModel.getActionText();
                }
                updateRegistration(5, viewModelActionText);
                // read viewModel.actionText.get()
                if (viewModelActionText != null) {
                    viewModelGetActionTextGet = viewModelActionText.get();
                }
                // read Strings.isNotEmpty(viewModel.actionText.get())
                stringsIsNotEmptyViewModelGetActionText
                        = Strings.isNotEmpty((viewModelGetActionTextGet));
            }
            // if dirty flag
            if ((dirtyFlags & 0x640L) != 0) {
                // read viewModel.backgroundColor
                ObservableInt viewModelGetBackgroundColor = null;
                if (viewModel != null) {
                    viewModelGetBackgroundColor = viewModel.getBackgroundColor();
                }
                updateRegistration(6, viewModelGetBackgroundColor);
                // read viewModelGetBackgroundColor.get()
                if (viewModelGetBackgroundColor != null) {
                    // This int is passed to bindBackgroundColorResource for the image view.
                    javaLangStringDataBackgroundColor = viewModelGetBackgroundColor.get();
                }
            }
            // if dirty flag
            if ((dirtyFlags & 0x680L) != 0) {
                // read viewModel.subTextColor
                ObservableInt viewModelGetSubTextColor = null;
                if (viewModel != null) {
                    viewModelGetSubTextColor = viewModel.getSubTextColor();
                }
                updateRegistration(7, viewModelGetSubTextColor);
                // read viewModelGetSubTextColor.get()
                if (viewModelGetSubTextColor != null) {
                    // The subTextColor value is later applied to descText's color.
                    javaLangStringDataTextColorA = viewModelGetSubTextColor.get();
                }
            }
            // if dirty flag
            if ((dirtyFlags & 0x700L) != 0) {
                // read viewModel.textColor
                ObservableInt viewModelGetTextColor = null;
                if (viewModel != null) {
                    viewModelGetTextColor = viewModel.getTextColor();
                }
                updateRegistration(8, viewModelGetTextColor);
                // read viewModelGetTextColor.get()
                if (viewModelGetTextColor != null) {
                    // The textColor value is later applied to titleText's color.
                    javaLangStringDataTextColorB = viewModelGetTextColor.get();
                }
            }
        }

        // if dirty flag
        if ((dirtyFlags & 0x400L) != 0) {
            // batch bind
            FontBindingAdapter.setFont(this.buttonImage, OppoFont.SANS_TEXT_MEDIUM_500);
            // Fonts and listeners are applied only when 0x400 is set, that is on the first pass
            // and after invalidateAll; a new model alone leaves them as they were.
            buttonImage.setOnClickListener(mTitleClickCallback);
            // The listeners read the model at click time, so they do not need rebinding when the
            // model changes.
            imageFrameLayout.setOnClickListener(mActionClickCallback);
            FontBindingAdapter.setFont(descText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(priceText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(titleText, OppoFont.SANS_TEXT_BOLD);
        }
        // if dirty flag
        if ((dirtyFlags & 0x620L) != 0) {
            // batch bind
            ViewBindingAdapter.bindVisibleOrGone(this.buttonImage, stringsIsNotEmptyViewModelGetActionText);
            // The visibility flag and the text both come from the same actionText snapshot taken
            // earlier in this pass.
            TextViewBindingAdapter.setText(this.buttonImage, viewModelGetActionTextGet);
        }
        // if dirty flag
        if ((dirtyFlags & 0x640L) != 0) {
            // batch bind
            ViewBindingAdapter.bindBackgroundColorResource(this.image, javaLangStringDataBackgroundColor);
        }
        // if dirty flag
        if ((dirtyFlags & 0x601L) != 0) {
            // batch bind
            ImageBindingAdapter.bindSquareUrl(this.image, viewModelGetCoverUrlGet, null, null,
                    Size.parseSize("0*180"), null);
        }
        // if dirty flag
        if ((dirtyFlags & 0x680L) != 0) {
            // batch bind
            TextBindingAdapter.bindTextColorInt(descText, javaLangStringDataTextColorA);
        }
        // if dirty flag
        if ((dirtyFlags & 0x604L) != 0) {
            // batch bind
            ViewBindingAdapter.bindVisibleOrGone(descText, stringsIsNotEmptyViewModelGetDesc);
            // descText gets its visibility and text from the desc snapshot; a null model gives
            // false and null.
            TextViewBindingAdapter.setText(descText, viewModelGetDescGet);
        }
        // if dirty flag
        if ((dirtyFlags & 0x610L) != 0) {
            // batch bind
            TextBindingAdapter.bindTextColorInt(priceText, javaLangStringDataTextColorC);
        }
        // if dirty flag
        if ((dirtyFlags & 0x608L) != 0) {
            // batch bind
            ViewBindingAdapter.bindVisibleOrGone(priceText, stringsIsNotEmptyViewModelGetPrice);
            // priceText gets its visibility and text from the price snapshot taken under mask
            // 0x608.
            TextViewBindingAdapter.setText(priceText, viewModelGetPriceGet);
        }
        // if dirty flag
        if ((dirtyFlags & 0x700L) != 0) {
            // batch bind
            TextBindingAdapter.bindTextColorInt(titleText, javaLangStringDataTextColorB);
        }
        // if dirty flag
        if ((dirtyFlags & 0x602L) != 0) {
            // batch bind
            ViewBindingAdapter.bindVisibleOrGone(titleText, stringsIsNotEmptyViewModelGetTitle);
            // titleText gets its visibility and text from the title snapshot taken under mask
            // 0x602.
            TextViewBindingAdapter.setText(titleText, viewModelGetTitleGet);
        }
    }

}
