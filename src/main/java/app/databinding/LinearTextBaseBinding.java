package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base binding of the network-error page (layout page_network_error): a tip, a message and a retry caption. */
public abstract class LinearTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;

    protected LinearTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout container, TextView titleText, TextView subtitleText, TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
