/*
 * Concrete binding for the filter tag item: it keeps the tag's text view in step with an
 * ItemFilterTagVModel and sends clicks to it. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the view properties they cover. The setup bit installs font and click
 * listener, the data bit refreshes text and selection, and the isSelected bit refreshes selection
 * alone.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.product.BR;
import com.heytap.store.product.viewmodels.category.ItemFilterTagVModel;

import font.FontBindingAdapter;

public class ItemFilterTagBindingImpl extends ItemFilterTagBinding implements com.heytap.store.product.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ItemFilterTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the single root view (count 1), with no included layouts and no views mapped by id
    // alone, then hands the array to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemFilterTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.heytap.store.product.generated.callback.OnClickListener(this, 1);
    // Sets only the setup bit, which also passes the 0x7 and 0x6 checks, so the first pass applies
    // font, click listener, selection and text together.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.heytap.store.product.viewmodels.category.ItemFilterTagVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ItemFilterTagVModel Data) {
    this.mData = Data;
    synchronized(this) {
        // Marks only the data bit. For example, flags 0x2 pass the 0x7 and 0x6 checks in
        // executeBindings, so selection is re-read, which moves the observable registration to the
        // new model, and the text is refreshed. The 0x4 font and listener setup is skipped.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeDataIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataIsSelected(androidx.databinding.ObservableBoolean DataIsSelected, int fieldId) {
    // Only whole-object notifications count; any other field id returns false, so that change does
    // not mark this binding dirty.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean dataIsSelected = false;
    java.lang.String dataOptionOptName = null;
    com.heytap.store.product.viewmodels.category.ItemFilterTagVModel data = mData;
    androidx.databinding.ObservableBoolean dataIsSelectedJavaLangObjectNull = null;
    com.heytap.store.product.http.response.category.CategoryFilterOptionResponse dataOption = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.isSelected
                    dataIsSelectedJavaLangObjectNull = data.isSelected();
                }
                // Registers the current model's selection observable as local field 0. Passing
                // null, when there is no model or no observable, drops the earlier registration,
                // so a replaced model's flag no longer triggers rebinds.
                updateRegistration(0, dataIsSelectedJavaLangObjectNull);


                if (dataIsSelectedJavaLangObjectNull != null) {
                    // read data.isSelected.get()
                    dataIsSelected = dataIsSelectedJavaLangObjectNull.get();
                }
            // Text depends only on the model and not on the selection flag, so a pure selection
            // change (0x1) skips reading the option name.
            if((dirtyFlags & 0x6L) != 0) {
                    if (data != null) {
                        // read data.option
                        dataOption = data.getOption();
                    }


                    if (dataOption != null) {
                        // read data.option.optName
                        dataOptionOptName = dataOption.getOptName();
                    }
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        FontBindingAdapter.setFont(this.mboundView0, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        this.mboundView0.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.mboundView0.setSelected(dataIsSelected);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataOptionOptName);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // data binding null check

    com.heytap.store.product.viewmodels.category.ItemFilterTagVModel data = mData;


    boolean dataJavaLangObjectNull = false;



    dataJavaLangObjectNull = (data) != (null);
    // The model is read when the click happens, so a click with no model set does nothing.
    if (dataJavaLangObjectNull) {



        data.actionSelect();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data.isSelected
      flag 1 (0x2L): data
      flag 2 (0x4L): null
  flag mapping end*/
}
