/*
 * Binds one order-list item view to an item view model and keeps the two in step. The constructor
 * captures sixteen views, creates seven click callbacks and marks the binding fully dirty. After
 * that, each new model from setData and each change reported by one of its seventeen observable
 * fields sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears those
 * bits under synchronized(this), re-reads only the observables the bits select, moves its change
 * listeners onto them and pushes their values into the views. Clicks come back through
 * _internalCallbackOnClick, which reads the model at click time and calls one of its three action
 * methods.
 */
package com.heytap.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.usercenter.BR;
import com.heytap.usercenter.generated.callback.OnClickListener;

/**
 * Implements the click Listener so that every OnClickListener built with (this, id) comes back to
 * this object carrying its id, which _internalCallbackOnClick switches on.
 */
public class ItemAllOrdersBindingImpl extends ItemAllOrdersBinding implements com.heytap.usercenter.generated.callback.OnClickListener.Listener {

    /**
     * A null table tells mapBindings that the layout includes no nested layouts, so there are no
     * child bindings to build or to check in hasPendingBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means mapBindings gets no extra table of views found by id; it finds each bound
     * view by its position in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are fixed once for the class and shared by every instance.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView10 and mboundView8 are kept here rather than in the base class; they come from
     * slots 10 and 8 of the bindings array, and their text and visibility are set in
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Each callback field is final and is created once in the constructor; the number passed to
     * OnClickListener is the only thing that tells the seven callbacks apart.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root view and fills an array of 16 slots, one per bound view; the
     * private constructor then casts each slot to its view type, so a slot that holds a different
     * view type fails with ClassCastException.
     */
    public ItemAllOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemAllOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed to the base class is the number of observable slots; it must match the
        // local field ids 0 to 16 used by updateRegistration and onFieldChange, since a higher id
        // has no slot.
        super(bindingComponent, root, 17
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // The tags that mapBindings used to find the views are cleared once the views are stored
        // in fields, so the views no longer carry them.
        this.btPayNow.setTag(null);
        this.clyOrderCard.setTag(null);
        this.ivActionArrow.setTag(null);
        this.ivArrow.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.orderRecycler.setTag(null);
        this.tvInfo.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvShippingTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewMore.setTag(null);
        this.tvViewMore2.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be fetched
        // back from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // Ids 1 to 7 must stay in step with the cases in _internalCallbackOnClick; an id with no
        // case there makes clicks on that view do nothing.
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // This runs last because the first binding pass attaches these callbacks to the views, so
        // the callback fields and the view fields must already be set.
        invalidateAll();
    }

    /**
     * The assignment replaces every bit with bit 18 alone. Every mask in executeBindings includes
     * 0x40000, so the next pass re-reads all fields and also runs the block that sets listeners
     * and fonts only once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a field change, a new model or a full refresh, counts as pending.
     * There are no child bindings to ask, so the flags alone decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted. Any other id returns false, so a caller can tell the variable does
     * not belong to this layout. A value of the wrong type for BR.data throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.heytap.usercenter.viewmodel.ItemAllOrdersVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 17 (0x20000), which every field mask contains, so the next pass re-reads and
     * re-registers all seventeen fields of the new model. It does not set bit 18, so the listeners
     * and fonts are not applied again; the click callbacks read mData at click time and so follow
     * the new model anyway. With null, every field read is skipped: strings bind as null, booleans
     * as false and visibilities as 0.
     */
    @Override
    public void setData(@Nullable com.heytap.usercenter.viewmodel.ItemAllOrdersVModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Observers of this binding learn that data changed. requestRebind then schedules
        // executeBindings instead of running it here, so several changes in a row end in one pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered under localFieldId reports a change.
     * Each case must name the same field that executeBindings registers under that number; a wrong
     * pairing would set the bit for the wrong view. An id with no case returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsShowShippingTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataOrderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataBtPayNowText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataShippingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataIsShowViewMore2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDataActionArrowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataActionArrowUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataRightButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeDataOrderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDataIsShowViewMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeDataInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDataClyOrderCardVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeDataOrderStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeDataBtPayNowVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeDataShippingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeDataViewMore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id that ObservableBoolean and ObservableField
     * report when set is called; any other property id is ignored. Returning true lets the base
     * class request a rebind. The bit is 1 shifted by the slot number: slot 0 gives 0x1.
     */
    private boolean onChangeDataIsShowShippingTime(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which executeBindings tests with mask 0x60002 to rebind the order time
     * text and the visibility of two views.
     */
    private boolean onChangeDataOrderTime(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBtPayNowText(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShippingText(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowViewMore2(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataActionArrowVisible(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataActionArrowUrl(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRightButtonVisible(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOrderText(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowViewMore(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInfo(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 1 << 12 = 0x1000; the matching read and apply blocks both use mask 0x61000.
     */
    private boolean onChangeDataClyOrderCardVisibility(androidx.databinding.ObservableField<java.lang.Integer> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOrderStatus(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBtPayNowVisibility(androidx.databinding.ObservableField<java.lang.Integer> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShippingTime(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, the highest field bit. Bit 17 (0x20000) is kept for a new model and
     * bit 18 (0x40000) for a full refresh, so no field handler may use them.
     */
    private boolean onChangeDataViewMore(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step. A change that arrives while the views
     * are being updated sets a new bit and leads to another pass, so it is never lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its observables is
        // null: null text, false flags and 0 visibilities.
        java.lang.String dataOrderTime = null;
        java.lang.String dataBtPayNowText = null;
        boolean dataIsShowShippingTime = false;
        java.lang.String dataShippingText = null;
        boolean dataIsShowViewMore2 = false;
        boolean dataActionArrowVisible = false;
        boolean dataRightButtonVisible = false;
        java.lang.String dataOrderText = null;
        boolean dataIsShowViewMore = false;
        java.lang.String dataInfo = null;
        java.lang.String dataOrderStatus = null;
        java.lang.String dataShippingTime = null;
        java.lang.String dataTitle = null;
        com.heytap.usercenter.viewmodel.ItemAllOrdersVModel data = mData;
        int dataBtPayNowVisibility = 0;
        int nullableDatumClyOrderCardVisibilityInt0 = 0;
        java.lang.String dataActionArrowUrl = null;
        java.lang.String nullableDatumViewMoreDatumViewMoreString = null;
        java.lang.Integer nullableDatumClyOrderCardVisibility = null;
        java.lang.Integer nullableDatumBtPayNowVisibility = null;
        boolean orderTimeNotEmpty = false;

        // 0x7ffff covers all nineteen bits, 0 to 18, so any pending change leads into the read
        // stage.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each read mask joins one field bit with bit 17 and bit 18. For example 0x60001 = 0x1
            // (isShowShippingTime changed) | 0x20000 (new model) | 0x40000 (full refresh), so a
            // field is re-read when it changed, when the model changed, or when everything was
            // invalidated.
            if ((dirtyFlags & 0x60001L) != 0) {
                        // read data != null ? data.isShowShippingTime : null
                        androidx.databinding.ObservableBoolean showShippingTime = null;
                        if (data != null) {
                            showShippingTime = data.isShowShippingTime();
                        }
                        // updateRegistration moves this binding's change listener for slot 0 onto
                        // the observable just read and drops it from any earlier one. With null it
                        // only unregisters. Without this step, changes to a new model's field
                        // would never reach onFieldChange.
                        updateRegistration(0, showShippingTime);
                        if (showShippingTime != null) {
                            dataIsShowShippingTime = showShippingTime.get();
                        }
            }
            // Example: calling set on orderTime leads to onFieldChange(1, ..., BR._all), which
            // sets 0x2. 0x2 & 0x60002 is non-zero, so only this read block and the apply block
            // with the same mask run; the other fields are neither read nor touched.
            if ((dirtyFlags & 0x60002L) != 0) {
                        // read data != null ? data.orderTime : null
                        androidx.databinding.ObservableField<java.lang.String> orderTime = null;
                        if (data != null) {
                            orderTime = data.getOrderTime();
                        }
                        updateRegistration(1, orderTime);
                        if (orderTime != null) {
                            dataOrderTime = orderTime.get();
                        }
                    // read Strings.isNotEmpty(data != null ? data.orderTime : null)
                        orderTimeNotEmpty = com.heytap.store.base.core.util.Strings.isNotEmpty(dataOrderTime);
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                        // read data != null ? data.btPayNowText : null
                        androidx.databinding.ObservableField<java.lang.String> btPayNowText = null;
                        if (data != null) {
                            btPayNowText = data.getBtPayNowText();
                        }
                        updateRegistration(2, btPayNowText);
                        if (btPayNowText != null) {
                            dataBtPayNowText = btPayNowText.get();
                        }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                        // read data != null ? data.shippingText : null
                        androidx.databinding.ObservableField<java.lang.String> shippingText = null;
                        if (data != null) {
                            shippingText = data.getShippingText();
                        }
                        updateRegistration(3, shippingText);
                        if (shippingText != null) {
                            dataShippingText = shippingText.get();
                        }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                        // read data != null ? data.isShowViewMore2 : null
                        androidx.databinding.ObservableBoolean showViewMore2 = null;
                        if (data != null) {
                            showViewMore2 = data.isShowViewMore2();
                        }
                        updateRegistration(4, showViewMore2);
                        if (showViewMore2 != null) {
                            dataIsShowViewMore2 = showViewMore2.get();
                        }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                        // read data != null ? data.actionArrowVisible : null
                        androidx.databinding.ObservableBoolean actionArrowVisible = null;
                        if (data != null) {
                            actionArrowVisible = data.getActionArrowVisible();
                        }
                        // Slot 5 holds the arrow's visibility flag; its picture URL uses the
                        // separate slot 6, so each can change without re-reading the other.
                        updateRegistration(5, actionArrowVisible);
                        if (actionArrowVisible != null) {
                            dataActionArrowVisible = actionArrowVisible.get();
                        }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                        // read data != null ? data.actionArrowUrl : null
                        androidx.databinding.ObservableField<java.lang.String> actionArrowUrl = null;
                        if (data != null) {
                            actionArrowUrl = data.getActionArrowUrl();
                        }
                        updateRegistration(6, actionArrowUrl);
                        if (actionArrowUrl != null) {
                            dataActionArrowUrl = actionArrowUrl.get();
                        }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                        // read data != null ? data.title : null
                        androidx.databinding.ObservableField<java.lang.String> title = null;
                        if (data != null) {
                            title = data.getTitle();
                        }
                        updateRegistration(7, title);
                        if (title != null) {
                            dataTitle = title.get();
                        }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                        // read data != null ? data.rightButtonVisible : null
                        androidx.databinding.ObservableBoolean rightButtonVisible = null;
                        if (data != null) {
                            rightButtonVisible = data.getRightButtonVisible();
                        }
                        updateRegistration(8, rightButtonVisible);
                        if (rightButtonVisible != null) {
                            dataRightButtonVisible = rightButtonVisible.get();
                        }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                        // read data != null ? data.orderText : null
                        androidx.databinding.ObservableField<java.lang.String> orderText = null;
                        if (data != null) {
                            orderText = data.getOrderText();
                        }
                        updateRegistration(9, orderText);
                        if (orderText != null) {
                            dataOrderText = orderText.get();
                        }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                        // read data != null ? data.isShowViewMore : null
                        androidx.databinding.ObservableBoolean showViewMore = null;
                        if (data != null) {
                            showViewMore = data.isShowViewMore();
                        }
                        updateRegistration(10, showViewMore);
                        if (showViewMore != null) {
                            dataIsShowViewMore = showViewMore.get();
                        }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                        // read data != null ? data.info : null
                        androidx.databinding.ObservableField<java.lang.String> info = null;
                        if (data != null) {
                            info = data.getInfo();
                        }
                        updateRegistration(11, info);
                        if (info != null) {
                            dataInfo = info.get();
                        }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                        // read data != null ? data.clyOrderCardVisibility : null
                        androidx.databinding.ObservableField<java.lang.Integer> clyOrderCardVisibility = null;
                        if (data != null) {
                            clyOrderCardVisibility = data.getClyOrderCardVisibility();
                        }
                        updateRegistration(12, clyOrderCardVisibility);
                        if (clyOrderCardVisibility != null) {
                            nullableDatumClyOrderCardVisibility = clyOrderCardVisibility.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data != null ? data.clyOrderCardVisibility : null)
                        nullableDatumClyOrderCardVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(nullableDatumClyOrderCardVisibility);
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                        // read data != null ? data.orderStatus : null
                        androidx.databinding.ObservableField<java.lang.String> orderStatus = null;
                        if (data != null) {
                            orderStatus = data.getOrderStatus();
                        }
                        updateRegistration(13, orderStatus);
                        if (orderStatus != null) {
                            dataOrderStatus = orderStatus.get();
                        }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                        // read data != null ? data.btPayNowVisibility : null
                        androidx.databinding.ObservableField<java.lang.Integer> btPayNowVisibility = null;
                        if (data != null) {
                            btPayNowVisibility = data.getBtPayNowVisibility();
                        }
                        updateRegistration(14, btPayNowVisibility);
                        if (btPayNowVisibility != null) {
                            nullableDatumBtPayNowVisibility = btPayNowVisibility.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data != null ? data.btPayNowVisibility : null)
                        dataBtPayNowVisibility = androidx.databinding.ViewDataBinding.safeUnbox(nullableDatumBtPayNowVisibility);
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                        // read data != null ? data.shippingTime : null
                        androidx.databinding.ObservableField<java.lang.String> shippingTime = null;
                        if (data != null) {
                            shippingTime = data.getShippingTime();
                        }
                        updateRegistration(15, shippingTime);
                        if (shippingTime != null) {
                            dataShippingTime = shippingTime.get();
                        }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                        // read data != null ? data.viewMore : null
                        androidx.databinding.ObservableField<java.lang.String> viewMore = null;
                        if (data != null) {
                            viewMore = data.getViewMore();
                        }
                        // The one viewMore string feeds the text of both tvViewMore and
                        // tvViewMore2.
                        updateRegistration(16, viewMore);
                        if (viewMore != null) {
                            nullableDatumViewMoreDatumViewMoreString = viewMore.get();
                        }
            }
        }
        // Each apply block uses the same mask as the read block that filled its locals, so it only
        // writes values computed in this pass.
        if ((dirtyFlags & 0x60002L) != 0) {

            // One orderTimeNotEmpty flag sets the visibility of both mboundView10 and tvOrderTime.
            // mboundView10 takes its text from orderText (bit 9), not from orderTime.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.mboundView10, orderTimeNotEmpty);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvOrderTime, orderTimeNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, dataOrderTime);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btPayNow, dataBtPayNowText);
        }
        // Runs only for bit 18, which comes from invalidateAll, either in the constructor or by a
        // later call. Click listeners and fonts are set here and nowhere else, so setData and
        // field changes leave them as they are.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.btPayNow.setOnClickListener(mCallback7);
            this.clyOrderCard.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            // One regular font value is shared by every text view except tvOrderStatus, which gets
            // a medium weight.
            com.heytap.store.businessbase.font.OppoFont sANS_TEXT_REGULAR_NORMALCom_heytap_store_businessbase_font_OppoFontNull = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;
            font.FontBindingAdapter.setFont(this.mboundView10, sANS_TEXT_REGULAR_NORMALCom_heytap_store_businessbase_font_OppoFontNull);
            font.FontBindingAdapter.setFont(this.mboundView8, sANS_TEXT_REGULAR_NORMALCom_heytap_store_businessbase_font_OppoFontNull);
            // The click listener goes on the RecyclerView itself and calls the same detail action
            // as the card, the status text and both view-more texts.
            this.orderRecycler.setOnClickListener(mCallback4);
            font.FontBindingAdapter.setFont(this.tvInfo, sANS_TEXT_REGULAR_NORMALCom_heytap_store_businessbase_font_OppoFontNull);
            font.FontBindingAdapter.setFont(this.tvOrderStatus, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.tvOrderStatus.setOnClickListener(mCallback3);
            font.FontBindingAdapter.setFont(this.tvOrderTime, sANS_TEXT_REGULAR_NORMALCom_heytap_store_businessbase_font_OppoFontNull);
            font.FontBindingAdapter.setFont(this.tvShippingTime, sANS_TEXT_REGULAR_NORMALCom_heytap_store_businessbase_font_OppoFontNull);
            font.FontBindingAdapter.setFont(this.tvTitle, sANS_TEXT_REGULAR_NORMALCom_heytap_store_businessbase_font_OppoFontNull);
            font.FontBindingAdapter.setFont(this.tvViewMore, sANS_TEXT_REGULAR_NORMALCom_heytap_store_businessbase_font_OppoFontNull);
            this.tvViewMore.setOnClickListener(mCallback5);
            font.FontBindingAdapter.setFont(this.tvViewMore2, sANS_TEXT_REGULAR_NORMALCom_heytap_store_businessbase_font_OppoFontNull);
            this.tvViewMore2.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // The value comes from safeUnbox, so it is 0 when the model or its field is null.
            this.btPayNow.setVisibility(dataBtPayNowVisibility);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            this.clyOrderCard.setVisibility(nullableDatumClyOrderCardVisibilityInt0);
        }
        // Visibility (bit 5) and image (bit 6) of ivActionArrow are applied in separate blocks, so
        // either can change on its own.
        if ((dirtyFlags & 0x60020L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrInvisible(this.ivActionArrow, dataActionArrowVisible);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // Size.parseSize accepts '*' as the separator, so "24*24" gives a 24 by 24 size. It is
            // parsed again each time this block runs. The other adapter arguments are passed as
            // null.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivActionArrow, dataActionArrowUrl, null, null, android.util.Size.parseSize("24*24"), null);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // One rightButtonVisible flag sets both ivArrow and tvInfo, so the arrow and the info
            // text always show or hide together.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrInvisible(this.ivArrow, dataRightButtonVisible);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrInvisible(this.tvInfo, dataRightButtonVisible);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataOrderText);
        }
        // isShowShippingTime sets the visibility of both mboundView8 and tvShippingTime. Their
        // texts come from different fields: shippingText (bit 3) and shippingTime (bit 15).
        if ((dirtyFlags & 0x60001L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.mboundView8, dataIsShowShippingTime);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvShippingTime, dataIsShowShippingTime);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataShippingText);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, dataInfo);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, dataOrderStatus);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingTime, dataShippingTime);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvViewMore, dataIsShowViewMore);
        }
        // Both view-more texts are rewritten together because they share the viewMore value; their
        // visibilities come from the separate flags isShowViewMore and isShowViewMore2.
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewMore, nullableDatumViewMoreDatumViewMoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewMore2, nullableDatumViewMoreDatumViewMoreString);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.tvViewMore2, dataIsShowViewMore2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the constructor. 1 is mboundView1 and calls actionMenu. 2 to 6 are the
        // card, tvOrderStatus, orderRecycler, tvViewMore and tvViewMore2, and all call
        // actionOrdersDetail. 7 is btPayNow and calls actionClick. Any other id falls through and
        // does nothing.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // data.actionClick()
                com.heytap.usercenter.viewmodel.ItemAllOrdersVModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // mData is read once into a local, so the null check and the call use the same
                // model even if setData replaces it between them. A click made while no model is
                // set does nothing.
                if (dataJavaLangObjectNull) {


                    data.actionClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data.actionOrdersDetail()
                com.heytap.usercenter.viewmodel.ItemAllOrdersVModel data_1 = mData;
                // data != null
                boolean data_1JavaLangObjectNull = false;
                // data != null
                data_1JavaLangObjectNull = (data_1) != (null);
                if (data_1JavaLangObjectNull) {


                    data_1.actionOrdersDetail();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // data.actionOrdersDetail()
                com.heytap.usercenter.viewmodel.ItemAllOrdersVModel data_2 = mData;
                // data != null
                boolean data_2JavaLangObjectNull = false;
                // data != null
                data_2JavaLangObjectNull = (data_2) != (null);
                if (data_2JavaLangObjectNull) {


                    data_2.actionOrdersDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data.actionOrdersDetail()
                com.heytap.usercenter.viewmodel.ItemAllOrdersVModel data_3 = mData;
                // data != null
                boolean data_3JavaLangObjectNull = false;
                // data != null
                data_3JavaLangObjectNull = (data_3) != (null);
                if (data_3JavaLangObjectNull) {


                    data_3.actionOrdersDetail();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // data.actionOrdersDetail()
                com.heytap.usercenter.viewmodel.ItemAllOrdersVModel data_4 = mData;
                // data != null
                boolean data_4JavaLangObjectNull = false;
                // data != null
                data_4JavaLangObjectNull = (data_4) != (null);
                if (data_4JavaLangObjectNull) {


                    data_4.actionOrdersDetail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data.actionOrdersDetail()
                com.heytap.usercenter.viewmodel.ItemAllOrdersVModel data_5 = mData;
                // data != null
                boolean data_5JavaLangObjectNull = false;
                // data != null
                data_5JavaLangObjectNull = (data_5) != (null);
                if (data_5JavaLangObjectNull) {


                    data_5.actionOrdersDetail();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // data.actionMenu()
                com.heytap.usercenter.viewmodel.ItemAllOrdersVModel data_6 = mData;
                // data != null
                boolean data_6JavaLangObjectNull = false;
                // data != null
                data_6JavaLangObjectNull = (data_6) != (null);
                if (data_6JavaLangObjectNull) {


                    // Only the view at slot 1 leads to actionMenu; every other clickable view
                    // except the pay button leads to actionOrdersDetail.
                    data_6.actionMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isShowShippingTime
        flag 1 (0x2L): data.orderTime
        flag 2 (0x4L): data.btPayNowText
        flag 3 (0x8L): data.shippingText
        flag 4 (0x10L): data.isShowViewMore2
        flag 5 (0x20L): data.actionArrowVisible
        flag 6 (0x40L): data.actionArrowUrl
        flag 7 (0x80L): data.title
        flag 8 (0x100L): data.rightButtonVisible
        flag 9 (0x200L): data.orderText
        flag 10 (0x400L): data.isShowViewMore
        flag 11 (0x800L): data.info
        flag 12 (0x1000L): data.clyOrderCardVisibility
        flag 13 (0x2000L): data.orderStatus
        flag 14 (0x4000L): data.btPayNowVisibility
        flag 15 (0x8000L): data.shippingTime
        flag 16 (0x10000L): data.viewMore
        flag 17 (0x20000L): data
        flag 18 (0x40000L): null
    flag mapping end*/
}
