/*
 * Binds a home advert item with four regions (left, right top, left bottom, right bottom), each
 * holding an image, a title and a subtitle, to an ItemHomeAdvertVModel. Thirteen observable slots
 * are tracked: slot 2 is the view model itself and the others are its ObservableField<String>
 * properties. A change in slot n sets bit 1<<n in mDirtyFlags, and bit 0x2000 stands for a full
 * rebind. executeBindings takes and clears those bits, re-reads and re-registers only the fields
 * whose masks match, then writes text, image URLs and group visibility into the views. Fonts and
 * click listeners are applied only on a full rebind, and clicks reach the view model through
 * _internalCallbackOnClick.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.heytap.mall.generated.callback.ClickCallback;

import io.galvafen.databinding.ViewBindingAdapters;
import io.galvafen.utils.StringUtils;

public class ItemHomeAdvertBindingImpl extends ItemHomeAdvertBinding implements ClickCallback.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings finds every view through its
     * binding tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The four click listeners are built once in the constructor and attached during the first
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener rightBottomImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener leftImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener rightTopImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener leftBottomImageClickListener;

    public ItemHomeAdvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 passed to mapBindings is the size of the bindings array, indices 0 through 16,
        // which covers the root and the 16 views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemHomeAdvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the local field count, matching observable slots 0 through 12 used by
        // updateRegistration and onFieldChange; a new observable slot would need this count
        // raised.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tag on each bound view, since mapBindings used those tags to locate the views
        // in the bindings array.
        this.leftGroup.setTag(null);
        this.rightBottomGroup.setTag(null);
        this.leftBottomGroup.setTag(null);
        this.rightTopGroup.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRightBottom.setTag(null);
        this.ivLeftBottom.setTag(null);
        this.ivRightTop.setTag(null);
        // The root ConstraintLayout sits at index 0 and is the only bound view kept privately
        // instead of being passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRightBottomSubTitle.setTag(null);
        this.tvRightBottomTitle.setTag(null);
        this.tvLeftSubTitle.setTag(null);
        this.tvLeftTitle.setTag(null);
        this.tvLeftBottomSubTitle.setTag(null);
        this.tvLeftBottomTitle.setTag(null);
        this.tvRightTopSubTitle.setTag(null);
        this.tvRightTopTitle.setTag(null);
        // Lets this binding be found later from its root view.
        setRootTag(root);
        // listeners
        rightBottomImageClickListener = new ClickCallback(this, 4);
        leftImageClickListener = new ClickCallback(this, 1);
        rightTopImageClickListener = new ClickCallback(this, 2);
        leftBottomImageClickListener = new ClickCallback(this, 3);
        // Schedules the first bind; this replaces the all-ones initial value of mDirtyFlags with
        // 0x2000 before any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field change, a new view model or invalidateAll, means a
        // rebind is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is taken as the view model; any other id returns false and leaves the
        // binding unchanged.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.home.ItemHomeAdvertVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.home.ItemHomeAdvertVModel ViewModel) {
        // Moves slot 2's listener to the new view model, so changes on the old one no longer mark
        // this binding dirty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every field mask in executeBindings, so a new view model makes all
            // twelve fields be fetched again and re-registered on the new model's ObservableField
            // instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration; each case casts the object to
     * the type that slot was registered with and sets that slot's bit. A true return asks for a
     * rebind, and false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRightTopImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onRightBottomTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChanged((com.heytap.mall.viewmodel.home.ItemHomeAdvertVModel) object, fieldId);
            case 3 :
                return onRightTopSubTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLeftSubTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onLeftBottomSubTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onLeftTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onLeftBottomTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onLeftBottomImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onRightTopTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onRightBottomSubTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onRightBottomImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onLeftImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onRightTopImageChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other fieldId returns
        // false and schedules nothing.
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightBottomTitleChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.home.ItemHomeAdvertVModel ViewModel, int fieldId) {
        // Unlike setViewModel, this only sets bit 0x4 and does not move any registration; the
        // field slots are moved when executeBindings runs.
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightTopSubTitleChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftSubTitleChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftBottomSubTitleChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftTitleChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftBottomTitleChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftBottomImageChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightTopTitleChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightBottomSubTitleChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightBottomImageChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftImageChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a change that arrives while
        // the views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false, so when the view model is null each matching text,
        // image and visibility is written with null or false.
        com.heytap.mall.viewmodel.home.ItemHomeAdvertVModel viewModel = mViewModel;
        java.lang.String viewModelRightTopImage = null;
        boolean rightTopVisible = false;
        java.lang.String viewModelRightBottomTitle = null;
        java.lang.String viewModelRightTopSubTitle = null;
        java.lang.String viewModelLeftSubTitle = null;
        java.lang.String viewModelLeftBottomSubTitle = null;
        java.lang.String viewModelLeftTitle = null;
        java.lang.String viewModelLeftBottomTitle = null;
        java.lang.String viewModelLeftBottomImage = null;
        boolean leftBottomVisible = false;
        java.lang.String viewModelRightTopTitle = null;
        java.lang.String viewModelRightBottomSubTitle = null;
        java.lang.String viewModelRightBottomImage = null;
        boolean rightBottomVisible = false;
        java.lang.String viewModelLeftImage = null;
        boolean leftVisible = false;

        // 0x3fff covers bits 0 through 13, which is every flag, so this block runs whenever
        // anything is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each mask combines the full-rebind bit 0x2000, the view model bit 0x4 and one field
            // bit. For example, if only the right top image URL changes, slot 0 sets 0x1; 0x1 &
            // 0x2005 is nonzero while 0x1 & 0x2006 is zero, so only this field is re-read and only
            // the right top group and image are updated further down.
            if ((dirtyFlags & 0x2005L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getRightTopImageUrl();
                }
                // Registration is redone on every read so slot 0 always watches the current view
                // model's field; a null field clears the slot.
                updateRegistration(0, field);
                if (field != null) {
                    viewModelRightTopImage = field.get();
                }
                // The right top group is shown only when StringUtils.isNotEmpty reports true for
                // the image URL; the other three regions use the same rule.
                rightTopVisible = StringUtils.isNotEmpty(viewModelRightTopImage);
            }
            if ((dirtyFlags & 0x2006L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getRightBottomTitle();
                }
                updateRegistration(1, field);
                if (field != null) {
                    viewModelRightBottomTitle = field.get();
                }
            }
            if ((dirtyFlags & 0x200cL) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getRightTopSubTitle();
                }
                updateRegistration(3, field);
                if (field != null) {
                    viewModelRightTopSubTitle = field.get();
                }
            }
            if ((dirtyFlags & 0x2014L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getLeftSubTitle();
                }
                updateRegistration(4, field);
                if (field != null) {
                    viewModelLeftSubTitle = field.get();
                }
            }
            if ((dirtyFlags & 0x2024L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getLeftBottomSubTitle();
                }
                updateRegistration(5, field);
                if (field != null) {
                    viewModelLeftBottomSubTitle = field.get();
                }
            }
            if ((dirtyFlags & 0x2044L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getLeftTitle();
                }
                updateRegistration(6, field);
                if (field != null) {
                    viewModelLeftTitle = field.get();
                }
            }
            if ((dirtyFlags & 0x2084L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getLeftBottomTitle();
                }
                updateRegistration(7, field);
                if (field != null) {
                    viewModelLeftBottomTitle = field.get();
                }
            }
            if ((dirtyFlags & 0x2104L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getLeftBottomImageUrl();
                }
                updateRegistration(8, field);
                if (field != null) {
                    viewModelLeftBottomImage = field.get();
                }
                leftBottomVisible = StringUtils.isNotEmpty(viewModelLeftBottomImage);
            }
            if ((dirtyFlags & 0x2204L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getRightTopTitle();
                }
                updateRegistration(9, field);
                if (field != null) {
                    viewModelRightTopTitle = field.get();
                }
            }
            if ((dirtyFlags & 0x2404L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getRightBottomSubTitle();
                }
                updateRegistration(10, field);
                if (field != null) {
                    viewModelRightBottomSubTitle = field.get();
                }
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getRightBottomImageUrl();
                }
                updateRegistration(11, field);
                if (field != null) {
                    viewModelRightBottomImage = field.get();
                }
                rightBottomVisible = StringUtils.isNotEmpty(viewModelRightBottomImage);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getLeftImageUrl();
                }
                updateRegistration(12, field);
                if (field != null) {
                    viewModelLeftImage = field.get();
                }
                leftVisible = StringUtils.isNotEmpty(viewModelLeftImage);
            }
        }
        // Each region's group visibility and square image load use the same mask as the field that
        // fed them, so a title change never reloads an image.
        if ((dirtyFlags & 0x3004L) != 0) {
            ViewBindingAdapters.setVisible(this.leftGroup, leftVisible);
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivLeft, viewModelLeftImage, null, null);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            ViewBindingAdapters.setVisible(this.rightBottomGroup, rightBottomVisible);
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivRightBottom, viewModelRightBottomImage, null, null);
        }
        if ((dirtyFlags & 0x2104L) != 0) {
            ViewBindingAdapters.setVisible(this.leftBottomGroup, leftBottomVisible);
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivLeftBottom, viewModelLeftBottomImage, null, null);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            ViewBindingAdapters.setVisible(this.rightTopGroup, rightTopVisible);
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivRightTop, viewModelRightTopImage, null, null);
        }
        // Only set by invalidateAll, so the listeners and fonts are applied on the first bind and
        // after each full invalidation, but not when only the view model or a field changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.ivLeft.setOnClickListener(leftImageClickListener);
            this.ivRightBottom.setOnClickListener(rightBottomImageClickListener);
            this.ivLeftBottom.setOnClickListener(leftBottomImageClickListener);
            this.ivRightTop.setOnClickListener(rightTopImageClickListener);
            // Subtitles get the regular font; titles get the medium weight, except the left title,
            // which gets bold.
            FontBindingAdapter.setFont(this.tvRightBottomSubTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvRightBottomTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvLeftSubTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvLeftTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_BOLD);
            FontBindingAdapter.setFont(this.tvLeftBottomSubTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvLeftBottomTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvRightTopSubTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvRightTopTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        // Text views are updated one by one under their own field's mask; none of them depends on
        // image visibility.
        if ((dirtyFlags & 0x2404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightBottomSubTitle, viewModelRightBottomSubTitle);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightBottomTitle, viewModelRightBottomTitle);
        }
        if ((dirtyFlags & 0x2014L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftSubTitle, viewModelLeftSubTitle);
        }
        if ((dirtyFlags & 0x2044L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftTitle, viewModelLeftTitle);
        }
        if ((dirtyFlags & 0x2024L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftBottomSubTitle, viewModelLeftBottomSubTitle);
        }
        if ((dirtyFlags & 0x2084L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftBottomTitle, viewModelLeftBottomTitle);
        }
        if ((dirtyFlags & 0x200cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTopSubTitle, viewModelRightTopSubTitle);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTopTitle, viewModelRightTopTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read at click time, so a click goes to whichever model is bound at
        // that moment and does nothing while none is bound.
        com.heytap.mall.viewmodel.home.ItemHomeAdvertVModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLeftClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRightTopClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLeftBottomClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRightBottomClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
