/*
 * Binds a title row, an optional subtitle and an action button to a view model, and forwards
 * button clicks to it. Setters and observable callbacks set bits in mDirtyFlags. executeBindings
 * snapshots and clears those bits and rewrites only the views tied to them. Five observables read
 * from the view model, plus the view model itself, fill six listener slots. Clicks reach the view
 * model through a single ClickCallback that calls _internalCallbackOnClick, which acts only when a
 * view model is set.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.mall.viewmodel.store.home.ItemStoreSupporTitleVModel;

import io.galvafen.databinding.TextViewBindingAdapters;
import io.galvafen.databinding.ViewBindingAdapters;
import io.galvafen.utils.StringUtils;

public class ItemStoreSupporTitleBindingImpl extends ItemStoreSupporTitleBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The root container is kept privately because it is not one of the public view fields; its
   * padding is bound in executeBindings.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Single click listener for the button, created once in the constructor and attached on the
   * first full bind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback13;
  /**
   * Bits: 0x1 name, 0x2 bottom padding, 0x4 subtitle, 0x8 view model, 0x10 top padding, 0x20
   * button text, and 0x40 full bind; it holds -1 until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemStoreSupporTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four tagged views are mapped: index 0 is the root layout, 1 the title, 2 the subtitle and 3
    // the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemStoreSupporTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array entries are reordered here into the base constructor's button, subtitle, title
    // order.
    super(bindingComponent, root, 6
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.button.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Source id 1 is handed back to _internalCallbackOnClick on each click.
    mCallback13 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites pending bits; 0x40 is part of every mask in executeBindings, so all views are
        // rewritten.
        mDirtyFlags = 0x40L;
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
    // Id 2 is the view model variable; other ids return false.
    if (2 == variableId) {
        setViewModel((com.heytap.mall.viewmodel.store.home.ItemStoreSupporTitleVModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ItemStoreSupporTitleVModel ViewModel) {
    // Slot 3 holds the view model itself, so its own notifications land in onViewModelChanged and
    // set 0x8, the same bit this setter sets.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is in every data mask, so a new view model re-reads all five observables plus the
        // font and color; only the 0x40-only block is skipped.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot maps to dirty bit 1 << slot; an unknown slot returns false and schedules no
    // rebind.
    switch (localFieldId) {
        case 0 :
            return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onPaddingBottomChanged((androidx.databinding.ObservableInt) object, fieldId);
        case 2 :
            return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onViewModelChanged((com.heytap.mall.viewmodel.store.home.ItemStoreSupporTitleVModel) object, fieldId);
        case 4 :
            return onPaddingTopChanged((androidx.databinding.ObservableInt) object, fieldId);
        case 5 :
            return onButtonTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> name,
      int fieldId) {
    // Only fieldId 0, the change an observable field sends when set, marks the name dirty; true
    // asks the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  private boolean onPaddingBottomChanged(androidx.databinding.ObservableInt paddingBottom, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> subtitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  private boolean onViewModelChanged(ItemStoreSupporTitleVModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }

  private boolean onPaddingTopChanged(ObservableInt paddingTop, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }

  private boolean onButtonTextChanged(androidx.databinding.ObservableField<java.lang.String> buttonText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot then clear under the lock, so changes that arrive mid-bind set new bits for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults stand whenever the view model or an observable is null.
    java.lang.String viewModelSubtitleGet = null;
    int viewModelTitleColorGet = 0;
    int viewModelPaddingTopGet = 0;
    com.heytap.mall.viewmodel.store.home.ItemStoreSupporTitleVModel viewModel = mViewModel;
    boolean isviewModelSubtitleEmpty = false;
    boolean isviewModelButtonTextEmpty = false;
    java.lang.String viewModelName = null;
    com.heytap.store.businessbase.font.OppoFont viewModelTitleFont = null;
    int viewModelPaddingBottomGet = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelName1 = null;
    androidx.databinding.ObservableInt viewModelPaddingTop = null;
    androidx.databinding.ObservableInt viewModelPaddingBottom = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle1 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
    java.lang.String viewModelButtonTextGet = null;

    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x49 is name (0x1) | view model (0x8) | full bind (0x40).
        if ((dirtyFlags & 0x49L) != 0) {

            if (viewModel != null) {
                // read viewModel.name
                viewModelName1 = viewModel.getPrimaryText();
            }
            updateRegistration(0, viewModelName1);

            if (viewModelName1 != null) {
                // read viewModel.name.get()
                viewModelName = viewModelName1.get();
            }
        }
        // Both paddings share one block under mask 0x5a (0x2 | 0x8 | 0x10 | 0x40), so a change to
        // either re-reads and re-registers both. For example, flags of 0x10 from a top-padding
        // change match 0x5a but none of 0x49, 0x4c, 0x48, 0x68 or 0x40, so only setPadding runs.
        if ((dirtyFlags & 0x5aL) != 0) {

            if (viewModel != null) {
                // read viewModel.paddingBottom
                viewModelPaddingBottom = viewModel.getRightMargin();
                // read viewModel.paddingTop
                viewModelPaddingTop = viewModel.getLeftMargin();
            }
            updateRegistration(1, viewModelPaddingBottom);
            updateRegistration(4, viewModelPaddingTop);

            if (viewModelPaddingBottom != null) {
                // read viewModel.paddingBottom.get()
                viewModelPaddingBottomGet = viewModelPaddingBottom.get();
            }
            if (viewModelPaddingTop != null) {
                // read viewModel.paddingTop.get()
                viewModelPaddingTopGet = viewModelPaddingTop.get();
            }
        }
        // The empty check runs on the fetched string even when it is null, so the subtitle's
        // visibility is recomputed every time its text is.
        if ((dirtyFlags & 0x4cL) != 0) {

            if (viewModel != null) {
                // read viewModel.subtitle
                viewModelSubtitle1 = viewModel.getSecondaryText();
            }
            updateRegistration(2, viewModelSubtitle1);

            if (viewModelSubtitle1 != null) {
                // read viewModel.subtitle.get()
                viewModelSubtitleGet = viewModelSubtitle1.get();
            }


            // read StringUtils.isEmpty(viewModel.subtitle.get())
            isviewModelSubtitleEmpty = StringUtils.isEmpty(viewModelSubtitleGet);
        }
        // Text color and font come from plain getters, not observables, so nothing is registered
        // for them; they refresh only when the view model is replaced or on a full bind.
        if ((dirtyFlags & 0x48L) != 0) {

            if (viewModel != null) {
                // read viewModel.titleColor
                viewModelTitleColorGet = viewModel.getTextColor();
                // read viewModel.titleFont
                viewModelTitleFont = viewModel.getFont();
            }
        }
        // 0x68 is button text (0x20) | view model | full bind.
        if ((dirtyFlags & 0x68L) != 0) {

            if (viewModel != null) {
                // read viewModel.buttonText
                viewModelButtonText = viewModel.getTertiaryText();
            }
            updateRegistration(5, viewModelButtonText);

            if (viewModelButtonText != null) {
                // read viewModel.buttonText.get()
                viewModelButtonTextGet = viewModelButtonText.get();
            }


            // read StringUtils.isEmpty(viewModel.buttonText.get())
            isviewModelButtonTextEmpty = StringUtils.isEmpty(viewModelButtonTextGet);
        }
    }
    // The constant fonts and the click listener depend on no view-model data, so they are applied
    // only on a full bind.
    if ((dirtyFlags & 0x40L) != 0) {

        FontBindingAdapter.setFont(this.button, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        this.button.setOnClickListener(mCallback13);
        FontBindingAdapter.setFont(this.subtitle, OppoFont.SANS_TEXT_REGULAR_NORMAL);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // The button's visibility goes through setInvisible, while the subtitle below uses
        // setGone, each driven by whether its own text is empty.
        ViewBindingAdapters.setInvisible(this.button, isviewModelButtonTextEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelButtonTextGet);
    }
    if ((dirtyFlags & 0x5aL) != 0) {

        ViewBindingAdapters.setPadding(this.rootLayout, viewModelPaddingTopGet, null, viewModelPaddingBottomGet, null);
    }
    if ((dirtyFlags & 0x4cL) != 0) {

        ViewBindingAdapters.setGone(this.subtitle, isviewModelSubtitleEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGet);
    }
    if ((dirtyFlags & 0x48L) != 0) {

        FontBindingAdapter.setFont(this.title, viewModelTitleFont);
        TextViewBindingAdapters.setTextColor(this.title, 0, viewModelTitleColorGet);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reading mViewModel once into a local means the null check and performClick use the same
    // instance even if setViewModel runs in between.
    com.heytap.mall.viewmodel.store.home.ItemStoreSupporTitleVModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model bound, the click is ignored.
    if (viewModelJavaLangObjectNull) {




        viewModel.performClick();
    }
  }
}
