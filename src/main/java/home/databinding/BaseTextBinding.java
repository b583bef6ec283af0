/*
 * Exposes a single AppCompatTextView to concrete bindings such as TitleBinding2, which locate it
 * in their layout and pass it to this constructor.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BaseTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    protected BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
