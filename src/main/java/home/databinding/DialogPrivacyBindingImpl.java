/*
 * Binds a dialog layout (title, scrollable content, close icon and action button) to a
 * DialogPrivacyVModel. Setting the view model, or a change in its title or content observables,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and refreshes only the views the bits affect. Clicks on the icon and the button go through
 * ClickCallback ids back into the view model.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.R;
import com.heytap.store.home.viewmodels.DialogPrivacyVModel;
import x4.ClickCallback;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ids of views that carry no binding expression to their slot in the bindings array.
   * sl_content lands in slot 5, which becomes scrollContent.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.sl_content, 5);
  }

  @NonNull
  private final FrameLayout flRoot;
  /**
   * Listener ids 1 and 2 both route to _internalCallbackOnClick. Id 1 is set on ivClose and id 2
   * on btnAction.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  /**
   * Bit 0x1 means the title observable changed, 0x2 the content observable changed, 0x4 the view
   * model was replaced and 0x8 a full refresh is due. The constructor's invalidateAll replaces
   * this all-ones start value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public DialogPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a six-slot array. Slot 0 is the root FrameLayout, slots 1 to 4 are the
    // tagged views and slot 5 is the ScrollView found by id.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves registration slots 0 and 1 for the title and content
    // observables that executeBindings registers.
    super(bindingComponent, root, 2, (com.google.android.material.button.MaterialButton) bindings[4],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (android.widget.ScrollView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    // Views found by their binding tags have those tags cleared once captured. scrollContent was
    // found by id and is left alone.
    this.btnAction.setTag(null);
    this.ivClose.setTag(null);
    this.flRoot = (android.widget.FrameLayout) bindings[0];
    this.flRoot.setTag(null);
    this.tvContent.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    // Schedules the first full bind. Nothing is written to the views until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags rather than OR-ing into them. 0x8 on its own matches every mask in
    // executeBindings (0xd, 0xc, 0xe and 0x8), so every view is refreshed.
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (com.heytap.store.home.BR.viewModel == variableId) {
      setViewModel((com.heytap.store.home.viewmodels.DialogPrivacyVModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DialogPrivacyVModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 0x4 is in masks 0xd, 0xc and 0xe. A new view model therefore re-reads the title,
      // button text, checked state and content, but skips the font and listener setup that needs
      // 0x8.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.heytap.store.home.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title observable and local field 1 is the content observable, matching
    // the slots registered in executeBindings.
    switch (localFieldId) {
      case 0:
        return onChangeDataTitle(
            (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeDataContent((androidx.databinding.ObservableField<android.text.SpannableString>) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeDataTitle(
      androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
    // Only a whole-object change (BR._all) marks the title dirty. Any other field id returns false
    // and causes no rebind.
    switch (fieldId) {
      case com.heytap.store.home.BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeDataContent(
      androidx.databinding.ObservableField<android.text.SpannableString> DataContent, int fieldId) {
    // Same rule as the title: only BR._all sets bit 0x2.
    switch (fieldId) {
      case com.heytap.store.home.BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Called by the ClickCallback listeners with their id. The view model is copied to a local
   * first, so a concurrent setViewModel cannot null it between the check and the call. A null view
   * model makes the click do nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    com.heytap.store.home.viewmodels.DialogPrivacyVModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    switch (sourceId) {
      // Id 1 comes from ivClose.
      case 1: {
        // viewModel.actionClose ()
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.actionClose();
        }
        break;
      }
      // Id 2 comes from btnAction.
      case 2: {
        // viewModel.notifyButtonClick ()
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.notifyButtonClick();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the pending bits and zeroes them under the lock. Bits set while this pass runs are
    // kept for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.heytap.store.home.viewmodels.DialogPrivacyVModel viewModel = this.viewModel;
    java.lang.String dataTitleGet = null;
    java.lang.String viewModelButtonText = null;
    boolean viewModelIsChecked = false;
    android.text.SpannableString dataContentGet = null;
    androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
    androidx.databinding.ObservableField<android.text.SpannableString> dataContent = null;

    // 0xf is the union of every bit, so when no bit is set nothing below runs.
    if ((dirtyFlags & 0xfL) != 0) {

      // The title depends on bits 0x1, 0x4 and 0x8 (mask 0xd). Example: a title change alone gives
      // 0x1, which matches 0xd but not 0xc or 0xe, so only tvTitle is rewritten.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          dataTitle = viewModel.getTitle();
        }
        // Registers the title observable in slot 0 so its changes reach onChangeDataTitle. Passing
        // null when there is no view model drops the earlier registration.
        updateRegistration(0, dataTitle);

        if (dataTitle != null) {
          // read viewModel.title.get()
          dataTitleGet = dataTitle.get();
        }
      }
      // Button text and checked state are plain reads, not observables. They refresh only on a new
      // view model or a full refresh (mask 0xc).
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.buttonText
          viewModelButtonText = viewModel.getButtonText();
          // read viewModel.checked
          viewModelIsChecked = viewModel.isChecked();
        }
      }
      // Content uses mask 0xe, which is its own change bit 0x2 plus 0x4 and 0x8.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.content
          dataContent = viewModel.getContent();
        }
        // Slot 1 links the content observable to onChangeDataContent. A null here likewise
        // unregisters the previous one.
        updateRegistration(1, dataContent);

        if (dataContent != null) {
          // read viewModel.content.get()
          dataContentGet = dataContent.get();
        }
      }
    }
    // Fonts and click listeners do not depend on the view model, so they are set only on a full
    // refresh.
    if ((dirtyFlags & 0x8L) != 0) {
      font.FontBindingAdapter.setFont(this.btnAction,
          com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
      this.btnAction.setOnClickListener(mCallback2);
      this.ivClose.setOnClickListener(mCallback1);
      font.FontBindingAdapter.setFont(this.tvContent,
          com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
      font.FontBindingAdapter.setFont(this.tvTitle,
          com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction,
          viewModelButtonText);
      // ivClose's visibility follows isChecked, which stays false when there is no view model.
      com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(
          this.ivClose, viewModelIsChecked);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContentGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle,
          dataTitleGet);
    }
  }
}
