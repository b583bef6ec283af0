/*
 * Keeps a URL text field and its view model's url value in step in both directions, and routes two
 * button clicks to the view model. In the forward direction, executeBindings reads viewModel.url
 * and writes it into the input. In the reverse direction, a text watcher's listener pushes each
 * edit into the same ObservableField. Observing the view model (local field 1) and its url field
 * (local field 0) sets dirty bits, which executeBindings uses to decide what to refresh. Listeners
 * and the font are installed only on a pass where the 0x4 bit is set.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.mall.viewmodel.me.webdebug.ActivityTestWebViewEntryViewModel;

public class ActivityTestWebViewEntryBindingImpl extends ActivityTestWebViewEntryBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the input layout is found by id, into slot 4; the other slots, 0 to 3, are filled
        // from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363339, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextInputEditText urlInput;
    @NonNull
    private final MaterialButton submitButton;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.url.get()
            //         is viewModel.url.set((java.lang.String) urlText)
            String urlText = TextViewBindingAdapter.getTextString(urlInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.url
            ObservableField<String> viewModelUrl = null;
            // viewModel.url != null
            boolean viewModelUrlJavaLangObjectNull = false;
            // viewModel
            ActivityTestWebViewEntryViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUrl = viewModel.getUrl();

                viewModelUrlJavaLangObjectNull = (viewModelUrl) != (null);
                if (viewModelUrlJavaLangObjectNull) {

                    // Setting the field notifies observers, which marks this binding dirty and
                    // writes the same text back. The adapter's setText skips text that has not
                    // changed, which stops this from looping.
                    viewModelUrl.set(((String) (urlText)));
                }
            }
        }
    };

    public ActivityTestWebViewEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTestWebViewEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for viewModel.url and 1 for viewModel, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[2]
            , (TextInputLayout) bindings[4]
            );
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.urlInput = (TextInputEditText) bindings[1];
        this.urlInput.setTag(null);
        this.submitButton = (MaterialButton) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ActivityTestWebViewEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ActivityTestWebViewEntryViewModel ViewModel) {
        // Registration moves observation from the previous view model to this one, so this one's
        // changes arrive as local field 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Announces the change of bindable id 2 to anyone observing this binding, then schedules a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the url field that executeBindings registers, so the cast
                // matches.
                return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((ActivityTestWebViewEntryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(ObservableField<String> ViewModelUrl, int fieldId) {
        // Only a whole-object change (id 0) counts; that is the id an ObservableField sends when
        // set() is called.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModel(ActivityTestWebViewEntryViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so any change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelUrlGet = null;
        ActivityTestWebViewEntryViewModel viewModel = mViewModel;
        ObservableField<String> viewModelUrl = null;

        // Mask 0x7 covers all three bits, so any change to the url, to the view model, or a first
        // bind re-reads the value. For example, after setViewModel the flags are 0x2: this block
        // runs, but the 0x4 block below does not.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelUrl = viewModel.getUrl();
                }
            // Re-registered on every pass, even with null. A replaced or removed url field
            // therefore stops being observed, and the current one is observed instead.
            updateRegistration(0, viewModelUrl);

            if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a pass with the 0x4 bit, which only invalidateAll sets; the
            // constructor calls it once.
            this.closeButton.setOnClickListener(mCallback1);
            // Only the inverse listener is passed, so no other text callbacks are attached. The
            // adapter calls inputChangeListener after each change.
            TextViewBindingAdapter.setTextWatcher(this.urlInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
            FontBindingAdapter.setFont(this.submitButton, OppoFont.SANS_TEXT_MEDIUM_500);
            this.submitButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no url field, the input is given null text, which a TextView
            // shows as empty.
            TextViewBindingAdapter.setText(this.urlInput, viewModelUrlGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View clickedView) {
        // sourceId is the id given to the ClickCallback at construction: 1 for the close button
        // and 2 for the submit button.
        switch(sourceId) {
            case 1: {
                // viewModel
                ActivityTestWebViewEntryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Clicks are ignored while no view model is set.
                    viewModel.onPlaceholder();
                }
                break;
            }
            case 2: {
                // viewModel
                ActivityTestWebViewEntryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openWebView();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only 0x4 until the
     * first bind.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
