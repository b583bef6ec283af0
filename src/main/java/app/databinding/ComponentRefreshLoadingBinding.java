package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.businessbase.viewmodel.RefreshLoadingVModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import br.BR2;

/**
 * Binding of component_refresh_loading (the pull-to-refresh header): once viewModel.finished is
 * set the progress view gives way to the text, which shows viewModel.hint ("Page refreshed").
 * Dirty bits: 1 hint, 2 finished, 4 view model.
 */
public class ComponentRefreshLoadingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final AppCompatTextView loadingText;
    @NonNull
    public final CircularProgressBar progressView;
    @Nullable
    private RefreshLoadingVModel mViewModel;

    private long mDirtyFlags = -1L;

    public ComponentRefreshLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ComponentRefreshLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.contentView = (FrameLayout) bindings[0];
        this.contentView.setTag(null);
        this.loadingText = (AppCompatTextView) bindings[1];
        this.loadingText.setTag(null);
        this.progressView = (CircularProgressBar) bindings[2];
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            setViewModel((RefreshLoadingVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RefreshLoadingVModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Nullable
    public RefreshLoadingVModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHint(fieldId);
            case 1:
                return onChangeViewModelFinished(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHint(int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFinished(int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefreshLoadingVModel viewModel = mViewModel;
        String viewModelHintGet = null;
        boolean viewModelFinishedGet = false;
        if ((dirtyFlags & 0x5L) != 0) {
            ObservableField<String> viewModelHint = viewModel != null ? viewModel.getHint() : null;
            updateRegistration(0, viewModelHint);
            if (viewModelHint != null) {
                viewModelHintGet = viewModelHint.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ObservableBoolean viewModelFinished = viewModel != null ? viewModel.getFinished() : null;
            updateRegistration(1, viewModelFinished);
            if (viewModelFinished != null) {
                viewModelFinishedGet = viewModelFinished.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.loadingText, viewModelHintGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.loadingText.setVisibility(viewModelFinishedGet ? View.VISIBLE : View.GONE);
            this.progressView.setVisibility(viewModelFinishedGet ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
