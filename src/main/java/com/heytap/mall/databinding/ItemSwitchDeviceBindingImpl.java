/*
 * Binds one item of a device switch list to an ItemSwitchDeviceViewModel. The view model's
 * observable fields feed a title text, an image, the invisible flags of two text views, a
 * background resource and a title margin, and a click on the inner layout calls select on the view
 * model. Each observable the view model exposes is registered as a local field, and its change
 * callback sets one bit in dirtyFlags. executeBindings later takes and clears those bits, then
 * re-reads and re-applies only the groups whose bits are set, so setViewModel, the change
 * callbacks and executeBindings all share dirtyFlags under the object's lock.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.mall.http.response.support.DeviceEntity;
import com.heytap.mall.viewmodel.support.homepage.ItemSwitchDeviceViewModel;

import io.galvafen.databinding.ViewBindingAdapters;

public class ItemSwitchDeviceBindingImpl extends ItemSwitchDeviceBinding implements ClickCallback.Listener {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseViewIds = null;

    /**
     * Bit set of pending work: 0x1 checkIcon, 0x2 deviceName, 0x4 the view model itself, 0x8
     * idMissing, 0x10 iconRes, 0x20 subtitle, and 0x40 a full rebind from invalidateAll. The bits
     * 0x80 and 0x100 are set only on a local copy inside executeBindings, to record which branch
     * of the current-device check was taken.
     */
    private long dirtyFlags;

    @NonNull
    private final CardView cardView;

    @NonNull
    private final ConstraintLayout constraintLayout;

    /**
     * Created once in the constructor and attached to constraintLayout only on a full rebind (bit
     * 0x40), so a later setViewModel reuses it without attaching it again.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    @NonNull
    private final AppCompatTextView firstTextView;

    @NonNull
    private final AppCompatTextView secondTextView;

    /**
     * Called through clickListener, whose ClickCallback was built with source id 1, the only id
     * this binding creates, so sourceId is not checked. The view model is read at click time, so a
     * click before setViewModel, or after it was given null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemSwitchDeviceViewModel viewModel = this.viewModel;
        boolean viewModelNotNull0 = viewModel != null;
       if (viewModelNotNull0) {
            viewModel.select();
      }
    }
    /**
     * mapBindings collects the layout's six views into an array indexed 0 to 5, which the private
     * constructor casts; 6 is also the number of observable slots, ids 0 to 5.
     */
    public ItemSwitchDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseViewIds));
    }
    private ItemSwitchDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Every bit is set at first; invalidateAll below narrows this to 0x40, which still makes
        // executeBindings refresh every group.
        this.dirtyFlags = -1L;
        // Tags are cleared on each bound view once mapBindings has read them.
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.firstTextView = (AppCompatTextView) bindings[4];
        this.firstTextView.setTag(null);
        this.secondTextView = (AppCompatTextView) bindings[5];
        this.secondTextView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1); 
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them; 0x40 alone is enough because every group
        // mask includes it, and it is the only bit that attaches the click listener.
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet consumed a change, since it resets the
        // field to 0.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted and returns true; any other id returns false, and a value
        // of the wrong type for id 2 fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemSwitchDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemSwitchDeviceViewModel viewModel) {
        // Registers the view model as local field 2 so its own change notifications reach
        // onViewModelChanged; passing null drops the old registration. Bit 0x4 is part of every
        // group mask, so a new view model makes executeBindings re-read all five observables.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 checkIcon, 1 deviceName, 2 the
        // view model, 3 idMissing, 4 iconRes, 5 subtitle. A handler returns true when it marked a
        // bit, which the base class takes as a request to rebind.
        switch (localFieldId) {
            case 0 :
                return onFirstIntChanged((ObservableInt) object, fieldId);
            case 1 :
                return onFirstStringChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onViewModelChanged((ItemSwitchDeviceViewModel) object, fieldId);
            case 3 :
                return onBooleanChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onThirdIntChanged((ObservableInt) object, fieldId);
            case 5 :
                return onSecondStringChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0, a change of the whole object, marks 0x4; any other
     * property id returns false and leaves the views as they are.
     */
    private boolean onViewModelChanged(ItemSwitchDeviceViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 is what an ObservableInt reports on set; it marks the checkIcon bit 0x1.
     */
    private boolean onFirstIntChanged(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for iconRes, bit 0x10.
     */
    private boolean onThirdIntChanged(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for deviceName, bit 0x2.
     */
    private boolean onFirstStringChanged(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for subtitle, bit 0x20.
     */
    private boolean onSecondStringChanged(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for idMissing, bit 0x8.
     */
    private boolean onBooleanChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults (0, false, null) are what the views receive when the view model or one of
        // its observables is null.
        int iconResGet = 0;
        int checkIconGet = 0;
        boolean booleanIdMissingGet = false;
        String stringDeviceNameGet = null;
        String stringSubtitleGet = null;
        ItemSwitchDeviceViewModel viewModel = this.viewModel;
        DeviceEntity viewModelDeviceEntity = null;
        boolean safeUnboxEntityIsCurrentDevice = false;
        boolean currentDeviceWithId = false;
        ObservableField<String> viewModelDeviceName = null;
        ObservableBoolean viewModelIdMissing = null;
        ObservableInt viewModelCheckIcon = null;
        ObservableInt viewModelIconRes = null;
        ObservableField<String> viewModelSubtitle = null;

        // 0x7f covers every bit from 0x1 to 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {

                // checkIcon group: 0x45 = 0x40 | 0x4 | 0x1, so it runs on a full rebind, a new
                // view model or a checkIcon change.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.checkIcon
                            viewModelCheckIcon = viewModel.getCheckIcon();
                        }
                        // Registering again on every read moves the listener to whichever
                        // ObservableInt the view model returns now, and unregisters slot 0 when
                        // that is null; each group below does the same for its own slot.
                        updateRegistration(0, viewModelCheckIcon);

                        if (viewModelCheckIcon != null) {
                            // read viewModel.checkIcon.get()
                            checkIconGet = viewModelCheckIcon.get();
                        }
                }
                // 0x4c = 0x40 | 0x8 | 0x4. deviceEntity comes from a plain getter and is not
                // observed, so a change to it is picked up only through the view model bit or a
                // full rebind.
                if ((dirtyFlags & 0x4cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deviceEntity
                            viewModelDeviceEntity = viewModel.getDeviceEntity();
                            // read viewModel.idMissing
                            viewModelIdMissing = viewModel.getIdMissing();
                        }
                        updateRegistration(3, viewModelIdMissing);


                        if (viewModelDeviceEntity != null) {
                            // read viewModel.deviceEntity.currentDevice
                            Boolean deviceEntityCurrentDevice = viewModelDeviceEntity.isCurrentDevice();
                            // safeUnbox turns a null Boolean into false, so a missing flag counts
                            // as not the current device.
                            safeUnboxEntityIsCurrentDevice = ViewDataBinding.safeUnbox(deviceEntityCurrentDevice);
                        }
                        if (viewModelIdMissing != null) {
                            // read viewModel.idMissing.get()
                            booleanIdMissingGet = viewModelIdMissing.get();
                        }

                        // Records the branch in the local flags only: 0x100 when the entity is the
                        // current device, 0x80 otherwise.
                        if((dirtyFlags & 0x4cL) != 0) {
                            if(safeUnboxEntityIsCurrentDevice) {
                                    dirtyFlags |= 0x100L;
                            } else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                }
                // deviceName group, 0x46 = 0x40 | 0x4 | 0x2.
                if ((dirtyFlags & 0x46L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.deviceName
                            viewModelDeviceName = viewModel.getDeviceName();
                        }
                        updateRegistration(1, viewModelDeviceName);


                        if (viewModelDeviceName != null) {
                            // read viewModel.deviceName.get()
                            stringDeviceNameGet = viewModelDeviceName.get();
                        }
                }
                // iconRes group, 0x54 = 0x40 | 0x10 | 0x4.
                if ((dirtyFlags & 0x54L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.iconRes
                            viewModelIconRes = viewModel.getIconRes();
                        }
                        updateRegistration(4, viewModelIconRes);


                        if (viewModelIconRes != null) {
                            // read viewModel.iconRes.get()
                            iconResGet = viewModelIconRes.get();
                        }
                }
                // subtitle group, 0x64 = 0x40 | 0x20 | 0x4.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        updateRegistration(5, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            stringSubtitleGet = viewModelSubtitle.get();
                        }
                }
        }
        // current device whose id is not missing
        if ((dirtyFlags & 0x4cL) != 0) {
            // Because 0x100 is set whenever the entity is current, this reduces to current and not
            // idMissing. Example: current true and idMissing false give true; idMissing true, or
            // current false (a null entity included), give false.
            currentDeviceWithId = safeUnboxEntityIsCurrentDevice ? ((dirtyFlags & 0x100L) != 0 ? !booleanIdMissingGet : false) : false;
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Both flags come from the 0x4c group, so they are applied together on a new view
            // model, an idMissing change or a full rebind.
            ViewBindingAdapters.invisible(this.firstTextView, booleanIdMissingGet);
            ViewBindingAdapters.invisible(this.secondTextView, currentDeviceWithId);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // checkIconGet, 0 when unset, is passed as the background resource.
            ViewBindingAdapters.setBackgroundRes(this.constraintLayout, checkIconGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Reached only on a full rebind, so the same listener is attached once per
            // invalidateAll.
            this.constraintLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, stringDeviceNameGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // iconResGet is passed as the second argument of setMargins, with the other three
            // null.
            ViewBindingAdapters.setMargins(this.titleView, null, iconResGet, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The subtitle string is passed to bindSquareUrl for imageView, with the two remaining
            // arguments null.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.imageView, stringSubtitleGet, null, null);
        }
    }
}
