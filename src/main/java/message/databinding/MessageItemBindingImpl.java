/*
 * Binds a NotificationEntity into a message row. setItem or setVariable sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings snapshots and clears the bits under the instance
 * lock. Either bit re-reads the item's image URL, two flags and two strings and pushes them into
 * the avatar, two flag-driven image views, the title's visibility and two text views; only 0x2
 * reapplies fonts. The constructor casts the mapped slots, clears tags and ends with
 * invalidateAll, so the first pass does both.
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

public class MessageItemBindingImpl extends MessageItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the dot image is found by id, at slot 8; slots 0 to 7 are the root, time, avatar,
    // avatarImage, title, dotImage, content and subtitle views.
    sViewsWithIds.put(R.id.iv_dot, 8);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Separate from avatarView; its visibility follows whether the item shows an order or a refund.
   */
  @NonNull
  private final android.widget.ImageView avatarImage;

  /**
   * Separate from dotView; its visibility follows the refund flag alone.
   */
  @NonNull
  private final android.widget.ImageView dotImage;

  // 0x1: item changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the bindings array size, covering slots 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public void setItem(@Nullable NotificationEntity Item) {
    this.item = Item;
    synchronized(this) {
      // OR so a pending full rebind survives setting the item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared inside the lock so changes made during the pass trigger a fresh one.
      mDirtyFlags = 0;
    }
    com.heytap.store.message.component.message.Image itemImage = null;
    java.lang.String itemImageImageUrl = null;
    java.lang.String itemTitle = null;
    boolean itemShowOrder = false;
    NotificationEntity item = this.item;
    java.lang.String itemContent = null;
    boolean itemShowRefund = false;
    boolean itemShowOrderOrRefund = false;

    // A new item or a full rebind both need the values; with a null item all locals stay null or
    // false.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
            // read item.image
            itemImage = item.getImage();
            // read item.title
            itemTitle = item.getTitle();
            // read item.showOrder
            itemShowOrder = item.isShowOrder();
            // read item.showRefund
            itemShowRefund = item.isShowRefund();
            // read item.content
            itemContent = item.getContent();
        }

        dirtyFlags |= itemShowOrder ? 0x8L : 0x4L;
        if (itemImage != null) {
            // read item.image.imageUrl
            itemImageImageUrl = itemImage.getImageUrl();
        }


        // Example: showOrder false and showRefund true give true, so avatarImage gets true while
        // titleView gets false.
        itemShowOrderOrRefund = (itemShowOrder) || (itemShowRefund);
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // Unlike the card binding, the adapter's second argument is null and only the third gets
        // the placeholder color.
        com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.avatarView, itemImageImageUrl, null, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(avatarView, R.color.color_imaeg_placeholder)), null, null);
        com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.avatarImage, itemShowOrderOrRefund);
        // dotImage follows showRefund alone, while avatarImage above follows either flag.
        com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.dotImage, itemShowRefund);
        com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.titleView, itemShowOrder);
        // subtitleView shows the item's content and contentView its title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemTitle);
    }
    // Fonts change only on a full rebind, for the time, subtitle and content views.
    if ((dirtyFlags & 0x2L) != 0) {
      FontBindingAdapter.setFont(this.timeView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
      FontBindingAdapter.setFont(this.subtitleView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
      FontBindingAdapter.setFont(this.contentView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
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
        // Assignment drops a pending 0x1, but the 0x3 mask makes a 0x2 pass re-read the item
        // anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false; a value that is not a NotificationEntity fails the cast.
    if (BR.item == variableId) {
      setItem((NotificationEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.avatarView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarImage = (android.widget.ImageView) bindings[3];
    this.avatarImage.setTag(null);
    this.dotImage = (android.widget.ImageView) bindings[5];
    this.dotImage.setTag(null);
    this.titleView.setTag(null);
    this.timeView.setTag(null);
    this.subtitleView.setTag(null);
    this.contentView.setTag(null);
    setRootTag(root);
    // Runs last, once every view field is assigned.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields: edits inside the item show only after setItem or invalidateAll.
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}
