/*
 * Binds the loading dialog layout to a TextViewModel and shows its observable text field next to
 * the circular progress bar. setViewModel and changes to the observed text field each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock. It
 * re-reads the text whenever any bit is set, and applies the font only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.R;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.businessbase.viewmodel.TextViewModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import br.BR2;
import font.FontBindingAdapter;

public class DialogGeneralLoadingBinding extends LoadingProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar has an id but no binding expression, so it is mapped to slot 2 and
        // passed to the superclass.
        sViewsWithIds.put(R.id.circularProgressBar, 2);
    }

    @NonNull
    private final AppCompatTextView progressText;

    /**
     * Bit 1 means the text field changed, 2 the view model was replaced, and 4 a full rebind. The
     * initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public DialogGeneralLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogGeneralLoadingBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // One local field: the text ObservableField that executeBindings registers as id 0.
        super(bindingComponent, root, 1, (CircularProgressBar) bindings[2]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        this.progressText = (AppCompatTextView) bindings[1];
        this.progressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 leaves the change bits clear but still matches both 0x7 and 0x4, so the
            // text and the font are both applied.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the text field. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTextField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextField(ObservableField<String> TextField, int fieldId) {
        // Only BR2._all counts as a change. Any other property id returns false and schedules no
        // rebind.
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            setViewModel((TextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String textFieldGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextViewModel viewModel = this.viewModel;

        // Mask 0x7 = 1|2|4, so any pending bit re-reads the text. A null view model or a null
        // field leaves textFieldGet null, and setText then receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> textField = null;

            if (viewModel != null) {
                textField = viewModel.getText();
            }
            // Moves the local-field-0 listener to the current text field, or drops it when the
            // field is null.
            updateRegistration(0, textField);

            if (textField != null) {
                textFieldGet = textField.get();
            }
        }
        // The font never changes, so it is set only on a full rebind (flag 4).
        if ((dirtyFlags & 0x4L) != 0) {

            FontBindingAdapter.setFont(this.progressText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.progressText, textFieldGet);
        }
    }
}
