/*
 * Binds the left/right confirmation dialog layout to a DialogGeneralLeftRightConfirmVModel. It
 * shows the title and content observable fields, the confirm and cancel labels, and whether the
 * close button is visible. setViewModel, and a change in either observed field through
 * onFieldChange, each OR a bit into dirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views whose masks match. Clicks go
 * through DialogClickListener instances that carry an id, which _internalCallbackOnClick maps to a
 * view-model action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.heytap.store.base.R;
import com.heytap.store.base.core.util.Strings;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.businessbase.viewmodel.DialogGeneralLeftRightConfirmVModel;

import br.BR2;
import callback.DialogClickListener;
import font.FontBindingAdapter;
import com.binaryfork.spanny.Spanny;

public class DialogGeneralLeftRightConfirmBinding extends LeftRightConfirmDialogBinding implements DialogClickListener.OnClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // The scroll container has an id but no binding expression, so it is mapped to slot 6 of
        // the bindings array and handed to the superclass.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sl_content, 6);
    }

    private final FrameLayout rootLayout;
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener closeListener;
    private final View.OnClickListener confirmListener;
    /**
     * Bit 1 means the title field changed, 2 the content field changed, 4 the view model was
     * replaced, and 8 a full rebind. It is read and written only inside synchronized(this).
     */
    private long dirtyFlags;

    public DialogGeneralLeftRightConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven views of the layout into an array indexed 0 to 6, then delegates to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private DialogGeneralLeftRightConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the title and content ObservableField registrations at ids 0 and
        // 1.
        super(bindingComponent, root, 2,
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[5],
                (AppCompatImageView) bindings[1],
                (ScrollView) bindings[6],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]
        );
        // This value is overwritten by invalidateAll at the end of the constructor.
        dirtyFlags = -1;

        // Clears the tags that were used to locate these views during mapping.
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        closeButton.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        contentText.setTag(null);
        titleText.setTag(null);

        setRootTag(root);
        // The listeners are created before invalidateAll, so the full rebind it requests has them
        // ready to attach. Each listener gets this binding and an id that _internalCallbackOnClick
        // switches on.
        cancelListener = new DialogClickListener(this, 3);
        closeListener = new DialogClickListener(this, 1);
        confirmListener = new DialogClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 makes every mask in executeBindings match, because 8 is part of 0xd, 0xc
            // and 0xe.
            dirtyFlags = 8;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is the title field and 1 is the content
        // field. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeDataTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDataContent((ObservableField<Spanny>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataTitle(ObservableField<String> DataTitle, int fieldId) {
        // Only BR2._all marks the title dirty. Any other property id returns false and schedules
        // no rebind.
        if (fieldId == BR2._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataContent(ObservableField<Spanny> DataContent, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Returning false tells the caller this layout has no
        // other variable.
        if (BR2.viewModel == variableId) {
            setViewModel((DialogGeneralLeftRightConfirmVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogGeneralLeftRightConfirmVModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Flag 4 lies in all three masks, so a new view model re-reads the title, the buttons
            // and the content.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String dataTitleGet = null;
        String viewModelAppBtn = null;
        String viewModelCancelBtn = null;
        String viewModelDataPriviceContent = null;
        Spanny dataContentGet = null;
        boolean viewModelCloseBtnShow = false;
        boolean stringUtilsIsEmptyViewModelCancelBtn = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field once into a local means every branch below uses the same instance.
        DialogGeneralLeftRightConfirmVModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd = 1|4|8, so the title is re-read on a title change, a new view model or a
            // full rebind. Example: a title change alone gives flags 1, so this branch runs while
            // the 0xc button branch is skipped (1 & 0xc = 0).
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> dataTitle = null;
                if (viewModel != null) {
                    dataTitle = viewModel.getTitle();
                }
                // Moves the local-field-0 listener to the current title field, or drops it when
                // the field is null, so later changes reach onFieldChange.
                updateRegistration(0, dataTitle);

                if (dataTitle != null) {
                    dataTitleGet = dataTitle.get();
                }
            }
            // Button labels and close visibility come from plain getters, so they refresh only on
            // a new view model or a full rebind (0xc = 4|8).
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    viewModelAppBtn = viewModel.getConfirmText();
                    viewModelCloseBtnShow = viewModel.getShowClose();
                    viewModelCancelBtn = viewModel.getCancelText();
                    viewModelDataPriviceContent = viewModelCancelBtn;
                }

                // With a null view model the cancel text stays null. The result of
                // Strings.isNotEmpty on that text decides the cancel button's visibility below.
                stringUtilsIsEmptyViewModelCancelBtn = Strings.isNotEmpty(viewModelDataPriviceContent);
            }
            // Mask 0xe = 2|4|8 covers a content field change, a new view model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                ObservableField<Spanny> dataContent = null;

                if (viewModel != null) {
                    dataContent = viewModel.getContent();
                }
                updateRegistration(1, dataContent);

                if (dataContent != null) {
                    dataContentGet = dataContent.get();
                }
            }
        }
        // Fonts and listeners are constant, so they are applied only on the full rebind that
        // invalidateAll requests.
        if ((dirtyFlags & 8) != 0) {

            FontBindingAdapter.setFont(this.cancelButton, OppoFont.SANS_TEXT_MEDIUM_500);
            // The cancel button gets confirmListener, whose id 2 makes _internalCallbackOnClick
            // call onLeftClick. The confirm button gets cancelListener, whose id 3 leads to
            // onRightClick.
            this.cancelButton.setOnClickListener(confirmListener);
            FontBindingAdapter.setFont(this.confirmButton, OppoFont.SANS_TEXT_MEDIUM_500);
            this.confirmButton.setOnClickListener(cancelListener);
            this.closeButton.setOnClickListener(closeListener);
            FontBindingAdapter.setFont(this.contentText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.titleText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The cancel button becomes visible or gone according to the Strings.isNotEmpty result
            // computed above.
            ViewBindingAdapter.bindVisibleOrGone(this.cancelButton, stringUtilsIsEmptyViewModelCancelBtn);
            TextViewBindingAdapter.setText(this.cancelButton, viewModelDataPriviceContent);
            TextViewBindingAdapter.setText(this.confirmButton, viewModelAppBtn);
            ViewBindingAdapter.bindVisibleOrGone(this.closeButton, viewModelCloseBtnShow);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.contentText, dataContentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dataTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final DialogGeneralLeftRightConfirmVModel viewModel = this.viewModel;
        boolean variable = (viewModel != null);
        // Every branch does nothing while no view model is set. Id 1 calls actionClose, and
        // unknown ids are ignored.
        switch (sourceId) {
            case 1: {
                if (variable) {
                    viewModel.actionClose();
                }
                break;
            }
            case 2: {
                if (variable) {
                    viewModel.onLeftClick();
                }
                break;
            }
            case 3: {
                if (variable) {
                    viewModel.onRightClick();
                }
                break;
            }
        }
    }

}
