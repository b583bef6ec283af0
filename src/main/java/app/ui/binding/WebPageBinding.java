/*
 * Data binding for a web page layout that pushes a WebVModel's title, actionText, backText and
 * paddingTop into the header views. Changes are tracked as bits in mDirtyFlags: bits 0 to 2 come
 * from the three observed ObservableFields through onFieldChange, bit 3 from setViewModel and bit
 * 4 from invalidateAll. requestRebind later runs executeBindings, which consumes the bits and
 * updates only the views whose masks intersect them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.impl.BR;
import com.heytap.store.impl.R;
import com.heytap.store.impl.viewmodels.WebVModel;

import font.FontBindingAdapter;

public class WebPageBinding extends FragmentWebBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only views that need no binding expressions are looked up by id, in slots 6 to 10; slots
        // 0 to 5 hold the root and the five bound views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 6);
        viewsWithIds.put(R.id.divider_line, 7);
        viewsWithIds.put(R.id.progressBar, 8);
        viewsWithIds.put(R.id.refresh_layout, 9);
        viewsWithIds.put(R.id.fl_web, 10);
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, which matches ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views, before setRootTag marks
        // the root with this binding.
        this.loadingContainer.setTag(null);
        this.backIcon.setTag(null);
        this.contentContainer.setTag(null);
        this.closeIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so a full invalidate
                // reruns every block, including the font setup that nothing else triggers.
                mDirtyFlags = 0x10L;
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
        // The layout's view model variable is named data (as StoreBaseFragment sets it); any other
        // id returns false so the caller can report it as unknown.
        if (BR.data == variableId) {
            setViewModel((com.heytap.store.impl.viewmodels.WebVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WebVModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x19, 0x18, 0x1a and 0x1c but not 0x10, so a new view model
            // re-reads all four values but leaves the fonts alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is title, 1 is actionText and 2
        // is backText, despite the subtitle and description names.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        // Only a whole-field notification marks the bit; returning true is what lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubtitle(androidx.databinding.ObservableField<java.lang.String> DataSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDescription(androidx.databinding.ObservableField<java.lang.String> DataDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while the
            // views are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        java.lang.String dataSubtitleGet = null;
        com.heytap.store.impl.viewmodels.WebVModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> dataDescription = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        androidx.databinding.ObservableField<java.lang.String> dataSubtitle = null;
        java.lang.String dataDescriptionGet = null;
        int viewModelPaddingTop = 0;

        // 0x1f is the union of all five bits; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a title change sets 0x1, and 0x1 & 0x19 is nonzero, so the title is
            // re-read; 0x1 & 0x1a is zero, so the actionText block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        dataTitle = viewModel.getTitle();
                    }
                    // This runs even when dataTitle is null, so the listener moves off a previous
                    // view model's field and the observed field always follows the current one.
                    updateRegistration(0, dataTitle);


                    if (dataTitle != null) {
                        // read viewModel.title.get()
                        dataTitleGet = dataTitle.get();
                    }
            }
            // paddingTop is a plain value rather than an observable, so only a new view model or a
            // full invalidate re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paddingTop
                    viewModelPaddingTop = viewModel.getPaddingTop();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionText
                        dataSubtitle = viewModel.getActionText();
                    }
                    updateRegistration(1, dataSubtitle);


                    if (dataSubtitle != null) {
                        // read viewModel.actionText.get()
                        dataSubtitleGet = dataSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backText
                        dataDescription = viewModel.getBackText();
                    }
                    updateRegistration(2, dataDescription);


                    if (dataDescription != null) {
                        // read viewModel.backText.get()
                        dataDescriptionGet = dataDescription.get();
                    }
            }
        }
        // backText becomes the content description of both loadingContainer and backIcon; when
        // viewModel is null, null is set.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.loadingContainer.setContentDescription(dataDescriptionGet);
                this.backIcon.setContentDescription(dataDescriptionGet);
            }
        }
        // Only the top padding is passed; the null arguments leave the other sides to the adapter.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            ViewBindingAdapter.bindPadding(this.closeIcon, null, viewModelPaddingTop, null, null);
        }
        // Fonts are fixed values and only need applying on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            FontBindingAdapter.bindFont(this.titleText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.bindFont(this.subtitleText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dataSubtitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.actionText
        flag 2 (0x4L): viewModel.backText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
