/*
 * Abstract fragment binding exposing a text view, the nested binding of an included promotion
 * layout, a recycler view, a refresh layout and a nested scroll view. The subclass maps the views
 * and links the nested binding so its rebinds and lifecycle follow this one.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  /**
   * A child binding rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final WhatsAppItemBinding includedPromotion;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Stores each argument as given; the local field count comes from the subclass.
   */
  protected MessageFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textView, WhatsAppItemBinding includedPromotion,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.core.widget.NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.includedPromotion = includedPromotion;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }
}
