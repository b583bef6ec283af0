/*
 * Binds a FixedBannerViewModel to a card made of a root ConstraintLayout, an icon, two text labels
 * and a material button. Calling setViewModel, or a change in one of the model's six observables,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock and re-reads only the observables whose bits are set. It re-registers them under
 * local ids 0 to 5, so that onFieldChange can route later changes back, and pushes the values into
 * the views. A click on the root calls actionClick on the model, and a click on the button calls
 * onActionButtonClick.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.heytap.store.base.core.util.Strings;
import com.heytap.store.home.BR;
import com.heytap.store.home.R;
import com.heytap.store.home.viewmodels.FixedBannerViewModel;
import x4.ClickCallback;

public class ProductInfoBinding extends ActionButtonBinding implements ClickCallback.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback2;
    /**
     * This listener is for the whole card. Its ClickCallback is built with id 1, the case in
     * _internalCallbackOnClick that calls actionClick, while callback2 uses id 2 for the button.
     */
    @Nullable
    private final android.view.View.OnClickListener callback1;

    public ProductInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 tagged views: slot 0 is the root layout, 1 the icon, 2 and 3 the
        // two AppCompatTextViews, and 4 the button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are declared, one for each view-model observable that executeBindings
        // registers under ids 0 to 5.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.button.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.subLabel.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new x4.ClickCallback(this, 2);
        callback1 = new x4.ClickCallback(this, 1);
        // This runs last so that the first pass has the 0x80 bit set, which reads every observable
        // and applies the fonts and click listeners once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x80 alone. Every mask tested in executeBindings
                // includes 0x80, so this single bit reloads all six observables and redoes the
                // one-time font and listener setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false without touching the binding. A
        // value of another type under BR.data throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setViewModel((FixedBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FixedBannerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 stands for the whole view model. Every per-field mask includes it, so a new
            // model makes the next pass re-read all six observables and move their registrations
            // to the new model's fields, while the 0x80 one-time block is skipped. With a null
            // model, every text is null, every visibility flag is false and both colours are 0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case marks dirty bit 1 <<
        // id; for example, id 3 (imageUrl) sets 0x8. Ids outside 0 to 5 return false, so no rebind
        // follows, while returning true is what lets the library schedule one.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataActionTextColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataDesc((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDataImageUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDataActionText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDataTitleColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataTitle(ObservableField<String> DataTitle, int fieldId) {
        // Only a change reported as BR._all marks the bit, and other property ids from the same
        // observable are ignored. The five handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataActionTextColor(ObservableInt DataActionTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDesc(ObservableField<String> DataDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataImageUrl(ObservableField<String> DataImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataActionText(ObservableField<String> DataActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTitleColor(ObservableInt DataTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared in one locked step. A change that arrives while
        // the views are being updated therefore sets fresh bits and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works on one model even if
        // setViewModel runs meanwhile.
        com.heytap.store.home.viewmodels.FixedBannerViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;
        int viewModelGetActionTextColor = 0;
        int viewModelGetTitleColor = 0;
        boolean viewModelTitleGetIsNotEmptyLabel = false;
        java.lang.String viewModelTitleLabel = null;
        androidx.databinding.ObservableInt viewModelActionTextColorLabel = null;
        java.lang.String viewModelActionTextLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelDescLabel = null;
        androidx.databinding.ObservableInt viewModelTitleColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelImageUrlLabel = null;
        boolean viewModelActionTextGetIsNotEmptyLabel = false;
        boolean viewModelDescGetIsNotEmptyLabel = false;

        // 0xff covers all eight bits, and each inner block tests its own bit plus 0x40 and 0x80.
        // For example, a title change alone (0x1) enters only the 0xc1 block.
        if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTitle()
                            viewModelTitle = viewModel.getTitle();
                        }
                        // This runs even when viewModel is null, so the previous title observable
                        // is unregistered. The ids used here must match the cases in
                        // onFieldChange.
                        updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().get()
                        viewModelTitleLabel = viewModelTitle.get();
                    }


                    // read Strings.isNotEmpty(viewModel.getTitle().get())
                    viewModelTitleGetIsNotEmptyLabel = Strings.isNotEmpty(viewModelTitleLabel);
                }
                // The colour is kept as an int. With no model or no observable it stays 0, and 0
                // is what bindTextColorInt then receives.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getActionTextColor()
                            viewModelActionTextColorLabel = viewModel.getActionTextColor();
                        }
                        updateRegistration(1, viewModelActionTextColorLabel);


                    if (viewModelActionTextColorLabel != null) {
                        // read viewModel.getActionTextColor().get()
                        viewModelGetActionTextColor = viewModelActionTextColorLabel.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDesc()
                            viewModelDesc = viewModel.getDesc();
                        }
                        updateRegistration(2, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.getDesc().get()
                        viewModelDescLabel = viewModelDesc.get();
                    }


                    // read Strings.isNotEmpty(viewModel.getDesc().get())
                    viewModelDescGetIsNotEmptyLabel = Strings.isNotEmpty(viewModelDescLabel);
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getImageUrl()
                            viewModelImageUrl = viewModel.getImageUrl();
                        }
                        updateRegistration(3, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.getImageUrl().get()
                        viewModelImageUrlLabel = viewModelImageUrl.get();
                    }
                }
                // 0xd0 is actionText (0x10) together with 0x40 and 0x80. The same mask later gates
                // both the button's text and its visibility.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getActionText()
                            viewModelActionText = viewModel.getActionText();
                        }
                        updateRegistration(4, viewModelActionText);


                    if (viewModelActionText != null) {
                        // read viewModel.getActionText().get()
                        viewModelActionTextLabel = viewModelActionText.get();
                    }


                    // read Strings.isNotEmpty(viewModel.getActionText().get())
                    viewModelActionTextGetIsNotEmptyLabel = Strings.isNotEmpty(viewModelActionTextLabel);
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTitleColor()
                            viewModelTitleColor = viewModel.getTitleColor();
                        }
                        updateRegistration(5, viewModelTitleColor);


                    if (viewModelTitleColor != null) {
                        // read viewModel.getTitleColor().get()
                        viewModelGetTitleColor = viewModelTitleColor.get();
                    }
                }
        }
        // Each view update below uses the same mask as the block that computed its value, so a
        // view is touched only when one of its inputs was re-read. For example, dirtyFlags 0x2
        // runs only the button colour update.
        if ((dirtyFlags & 0xd0L) != 0) {

            // Visibility follows the isNotEmpty result computed from the same action text that is
            // set on the next line.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.button, viewModelActionTextGetIsNotEmptyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelActionTextLabel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.heytap.store.base.core.widget.databinding.TextBindingAdapter.bindTextColorInt(this.button, viewModelGetActionTextColor);
        }
        // This runs only when 0x80 is set, never after setViewModel or a field change alone. The
        // fonts and listeners don't depend on the model, so they are set once per full rebind, and
        // both labels reuse the same regular font constant as the button.
        if ((dirtyFlags & 0x80L) != 0) {

            com.heytap.store.businessbase.font.OppoFont _temp4 = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;
            font.FontBindingAdapter.bindFont(this.button, _temp4);
            this.button.setOnClickListener(callback2);
            this.rootLayout.setOnClickListener(callback1);
            font.FontBindingAdapter.bindFont(this.label, _temp4);
            font.FontBindingAdapter.bindFont(this.subLabel, _temp4);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Both drawable arguments come from the same colour resource, color_imaeg_placeholder,
            // and the last two arguments are null.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.icon, viewModelImageUrlLabel, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.icon, R.color.color_imaeg_placeholder)), Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.icon, R.color.color_imaeg_placeholder)), null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Both labels take the single titleColor value.
            com.heytap.store.base.core.widget.databinding.TextBindingAdapter.bindTextColorInt(this.label, viewModelGetTitleColor);
            com.heytap.store.base.core.widget.databinding.TextBindingAdapter.bindTextColorInt(this.subLabel, viewModelGetTitleColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // label receives desc, with visibility taken from desc's isNotEmpty result.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.label, viewModelDescGetIsNotEmptyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelDescLabel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // subLabel receives title, with visibility taken from title's isNotEmpty result.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.subLabel, viewModelTitleGetIsNotEmptyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subLabel, viewModelTitleLabel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click reaches whichever model is set then. A click
        // while no model is set does nothing.
        com.heytap.store.home.viewmodels.FixedBannerViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number each ClickCallback was built with: 1 for the root layout and 2
        // for the button. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onActionButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.actionTextColor
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel.actionText
        flag 5 (0x20L): viewModel.titleColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
