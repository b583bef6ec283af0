/*
 * Keeps a title row's views in step with its view model through six dirty bits: 0x1 title, 0x2
 * description, 0x4 tag text, 0x8 extra visibility, 0x10 view model replaced and 0x20 full refresh.
 * Observable change callbacks and setViewModel set these bits under the instance lock.
 * executeBindings takes a snapshot of the bits and clears them, reads only the values whose bits
 * are set, and then writes only the matching views. Fonts are fixed values and are applied only on
 * a full refresh.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.mall.viewmodel.ItemFlexibleKvTitleVModel;

import io.galvafen.databinding.ViewBindingAdapters;
import io.galvafen.utils.StringUtils;

public class IncludeFlexibleKvTitleBindingImpl extends IncludeFlexibleKvTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout  mboundView0;

  @NonNull
  private final AppCompatTextView  mboundView3;

  /**
   * Starts with every bit set, so everything counts as dirty until the constructor's invalidateAll
   * narrows it to 0x20.
   */
  private long mDirtyFlags = -1L;

  public IncludeFlexibleKvTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are mapped: the root at index 0, the title at 1, the subtitle at 2 and the extra
    // text at 3. There are no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IncludeFlexibleKvTitleBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
    // Reserves five observer slots: 0 to 3 for the title, description, tag and visibility
    // observables, and 4 for the view model itself.
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Sets the 0x20 bit, so the first pass applies fonts and, because 0x20 sits inside every read
    // mask, also loads all four view model values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x20 alone already satisfies each of the masks 0x31,
      // 0x32, 0x34 and 0x38 checked later.
      mDirtyFlags = 0x20L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the updateRegistration calls in executeBindings. Each handler reacts only to
    // fieldId 0, meaning the whole observable changed, and returning true schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelExtraText((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelExtraVisibility((ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModel((ItemFlexibleKvTitleVModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExtraText(ObservableField<java.lang.String> ViewModelExtraText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExtraVisibility(ObservableInt ViewModelExtraVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ItemFlexibleKvTitleVModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh bits for
    // another pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelExtraText = null;
    java.lang.String viewModelExtraTextGet = null;
    androidx.databinding.ObservableInt viewModelExtraVisibility = null;
    int viewModelExtraVisibilityGet = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
    java.lang.String viewModelSubtitleGet = null;
    boolean viewModelSubtitleNotEmpty = false;
    com.heytap.mall.viewmodel.ItemFlexibleKvTitleVModel viewModel = this.viewModel;

    // 0x3f is the union of all six bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x3fL) != 0) {

        // Example: a title change sets only 0x1, so 0x31 matches and this block runs alone. The
        // other locals keep their null, 0 or false defaults, but their views are left untouched
        // because their own masks fail below.
        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
              // read viewModel.getTitle()
              viewModelTitle = viewModel.getTitle();
            }
            // Re-registering on every read moves the observer to the current title observable, or
            // drops it when the view model or its title is null.
            updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.getTitle().get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
              // read viewModel.getDescription()
              viewModelSubtitle = viewModel.getDescription();
            }
            updateRegistration(1, viewModelSubtitle);

                // A null view model or null observable leaves the text null, and that null is what
                // the emptiness check receives.
                if (viewModelSubtitle != null) {
                    // read viewModel.getDescription().get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }


                // read StringUtils.isNotEmpty(viewModel.getDescription().get())
                viewModelSubtitleNotEmpty = StringUtils.isNotEmpty(viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
              // read viewModel.getTag()
              viewModelExtraText = viewModel.getTag();
            }
            updateRegistration(2, viewModelExtraText);

                if (viewModelExtraText != null) {
                    // read viewModel.getTag().get()
                    viewModelExtraTextGet = viewModelExtraText.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
              // read viewModel.getVisibility()
              viewModelExtraVisibility = viewModel.getVisibility();
            }
            // If the view model or the observable is null, the value stays 0, which Android reads
            // as View.VISIBLE.
            updateRegistration(3, viewModelExtraVisibility);

                if (viewModelExtraVisibility != null) {
                    // read viewModel.getVisibility().get()
                    viewModelExtraVisibilityGet = viewModelExtraVisibility.get();
                }
        }
    }
    // Fonts depend on no view model value, so they are applied only on a full refresh, such as the
    // first pass after construction.
    if ((dirtyFlags & 0x20L) != 0) {

            FontBindingAdapter.setFont(this.mboundView3, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.subtitleView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.titleView, OppoFont.SANS_TEXT_BOLD);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelExtraTextGet);
    }
    // The int goes straight to setVisibility, so the observable must hold one of the View
    // visibility constants.
    if ((dirtyFlags & 0x38L) != 0) {

        this.mboundView3.setVisibility(viewModelExtraVisibilityGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // The subtitle's visibility comes from the emptiness flag computed above, not from a
        // separate observable.
        ViewBindingAdapters.setVisible(this.subtitleView, viewModelSubtitleNotEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
    }
  }
  public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemFlexibleKvTitleVModel ViewModel) {
    // Registers slot 4 before storing, so the observer moves from the old view model to the new
    // one. The 0x10 bit then falls inside all four read masks but not the fonts-only check, so
    // every value is re-read without reapplying fonts.
    updateRegistration(4, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // 2 is the binding variable id of viewModel
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted. Any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (2 == variableId) {
      setViewModel((com.heytap.mall.viewmodel.ItemFlexibleKvTitleVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
