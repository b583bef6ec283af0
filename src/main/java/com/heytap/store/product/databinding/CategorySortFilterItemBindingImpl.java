/*
 * Binds an ItemFilterSortVModel to a clickable row: its content string goes to the text view and
 * its isChecked flag to the check box, and a click anywhere on the row calls the model's
 * actionSelect. The two observables are registered under local ids 0 and 1 with dirty bits 0x1 and
 * 0x2; setData sets 0x4 and a full invalidate sets 0x8. executeBindings takes and clears the mask,
 * rereads the dirty observables and updates only the views they feed. The click listener and the
 * font are installed only on a full invalidate.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.product.BR;
import com.heytap.store.product.generated.callback.OnClickListener;
import com.heytap.store.product.viewmodels.category.ItemFilterSortVModel;

import font.FontBindingAdapter;

public class CategorySortFilterItemBindingImpl extends CategorySortFilterItemBinding implements OnClickListener.Listener {

  /**
   * No included layouts and no id-only views, so mapBindings receives null for both.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Click listener for the root row, created once with source id 1; its clicks arrive at
   * _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback8;

  /**
   * Bit meanings: 0x1 content, 0x2 isChecked, 0x4 model reference, 0x8 everything; all bits are
   * set until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public CategorySortFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three view slots: the root at 0, the text at 1 and the check box at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CategorySortFilterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, matching the two observable model properties.
    super(bindingComponent, root, 2
        , (AppCompatCheckBox) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.checkBox.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings contains 0x8, so this rewrites each view and attaches the
        // click listener.
        mDirtyFlags = 0x8L;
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
    if (BR.data == variableId) {
      setData((ItemFilterSortVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ItemFilterSortVModel Data) {
    this.mData = Data;
    synchronized(this) {
        // 0x4 is in both field masks (0xd and 0xe), so a new model rereads content and isChecked,
        // while the listener and font under 0x8 are left alone.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataContent((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeDataIsChecked((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDataContent(
      ObservableField<String> DataContent, int fieldId) {
    // Only BR._all, which the observable sends when its value is set, counts as a change; other
    // ids return false and request no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataIsChecked(
      ObservableBoolean DataIsChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 drives only the check box state.
          mDirtyFlags |= 0x2L;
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
    boolean dataIsCheckedGetValue = false;
    String dataContentGetValue = null;
    ObservableField<String> dataContent = null;
    ObservableBoolean dataIsChecked = null;
    ItemFilterSortVModel data = mData;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            if (data != null) {
                // read data.content
                dataContent = data.getContent();
            }
            // Id 0 pairs with case 0 in onFieldChange; passing null when there is no model moves
            // the listener off the old observable.
            updateRegistration(0, dataContent);
            if (dataContent != null) {
                // read data.content.get()
                dataContentGetValue = dataContent.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (data != null) {
                // read data.isChecked
                dataIsChecked = data.isChecked();
            }
            updateRegistration(1, dataIsChecked);
            if (dataIsChecked != null) {
                // read data.isChecked.get()
                dataIsCheckedGetValue = dataIsChecked.get();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Without a model or an isChecked value, the box is set unchecked, since the default stays
        // false.
        CompoundButtonBindingAdapter.setChecked(this.checkBox, dataIsCheckedGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The root row, not the check box, receives the click, which is then routed to the model.
        this.mboundView0.setOnClickListener(mCallback8);
        FontBindingAdapter.setFont(this.tvContent, OppoFont.SANS_TEXT_REGULAR_NORMAL);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.tvContent, dataContentGetValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    ItemFilterSortVModel data = mData;
    // data != null
    boolean dataJavaLangObjectNull = false;

    // A click before any model is set does nothing; sourceId is not checked because this binding
    // has only the one listener.
    dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {
      data.actionSelect();
    }
  }
}
