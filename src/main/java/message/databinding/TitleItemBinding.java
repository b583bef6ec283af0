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
 * Binding of the earlier message module for item_title_message; the program maps the layout to the impl module's binding.
 */
public abstract class TitleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_title_message, root, attachToRoot);
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_title_message, null, false);
  }

  public static TitleItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
