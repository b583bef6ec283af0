/*
 * Abstract data-binding base for a web fragment layout. It exposes the layout's eleven views as
 * public final fields for callers to use directly, and holds a bindable WebVModel for a subclass
 * to bind. The subclass resolves the views and passes them, with its count of observable fields,
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.impl.viewmodels.WebVModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWebBinding extends ViewDataBinding {

    @NonNull
    public final View spacerView;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Starts null; nothing in this class assigns it, so subclasses set it.
     */
    @Bindable
    protected WebVModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * The views are stored exactly as passed, so a subclass must supply them in the order of the
     * parameter list.
     */
    protected FragmentWebBinding(Object bindingComponent, View root, int localFieldCount
                                 , View spacerView, FrameLayout loadingContainer, FrameLayout emptyContainer, AppCompatImageView backIcon, LinearLayout contentContainer
            , ContentLoadingProgressBar progressBar, SmartRefreshLayout refreshLayout, AppCompatImageView closeIcon, ConstraintLayout toolbarLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.spacerView = spacerView;
        this.loadingContainer = loadingContainer;
        this.emptyContainer = emptyContainer;
        this.backIcon = backIcon;
        this.contentContainer = contentContainer;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.closeIcon = closeIcon;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
