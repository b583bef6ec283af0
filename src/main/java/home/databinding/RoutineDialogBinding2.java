/*
 * Binds a RoutineDialogViewModel to a dialog layout. Five observables on the model supply button
 * text, cover url, title, subtitle and button text colour. Three click listeners forward taps on
 * the cover, the button text and a close image to the model. setRoutineModel, or a change in an
 * observable, sets a bit in mDirtyFlags and requests a rebind; executeBindings takes and clears
 * the bits and updates only the affected views. The listeners look the model up when clicked, so
 * they are attached once and keep working after the model is replaced.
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

import com.google.android.material.card.MaterialCardView;
import com.heytap.store.base.core.util.Strings;
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.base.core.widget.databinding.TextBindingAdapter;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.HomeTabPosition;
import com.heytap.store.home.R;
import com.heytap.store.home.component.routinedialog.RoutineDialogViewModel;
import font.FontBindingAdapter;
import x4.ClickCallback;

public class RoutineDialogBinding2 extends RoutineDialogBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Four views with ids that no expression touches go to slots 6 to 9. Slots 0 to 5 are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_card_layout, 6);
        sViewsWithIds.put(R.id.main_layout, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.cl_cover, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RoutineDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: six tagged views and four views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RoutineDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable slot used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (MaterialCardView) bindings[6]
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        this.ivCover.setTag(null);
        // The root LinearLayout and the close image in slot 5 have no field in the base class, so
        // they are kept here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.secondText.setTag(null);
        this.textView5.setTag(null);
        this.buttonText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x40 is set. Every mask below includes it, so the first
                // pass reads every observable and attaches the listeners.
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
        // The model's variable id is TAB_POSITION_SECOND. Any other id is ignored and returns
        // false.
        if (HomeTabPosition.TAB_POSITION_SECOND == variableId) {
            setRoutineModel((RoutineDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoutineModel(@Nullable RoutineDialogViewModel RoutineModel) {
        this.routineModel = RoutineModel;
        synchronized(this) {
            // 0x20 is in every per-field mask, 0x61 to 0x70. So replacing the model, even with
            // null, re-reads and re-registers all five observables on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Observers of the binding itself hear about the new model before the rebind is scheduled.
        notifyPropertyChanged(HomeTabPosition.TAB_POSITION_SECOND);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 button text (handled by onChangeDataBadge), 1 cover url, 2 title, 3 subtitle, 4
        // button text colour. The order must match the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeDataBadge((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeDataCoverUrl((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeDataTitle((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeDataSubTitle((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeDataColor((ObservableInt) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeDataBadge(ObservableField<String> Data, int fieldId) {
        // Only property id TAB_POSITION_FIRST marks the button text dirty and requests a rebind.
        // The other four handlers follow the same rule with bits 0x2 to 0x10.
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
    private boolean onChangeDataTitle(ObservableField<String> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubTitle(ObservableField<String> Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataColor(ObservableInt Data, int fieldId) {
        if (fieldId == HomeTabPosition.TAB_POSITION_FIRST) {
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
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all blocks below see the same instance.
        RoutineDialogViewModel RoutineModel = routineModel;
        java.lang.String RoutineModelBadgeGet = null;
        boolean RoutineModelBadgeNotEmpty = false;
        java.lang.String RoutineModelCoverUrlGet = null;
        java.lang.String RoutineModelTitleGet = null;
        java.lang.String RoutineModelSubTitleGet = null;
        int RoutineModelColorGet = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the button-text bit 0x1 plus the model bit 0x20 and the full-rebind bit
            // 0x40. Example: only the button text changes, flags are 0x1, so this read and the
            // buttonText writes at the end run while cover, title, subtitle and colour are left
            // alone.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.String> RoutineModelBadge = null;
                if (RoutineModel != null) {
                    RoutineModelBadge = RoutineModel.getButtonText();
                }
                updateRegistration(0, RoutineModelBadge);
                if (RoutineModelBadge != null) {
                    RoutineModelBadgeGet = RoutineModelBadge.get();
                }
                // The visibility flag comes from the same button text that is written to
                // buttonText below, so the button's visibility follows its text.
                RoutineModelBadgeNotEmpty = Strings.isNotEmpty(RoutineModelBadgeGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<java.lang.String> RoutineModelCoverUrl = null;
                if (RoutineModel != null) {
                    RoutineModelCoverUrl = RoutineModel.getCoverUrl();
                }
                updateRegistration(1, RoutineModelCoverUrl);
                if (RoutineModelCoverUrl != null) {
                    RoutineModelCoverUrlGet = RoutineModelCoverUrl.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.String> RoutineModelTitle = null;
                if (RoutineModel != null) {
                    RoutineModelTitle = RoutineModel.getTitle();
                }
                updateRegistration(2, RoutineModelTitle);
                if (RoutineModelTitle != null) {
                    RoutineModelTitleGet = RoutineModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.String> RoutineModelSubTitle = null;
                if (RoutineModel != null) {
                    RoutineModelSubTitle = RoutineModel.getSubTitle();
                }
                updateRegistration(3, RoutineModelSubTitle);
                if (RoutineModelSubTitle != null) {
                    RoutineModelSubTitleGet = RoutineModelSubTitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableInt RoutineModelColor = null;
                if (RoutineModel != null) {
                    RoutineModelColor = RoutineModel.getButtonTextColor();
                }
                updateRegistration(4, RoutineModelColor);
                if (RoutineModelColor != null) {
                    RoutineModelColorGet = RoutineModelColor.get();
                }
            }
        }
        // Listeners and fonts depend on nothing in the model, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivCover.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback3);
            FontBindingAdapter.bindFont(this.secondText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.bindFont(this.textView5, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.bindFont(this.buttonText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.buttonText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The cover goes through the square-image adapter with the remaining arguments null.
            ImageBindingAdapter.bindSquareUrl(this.ivCover, RoutineModelCoverUrlGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, RoutineModelSubTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.textView5, RoutineModelTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The colour observable affects only buttonText.
            TextBindingAdapter.bindTextColorInt(this.buttonText, RoutineModelColorGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.buttonText, RoutineModelBadgeNotEmpty);
            TextViewBindingAdapter.setText(this.buttonText, RoutineModelBadgeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 1 is the cover. The field is copied to a local before the null check, so a
            // concurrent setRoutineModel cannot swap it between check and call. With no model the
            // click is ignored.
            case 1: {
                RoutineDialogViewModel RoutineModel_1 = routineModel;
                if (RoutineModel_1 != null) {
                    RoutineModel_1.onBackgroundClicked();
                }
                break;
            }
            // Source 2 is the button text; it calls onClaimClicked when a model is set.
            case 2: {
                RoutineDialogViewModel RoutineModel = routineModel;
                if (RoutineModel != null) {
                    RoutineModel.onClaimClicked();
                }
                break;
            }
            // Source 3 is the image in slot 5; it calls actionClose when a model is set.
            case 3: {
                RoutineDialogViewModel routineModel_0 = routineModel;
                if (routineModel_0 != null) {
                    routineModel_0.actionClose();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0x1-0x10 track the model's observable fields, 0x20 the model itself, 0x40 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
