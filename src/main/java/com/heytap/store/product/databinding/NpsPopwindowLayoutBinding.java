/*
 * Holds the views of the nps_popwindow_layout popup for data binding, together with the NPSVModel
 * it displays. The model lives in the protected @Bindable field mData. getData reads it, and the
 * abstract setData writes it; the generated subclass implements setData so that it also schedules
 * a rebind. The static factories inflate or bind this layout id through ViewDataBinding and
 * default the component to DataBindingUtil.getDefaultComponent().
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;
import com.heytap.store.product.viewmodels.category.NPSVModel;

public abstract class NpsPopwindowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNps;
    @NonNull
    public final ConstraintLayout clNpsPadding;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final FrameLayout mainNpsEnd;
    @Bindable
    protected NPSVModel mData;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvUri;

    /**
     * null is accepted. The subclass then binds null text into both text views, and clicks on the
     * popup do nothing.
     */
    public abstract void setData(@Nullable NPSVModel model);

    /**
     * The subclass passes 2 for the int, one slot each for the model's desc and uriText observable
     * fields.
     */
    protected NpsPopwindowLayoutBinding(Object obj, View view, int i, ConstraintLayout clNps, ConstraintLayout clNpsPadding, AppCompatImageView close, FrameLayout mainNpsEnd, AppCompatTextView tvDesc, AppCompatTextView tvUri) {
        super(obj, view, i);
        this.clNps = clNps;
        this.clNpsPadding = clNpsPadding;
        this.close = close;
        this.mainNpsEnd = mainNpsEnd;
        this.tvDesc = tvDesc;
        this.tvUri = tvUri;
    }

    @Nullable
    public NPSVModel getData() {
        return this.mData;
    }

    @NonNull
    public static NpsPopwindowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflating with no parent and attachToParent false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NpsPopwindowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the root gets no layout params until the caller adds it to a container.
        return (NpsPopwindowLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.nps_popwindow_layout, (ViewGroup) null, false, obj);
    }

    public static NpsPopwindowLayoutBinding bind(@NonNull View view) {
        // Attaches to an already inflated tree whose root comes from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NpsPopwindowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is attachToParent; the parent also supplies the root's layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NpsPopwindowLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        // The mapper picks the concrete subclass registered for this layout id.
        return (NpsPopwindowLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.nps_popwindow_layout);
    }

    @Deprecated
    @NonNull
    public static NpsPopwindowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (NpsPopwindowLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.nps_popwindow_layout, viewGroup, z, obj);
    }
}
