/*
 * Binds a notify-me success layout of one image, one button and two text views to a
 * NotifyMeSuccessVModel, watching its four observable string fields as local fields 0 to 3.
 * Setters and field-change callbacks only set bits in dirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits and refreshes just the views
 * whose masks they hit. Each mask combines one field bit with the view-model bit 0x10 and the
 * rebind-all bit 0x20, so replacing the model or invalidating refreshes every view.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.BR;
import com.heytap.store.home.R;
import com.heytap.store.home.viewmodels.NotifyMeSuccessVModel;
import font.FontBindingAdapter;

public class NotifyMeSuccessBinding2 extends NotifyMeSuccessBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Null because no view is looked up by id alone; every slot in the mapped array comes from a
     * tagged view.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Slot 0 of the mapped array, kept here because the base binding receives only the four child
     * views.
     */
    @NonNull
    private final LinearLayout rootLayout;

    // bits 0-3: observed fields, bit 4: view model, bit 5: rebind everything
    private long dirtyFlags = -1;
    public NotifyMeSuccessBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private NotifyMeSuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observable local field count, matching registration ids 0 to 3 in
        // executeBindings; slots 1 to 4 must line up with the base constructor's parameter order
        // of image, button and two text views.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The binding tags put on these views by the layout are only needed by mapBindings, so
        // they are cleared once the views are resolved; setRootTag then links the root back to
        // this binding.
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with just the rebind-all bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone is enough because every mask tested in executeBindings includes
                // 0x20, so all views are refreshed and all four fields re-registered.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 before the constructor finishes, means
            // executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognised; any other id leaves the binding untouched and
        // returns false.
        if (BR.data == variableId) {
            setViewModel((NotifyMeSuccessVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotifyMeSuccessVModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 forces every field to be re-read from the new model, null included, since
            // each field mask contains 0x10.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case N marks
        // dirty bit N (0x1 shifted left by N); an unknown id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCoverUrl((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataButtonLabel((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataSubtitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCoverUrl(ObservableField<java.lang.String> DataCoverUrl, int fieldId) {
        // Only a BR._all notification counts as a change of the whole observable value; returning
        // true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitle(ObservableField<java.lang.String> DataTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataButtonLabel(ObservableField<java.lang.String> DataButtonLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubtitle(ObservableField<java.lang.String> DataSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // set marks fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataCoverUrl = null;
        androidx.databinding.ObservableField<java.lang.String> dataCoverUrlField = null;
        java.lang.String dataButtonLabel = null;
        androidx.databinding.ObservableField<java.lang.String> dataButtonLabelField = null;
        java.lang.String dataSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> dataSubtitleField = null;
        java.lang.String dataTitle = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitleField = null;
        NotifyMeSuccessVModel vModel = viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a title change sets 0x02; 0x02 & 0x32 is nonzero so only the title block
            // runs, while 0x02 & 0x31, 0x02 & 0x34 and 0x02 & 0x38 are all zero.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vModel != null) {
                    dataCoverUrlField = vModel.getCoverUrl();
                }
                // Registering the field, even when it is null because there is no model, replaces
                // whatever was registered under id 0, so a replaced model's field stops dirtying
                // this binding.
                updateRegistration(0, dataCoverUrlField);

                if (dataCoverUrlField != null) {
                    // With no model or no field the value stays null and that null is still pushed
                    // to the view below.
                    dataCoverUrl = dataCoverUrlField.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vModel != null) {
                    dataTitleField = vModel.getTitle();
                }
                updateRegistration(1, dataTitleField);

                if (dataTitleField != null) {
                    dataTitle = dataTitleField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vModel != null) {
                    dataButtonLabelField = vModel.getGotItText();
                }
                updateRegistration(2, dataButtonLabelField);

                if (dataButtonLabelField != null) {
                    dataButtonLabel = dataButtonLabelField.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vModel != null) {
                    dataSubtitleField = vModel.getSendNotificationText();
                }
                updateRegistration(3, dataSubtitleField);

                if (dataSubtitleField != null) {
                    dataSubtitle = dataSubtitleField.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The ic_success drawable is passed for both drawable arguments of the image adapter,
            // and the URL may be null when there is no model.
            ImageBindingAdapter.bindSquareUrl(this.imageView, dataCoverUrl, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_success), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_success), null, null);
        }
        // The fonts do not depend on the model, so they are applied only on a full rebind and not
        // on field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            FontBindingAdapter.bindFont(this.actionButton, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.bindFont(this.titleText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.bindFont(this.subtitleText, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs whenever bit 2 (getGotItText), the model bit or the rebind-all bit is set,
            // matching the block that read the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, dataButtonLabel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataSubtitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dataTitle);
        }
    }
}
