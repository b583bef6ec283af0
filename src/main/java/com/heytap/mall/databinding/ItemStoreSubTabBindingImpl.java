/*
 * Keeps a sub-tab item's views in step with its view model. setViewModel and the observable change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits and rewrites only the views whose bits are set. Six listener slots track the
 * view model and five observables it returns, so a change to any of them reaches onFieldChange
 * with that slot's number. The extra 0x40 bit, set by invalidateAll, forces every view to be
 * rewritten, including the constant title font.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.mall.viewmodel.store.home.ItemStoreSubTabVModel;

import io.galvafen.databinding.ViewBindingAdapters;

public class ItemStoreSubTabBindingImpl extends ItemStoreSubTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // No included layouts and no id-only views are mapped, so both lookup tables stay null.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bitmask of pending work: 0x1 to 0x10 are the five observables in slot order, 0x20 is the view
   * model and 0x40 is a full bind. It starts at -1 so everything counts as dirty until the
   * constructor's invalidateAll narrows it to 0x40.
   */
  private long mDirtyFlags = -1L;

  public ItemStoreSubTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the 3 tagged views of the inflated root into an array indexed by their
    // tag numbers, which the private constructor casts into the view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemStoreSubTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local field slots: five for the observables registered in executeBindings plus one for
    // the view model itself.
    super(bindingComponent, root, 6
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clearing the tags that mapBindings used to find each view, and tagging the root with this
    // binding, lets the binding be looked up from the root later; invalidateAll then queues the
    // first full bind.
    this.clyTab.setTag(null);
    this.ivCover.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the full-bind bit already covers any partial bits that
        // were pending.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work waiting.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the view model; any other id is refused with false so the caller knows
    // nothing was bound.
    if (2 == variableId) {
        setViewModel((com.heytap.mall.viewmodel.store.home.ItemStoreSubTabVModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ItemStoreSubTabVModel ViewModel) {
    // Registering in slot 5 drops the listener on the previous view model and listens to the new
    // one; passing null just clears the slot.
    updateRegistration(5, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 is in every mask in executeBindings except the font-only 0x40 check, so a new
        // view model re-reads every value.
        mDirtyFlags |= 0x20L;
    }
    // Observers of this binding are told that variable 2 changed before the rebind is scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot maps to dirty bit 1 << slot (slot 3 gives 0x8, for example); an unknown slot
    // returns false and schedules no rebind.
    switch (localFieldId) {
        case 0 :
            return onIconUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onAlphaChanged((androidx.databinding.ObservableFloat) object, fieldId);
        case 3 :
            return onHeightChanged((androidx.databinding.ObservableInt) object, fieldId);
        case 4 :
            return onIconHeightChanged((androidx.databinding.ObservableInt) object, fieldId);
        case 5 :
            return onViewModelChanged((com.heytap.mall.viewmodel.store.home.ItemStoreSubTabVModel) object, fieldId);
    }
    return false;
  }
  private boolean onIconUrlChanged(androidx.databinding.ObservableField<java.lang.String> iconUrl,
      int fieldId) {
    // Only fieldId 0, the whole-object change an observable field sends when set, marks the icon
    // URL dirty; returning true asks the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> title,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  private boolean onAlphaChanged(ObservableFloat alpha, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  private boolean onHeightChanged(ObservableInt height, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }

  private boolean onIconHeightChanged(ObservableInt iconHeight, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }

  /**
   * The view model's all-properties change arrives as fieldId 0; other property ids are ignored,
   * since its values are re-read only through bit 0x20.
   */
  private boolean onViewModelChanged(ItemStoreSubTabVModel ViewModel, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults stand when the view model or an observable is null, so the views then get a
    // null URL and text, alpha 0 and size 0.
    java.lang.String viewModelIconUrlGet = null;
    com.heytap.mall.viewmodel.store.home.ItemStoreSubTabVModel viewModel = mViewModel;
    java.lang.String viewModelTitleGet = null;
    float viewModelAlphaGet = 0f;
    int viewModelHeightGet = 0;
    int viewModelMarginLeft = 0;
    int viewModelIconHeightGet = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    androidx.databinding.ObservableFloat viewModelAlpha = null;
    androidx.databinding.ObservableInt viewModelHeight = null;
    androidx.databinding.ObservableInt viewModelIconHeight = null;

    // 0x7f covers every bit; when nothing is dirty the view model is not read at all.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Mask 0x61 is icon URL (0x1) | view model (0x20) | full bind (0x40). For example, a
        // title-only change leaves flags at 0x2, so this block is skipped and only the 0x62 block
        // reads and sets the text.
        if ((dirtyFlags & 0x61L) != 0) {

            if (viewModel != null) {
                // read viewModel.iconUrl
                viewModelIconUrl = viewModel.getTitle();
            }
            // Registering even a null keeps slot 0 tied to the current observable, so a new view
            // model's field gets a listener and the old field stops notifying.
            updateRegistration(0, viewModelIconUrl);

            if (viewModelIconUrl != null) {
                // read viewModel.iconUrl.get()
                viewModelIconUrlGet = viewModelIconUrl.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getLabel();
            }
            updateRegistration(1, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
                // read viewModel.alpha
                viewModelAlpha = viewModel.getAlpha();
            }
            updateRegistration(2, viewModelAlpha);

            if (viewModelAlpha != null) {
                // read viewModel.alpha.get()
                viewModelAlphaGet = viewModelAlpha.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            if (viewModel != null) {
                // read viewModel.height
                viewModelHeight = viewModel.getHeight();
            }
            updateRegistration(3, viewModelHeight);

            if (viewModelHeight != null) {
                // read viewModel.height.get()
                viewModelHeightGet = viewModelHeight.get();
            }
        }
        // The left margin is a plain int, not an observable, so nothing is registered for it; it
        // is re-read only when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

            if (viewModel != null) {
                // read viewModel.marginLeft
                viewModelMarginLeft = viewModel.getMarginLeft();
            }
        }
        // Slot 4 drives the cover image's height, apart from slot 3, which sizes the container.
        if ((dirtyFlags & 0x70L) != 0) {

            if (viewModel != null) {
                // read viewModel.iconHeight
                viewModelIconHeight = viewModel.getHeight();
            }
            updateRegistration(4, viewModelIconHeight);

            if (viewModelIconHeight != null) {
                // read viewModel.iconHeight.get()
                viewModelIconHeightGet = viewModelIconHeight.get();
            }
        }
    }
    // Only the first margin argument carries a value; the other three are passed as null.
    if ((dirtyFlags & 0x60L) != 0) {

        ViewBindingAdapters.setMargin(this.clyTab, viewModelMarginLeft, null, null, null);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        ViewBindingAdapters.setSize(this.clyTab, null, viewModelHeightGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // View.setAlpha exists only from API 11, so older builds skip it.
        if (getBuildSdkInt() >= 11) {
            this.ivCover.setAlpha(viewModelAlphaGet);
        }
    }
    if ((dirtyFlags & 0x61L) != 0) {

        com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivCover, viewModelIconUrlGet, null, null);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        ViewBindingAdapters.setSize(this.ivCover, null, viewModelIconHeightGet);
    }
    // The title font never changes, so it is applied only on a full bind.
    if ((dirtyFlags & 0x40L) != 0) {

        FontBindingAdapter.setFont(this.title, OppoFont.SANS_TEXT_REGULAR_NORMAL);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
  }
}
