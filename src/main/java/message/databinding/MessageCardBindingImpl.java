/*
 * Binds a NotificationEntity into a message card. setItem or setVariable stores the item and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and executeBindings snapshots the bits under the lock
 * before updating the views. Either bit re-reads the item and pushes its image URL,
 * data-visibility flag and two strings into the views; only 0x2 reapplies fonts to the four text
 * views. The constructor assigns the mapped views, clears their tags and ends with invalidateAll,
 * so the first pass does both.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BR;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.message.impl.R;
import font.FontBindingAdapter;
import message.NotificationEntity;

public class MessageCardBindingImpl extends MessageCardBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Cover frame and line image are found by id at slots 6 and 7; slots 0 to 5 are the root,
    // badge, image, time, title and subtitle views.
    sViewsWithIds.put(R.id.cl_cover, 6);
    sViewsWithIds.put(R.id.iv_more_line, 7);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // 0x1: item changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public MessageCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the bindings array size, covering slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void setItem(@Nullable NotificationEntity Item) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.item = Item;
    synchronized(this) {
      // OR keeps any pending 0x2, so setting the item before a full rebind runs does not lose the
      // font pass.
      mDirtyFlags |= 0x1L;
    }
    // Notify observers of BR.item, then schedule the pass that reads the new item.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing here means bits set while the views are being updated start a new pass.
      mDirtyFlags = 0;
    }
    com.heytap.store.message.component.message.Image itemImage = null;
    java.lang.String itemImageImageUrl = null;
    java.lang.String itemTitle = null;
    NotificationEntity item = this.item;
    boolean itemShowData = false;
    java.lang.String itemContent = null;

    // Mask 0x3: a new item or a full rebind both need fresh values; with a null item every local
    // keeps its null or false default.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
            // read item.image
            itemImage = item.getImage();
            // read item.title
            itemTitle = item.getTitle();
            // read item.showData
            itemShowData = item.isShowData();
            // read item.content
            itemContent = item.getContent();
        }


        // An item without an image leaves the URL null.
        if (itemImage != null) {
            // read item.image.imageUrl
            itemImageImageUrl = itemImage.getImageUrl();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // The same placeholder color resource is converted into two drawables and passed as the
        // adapter's second and third arguments.
        com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.imageView, itemImageImageUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(imageView, R.color.color_imaeg_placeholder)), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(imageView, R.color.color_imaeg_placeholder)), null, null);
        // Example: showData true passes true for the badge; false, or a null item, passes false.
        com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.badgeView, itemShowData);
        // titleView receives the item's content and timeView its title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemTitle);
    }
    // Fonts change only on a full rebind; a new item alone (0x1) leaves them untouched.
    if ((dirtyFlags & 0x2L) != 0) {
      FontBindingAdapter.setFont(this.badgeView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
      FontBindingAdapter.setFont(this.titleView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
      FontBindingAdapter.setFont(this.subtitleView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
      FontBindingAdapter.setFont(this.timeView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping a pending 0x1; the 0x3 mask still makes a 0x2 pass
        // re-read the item.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted; any other id returns false.
    if (BR.item == variableId) {
      // A value that is not a NotificationEntity throws ClassCastException here; null passes
      // through to setItem.
      setItem((NotificationEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private MessageCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.imageView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.badgeView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    // Runs last so every view field is set before the rebind is requested.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields: edits inside the item are not tracked, only replacing it through setItem
    // or invalidateAll.
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}
