/*
 * Binds a LanternModel to a lantern item. Seven observables on the model feed three texts, two
 * images, one text colour and a flag that drives the footer and action layouts. Setting the model,
 * or a change in one observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads and re-registers only the affected observables in
 * slots 0 to 6, and writes only the affected views. onFieldChange maps each slot back to its bit,
 * so the slot numbers here and there must agree.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.base.core.widget.databinding.TextBindingAdapter;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.HomeTabPosition;
import com.heytap.store.home.component.lantern.LanternModel;
import font.FontBindingAdapter;

public class LanternItemBinding extends LanternBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds every bound view through its binding tag and fills all
        // eight slots that way.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final AppCompatImageView mboundView2;

    public LanternItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and seven tagged children. Slot 2 has no field in the base class
        // and is kept below as mboundView2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LanternItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observable. The count must cover slots 0 to 6 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[1], (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        // Once the views are mapped, their binding tags have served their purpose, so each is
        // reset to null.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.iconView.setTag(null);
        this.actionLayout.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.secondText.setTag(null);
        this.textView5.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit 0x100. Every mask in executeBindings includes it,
        // so the first pass reads every observable and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The model's variable id is the constant TAB_POSITION_SECOND. Any other id leaves the
        // binding unchanged and returns false.
        if (HomeTabPosition.TAB_POSITION_SECOND == variableId) {
            setLanternModel((LanternModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanternModel(@Nullable LanternModel LanternModel) {
        this.lanternModel = LanternModel;
        synchronized(this) {
            // 0x80 is part of every per-field mask, from 0x181 to 0x1c0. So a new model, or null,
            // makes the next pass re-read and re-register all seven observables.
            mDirtyFlags |= 0x80L;
        }
        // Observers of the binding itself are told the model property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(HomeTabPosition.TAB_POSITION_SECOND);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 title, 1 two-style media url, 2
        // two-style title, 3 description, 4 two-style flag, 5 media url, 6 title colour. Unknown
        // slots return false and cause no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeDataTitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeDataCoverUrl((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeDataPrice((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeDataDesc((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeDataVisible((ObservableField<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeDataImage((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeDataColor((ObservableInt) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeDataTitle(ObservableField<String> Data, int fieldId) {
        // Only a change reported with property id TAB_POSITION_FIRST marks the title dirty and
        // returns true. Any other id returns false and no rebind follows. The six handlers below
        // follow the same rule, each with its own bit, 0x2 to 0x40.
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCoverUrl(ObservableField<String> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPrice(ObservableField<String> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDesc(ObservableField<String> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVisible(ObservableField<Boolean> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataImage(ObservableField<String> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataColor(ObservableInt Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // then sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block below works on the same instance
        // even if setLanternModel runs meanwhile.
        com.heytap.store.home.component.lantern.LanternModel LanternModel = lanternModel;
        java.lang.String dataTitleGet = null;
        java.lang.String dataCoverUrlGet = null;
        java.lang.String dataPriceGet = null;
        java.lang.String dataDescGet = null;
        java.lang.Boolean dataVisibleGet = null;
        boolean dataVisibleBoolValueInverse = false;
        java.lang.String dataImageGet = null;
        int colorValue = 0;

        // 0x1ff covers all nine bits. Without any of them there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is the title bit 0x1 plus the model bit 0x80 and the full-rebind bit 0x100.
            // Example: only the title changes, flags are 0x1, so this block and the titleText
            // write run and the other six are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<java.lang.String> dataTitle = null;
                if (LanternModel != null) {
                    dataTitle = LanternModel.getTitle();
                }
                // Registering here replaces whatever slot 0 held. A null model passes null, so
                // slot 0 is left without an observable and the title stays null.
                updateRegistration(0, dataTitle);
                if (dataTitle != null) {
                    dataTitleGet = dataTitle.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<java.lang.String> dataCoverUrl = null;
                if (LanternModel != null) {
                    dataCoverUrl = LanternModel.getTwoStyleMediaUrl();
                }
                updateRegistration(1, dataCoverUrl);
                if (dataCoverUrl != null) {
                    dataCoverUrlGet = dataCoverUrl.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<java.lang.String> dataPrice = null;
                if (LanternModel != null) {
                    dataPrice = LanternModel.getTwoStyleTitle();
                }
                updateRegistration(2, dataPrice);
                if (dataPrice != null) {
                    dataPriceGet = dataPrice.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<java.lang.String> dataDesc = null;
                if (LanternModel != null) {
                    dataDesc = LanternModel.getDesc();
                }
                updateRegistration(3, dataDesc);
                if (dataDesc != null) {
                    dataDescGet = dataDesc.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<java.lang.Boolean> dataVisible = null;
                if (LanternModel != null) {
                    dataVisible = LanternModel.getTwoStyle();
                }
                updateRegistration(4, dataVisible);
                if (dataVisible != null) {
                    dataVisibleGet = dataVisible.get();
                }
                // safeUnbox turns a null Boolean into false, so the inverse is true whenever the
                // flag is null or false.
                dataVisibleBoolValueInverse = !ViewDataBinding.safeUnbox(dataVisibleGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<java.lang.String> dataImage = null;
                if (LanternModel != null) {
                    dataImage = LanternModel.getMediaUrl();
                }
                updateRegistration(5, dataImage);
                if (dataImage != null) {
                    dataImageGet = dataImage.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableInt dataColor = null;
                if (LanternModel != null) {
                    dataColor = LanternModel.getTitleColor();
                }
                updateRegistration(6, dataColor);
                if (dataColor != null) {
                    colorValue = dataColor.get();
                }
            }
        }
        // Each write block uses the same mask as its read block above, so a local still at its
        // default is never written. Footer and action layouts receive opposite values from the
        // same flag; the footer gets the raw Boolean.
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.footerLayout, dataVisibleGet);
            ViewBindingAdapter.bindVisibleOrGone(this.actionLayout, dataVisibleBoolValueInverse);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The icon gets the two-style media url, while mboundView2 below gets the plain media
            // url. Both use the same square-image adapter with the remaining arguments null.
            ImageBindingAdapter.bindSquareUrl(this.iconView, dataCoverUrlGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ImageBindingAdapter.bindSquareUrl(this.mboundView2, dataImageGet, null, null, null, null);
        }
        // Fonts do not depend on the model, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            FontBindingAdapter.bindFont(this.secondText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.bindFont(this.textView5, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.bindFont(this.titleText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, dataDescGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.textView5, dataPriceGet);
        }
        // One colour observable drives both textView5 and titleText.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextBindingAdapter.bindTextColorInt(this.textView5, colorValue);
            TextBindingAdapter.bindTextColorInt(this.titleText, colorValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataTitleGet);
        }
    }
    // dirty flag: bits 0x1-0x40 track the model's observable fields, 0x80 the model itself, 0x100 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
