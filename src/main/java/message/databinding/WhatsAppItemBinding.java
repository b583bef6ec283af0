package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.message.impl.R;

/**
 * Binding for whatsapp_promotion_layout: the WhatsApp promotion card (also included in message_list_fragment_layout).
 */
public abstract class WhatsAppItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView promotionTitle;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView textContent;

  @NonNull
  public final android.widget.TextView buttonText;

  protected WhatsAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.TextView promotionTitle,
      android.widget.ImageView logo,
      android.widget.TextView title,
      android.widget.TextView textContent,
      android.widget.TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.promotionTitle = promotionTitle;
    this.logo = logo;
    this.title = title;
    this.textContent = textContent;
    this.buttonText = buttonText;
  }

  @NonNull
  public static WhatsAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.whatsapp_promotion_layout, root, attachToRoot);
  }

  @NonNull
  public static WhatsAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.whatsapp_promotion_layout, null, false);
  }

  public static WhatsAppItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
