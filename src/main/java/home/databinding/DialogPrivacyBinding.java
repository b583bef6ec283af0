/*
 * Declares the five views of a dialog layout (action button, close icon, scroll area, content text
 * and title text) and the DialogPrivacyVModel they bind to. A subclass supplies the binding logic
 * and passes the views it has already located to the constructor, which stores them in final
 * fields.
 */
package home.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.store.home.viewmodels.DialogPrivacyVModel;

public abstract class DialogPrivacyBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected DialogPrivacyVModel viewModel;

  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, AppCompatImageView ivClose, ScrollView scrollContent,
      AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.scrollContent = scrollContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable DialogPrivacyVModel viewModel);

    @androidx.annotation.Nullable
    public DialogPrivacyVModel getViewModel() {
        return viewModel;
    }
}
