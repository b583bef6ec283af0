/*
 * Binds the region popup layout to a RegionDialogVModel. Six observables from the model set the
 * texts of the title, subtitle, label and both buttons and decide whether the positive button is
 * clickable, and a plain boolean getter sets the checkbox. Each observable is registered under a
 * local id n from 0 to 5, and a change to it sets bit 1 << n in mDirtyFlags; setViewModel sets
 * 0x40 and invalidateAll sets 0x80. executeBindings takes and clears these bits under the lock,
 * re-reads only the sources whose bit, model bit or full bit is set, then writes the matching
 * views.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.BR;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.viewmodel.RegionDialogVModel;
import font.FontBindingAdapter;
import com.binaryfork.spanny.Spanny;

public class RegionPopupBindingImpl extends RegionPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RegionPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, all found by tag because no id map is given: 0 root, 1 title, 2 subtitle, 3
        // negative button, 4 content, 5 positive button, 6 checkbox, 7 label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RegionPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable fields, ids 0 to 5, one for each observable read in
        // executeBindings.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tags on all eight mapped views.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.subtitleText.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x80; every check in executeBindings includes it,
                // so every view is written.
                mDirtyFlags = 0x80L;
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
        // BR.ONE selects the view model; a non-null value of another type fails the cast with
        // ClassCastException.
        if (BR.ONE == variableId) {
            setViewModel((com.heytap.store.viewmodel.RegionDialogVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegionDialogVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every check except the font one, so a new model re-reads all six
            // observables, moves their listeners to the new instances and re-reads isDismissed().
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners that observe this binding itself that the variable changed.
        notifyPropertyChanged(BR.ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n comes from updateRegistration(n, ...) in executeBindings, and each handler
        // below sets bit 1 << n; for example, id 3 sets 0x8 and id 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableField<Spanny>) object, fieldId);
            case 1 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0, the getPrivacyText() observable, whose value goes to labelText.
     */
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<Spanny> ViewModelState, int fieldId) {
        // Only a change reported under BR.ZERO counts; returning true lets the base class schedule
        // a rebind, and false leaves the flags as they are.
        if (fieldId == BR.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, the getTitle() observable, which feeds titleText.
     */
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        if (fieldId == BR.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, the getContent() observable, which feeds subtitleText.
     */
    private boolean onChangeDataContent(androidx.databinding.ObservableField<java.lang.String> DataContent, int fieldId) {
        if (fieldId == BR.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, the getLoading() observable, which feeds the positive button's clickable state.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, the getCurrentButton() observable, which feeds the negative button's text.
     */
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BR.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, the getContinueButton() observable, which feeds the positive button's text.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a change that arrives mid-pass sets new
        // bits and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<Spanny> viewModelState = null;
        com.heytap.store.viewmodel.RegionDialogVModel viewModel = mViewModel;
        boolean viewModelEnabled = false;
        java.lang.String viewModelSubtitle = null;
        Spanny viewModelStateTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContinueButton = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        java.lang.String viewModelContinueButtonGet = null;
        java.lang.String viewModelCurrentButtonGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentButton = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleAndViewModelStateTitle = null;
        java.lang.String viewModelSubtitleGet = null;

        // 0xff covers all eight bits, so any pending change enters this block, and each inner
        // check then picks one source.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the full bit 0x80 plus the model bit 0x40 plus bit 0x1; for example, flags
            // 0x4 alone give 0x4 & 0xc1 = 0, so the privacy text is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null ? viewModel.getPrivacyText() : null
                    viewModelState = (viewModel != null) ? viewModel.getPrivacyText() : null;
                    // Re-registers local id 0 on the current observable; with a null model the
                    // registration is dropped and the label later gets null text.
                    updateRegistration(0, viewModelState);


                    // read viewModel.getPrivacyText().get()
                    viewModelStateTitle = (viewModelState != null) ? viewModelState.get() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null ? viewModel.getTitle() : null
                    viewModelSubtitleAndViewModelStateTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    // Local id 1 moves to the title observable of the current model, or is dropped
                    // when the model is null.
                    updateRegistration(1, viewModelSubtitleAndViewModelStateTitle);


                    // read viewModel.getTitle().get()
                    viewModelSubtitle = (viewModelSubtitleAndViewModelStateTitle != null) ? viewModelSubtitleAndViewModelStateTitle.get() : null;
            }
            // isDismissed() is not observable, so its value refreshes only on a full rebind or a
            // new model; a null model gives false.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel != null ? viewModel.isDismissed() : false
                    viewModelEnabled = (viewModel != null) ? viewModel.isDismissed() : false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null ? viewModel.getContent() : null
                    viewModelContinueButton = (viewModel != null) ? viewModel.getContent() : null;
                    // Local id 2 follows the content observable, whose text ends up in
                    // subtitleText.
                    updateRegistration(2, viewModelContinueButton);


                    // read viewModel.getContent().get()
                    viewModelSubtitleGet = (viewModelContinueButton != null) ? viewModelContinueButton.get() : null;
            }
            // A missing observable or a null Boolean unboxes to false through safeUnbox.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null ? viewModel.getLoading() : null
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                    updateRegistration(3, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().get())
                    viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.get() : null);
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, the bits that can change the negative button's text.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null ? viewModel.getCurrentButton() : null
                    viewModelCurrentButton = (viewModel != null) ? viewModel.getCurrentButton() : null;
                    updateRegistration(4, viewModelCurrentButton);


                    // read viewModel.getCurrentButton().get()
                    viewModelCurrentButtonGet = (viewModelCurrentButton != null) ? viewModelCurrentButton.get() : null;
            }
            // 0xe0 is 0x80 | 0x40 | 0x20; local id 5 follows the getContinueButton() observable.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel != null ? viewModel.getContinueButton() : null
                    viewModelLabel = (viewModel != null) ? viewModel.getContinueButton() : null;
                    updateRegistration(5, viewModelLabel);


                    // read viewModel.getContinueButton().get()
                    viewModelContinueButtonGet = (viewModelLabel != null) ? viewModelLabel.get() : null;
            }
        }
        // The fonts do not depend on the model and are set only on a full rebind; contentText gets
        // a font here but no text anywhere in this pass.
        if ((dirtyFlags & 0x80L) != 0) {

            FontBindingAdapter.setFontTag(this.positiveButton, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFontTag(this.negativeButton, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFontTag(this.subtitleText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFontTag(this.titleText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFontTag(this.contentText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFontTag(this.labelText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The button is clickable exactly when the loading value is true; a null model or a
            // null value gives false.
            this.positiveButton.setClickable(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The positive button's text uses bit 0x20 and its clickable state uses bit 0x8, so
            // each can refresh without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, viewModelContinueButtonGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Written only when 0x80 or 0x40 is set, the same cases in which isDismissed() was
            // read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelEnabled);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The negative button takes the text from getCurrentButton(), refreshed under bit
            // 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, viewModelCurrentButtonGet);
        }
        // The title takes the text from getTitle(), refreshed under bit 0x2.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The span value from getPrivacyText() is passed as a CharSequence, so its styling
            // reaches the label; setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelStateTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.privacyText
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.currentButton
        flag 5 (0x20L): viewModel.continueButton
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
