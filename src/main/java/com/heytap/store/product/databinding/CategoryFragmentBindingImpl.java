/*
 * Binds the category_fragment layout to a CategoryVMViewModel: the constructor locates the views,
 * invalidateAll schedules a first pass, and executeBindings copies the view model's observable
 * values into the views. Pending work is kept as bits in mDirtyFlags: setData sets the data bit,
 * observable callbacks go through onFieldChange to one bit each, and invalidateAll sets a bit that
 * forces every block. executeBindings takes and clears the bits under the instance lock,
 * re-registers each observable it reads by slot, applies only the updates whose bits are set, then
 * runs the included search-bar binding.
 */
package com.heytap.store.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.BR;
import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;

public class CategoryFragmentBindingImpl extends CategoryFragmentBinding {

    /**
     * Sized 27, one slot per binding index 0..26 that mapBindings fills. The include entry says
     * the view at index 2 (clyBar) holds widget_search_layout, whose binding lands at index 11
     * (includeCategorySearchBar).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to indices 12..26 for views found by id; none of these views gets an
     * expression update in executeBindings, they are only exposed through the base class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(2, 
            new String[] {"widget_search_layout"},
            new int[] {11},
            new int[] {com.heytap.store.product.R.layout.widget_search_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.heytap.store.product.R.id.iv_home_logo, 12);
        sViewsWithIds.put(com.heytap.store.product.R.id.cv_cart, 13);
        sViewsWithIds.put(com.heytap.store.product.R.id.iv_cart_dot, 14);
        sViewsWithIds.put(com.heytap.store.product.R.id.sw_layout, 15);
        sViewsWithIds.put(com.heytap.store.product.R.id.category_fragment_appbar, 16);
        sViewsWithIds.put(com.heytap.store.product.R.id.toolbarLayout, 17);
        sViewsWithIds.put(com.heytap.store.product.R.id.main_category_title, 18);
        sViewsWithIds.put(com.heytap.store.product.R.id.rl_cb_view, 19);
        sViewsWithIds.put(com.heytap.store.product.R.id.cb_view, 20);
        sViewsWithIds.put(com.heytap.store.product.R.id.fl_category_title, 21);
        sViewsWithIds.put(com.heytap.store.product.R.id.recyclerView_category_title, 22);
        sViewsWithIds.put(com.heytap.store.product.R.id.iv_shadow_shade, 23);
        sViewsWithIds.put(com.heytap.store.product.R.id.viewpager2_category, 24);
        sViewsWithIds.put(com.heytap.store.product.R.id.fly_skeleton, 25);
        sViewsWithIds.put(com.heytap.store.product.R.id.fragment_status_view, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views at indices 4, 6, 7 and 8 receive bound values or a listener but have no public field
     * in the base class, so they are held privately here; index 0 is the root.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // variables
    private OnClickListenerImpl mDataActionFilterAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's hierarchy once and returns an array of 27 views or bindings
     * indexed as sIncludes and sViewsWithIds describe.
     */
    public CategoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CategoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed as local field count gives observable slots 0..9, matching the
        // updateRegistration slots 0..8 in executeBindings and case 9 in onFieldChange. Each
        // argument is cast from a fixed index, so the indices must stay in step with the layout.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[25]
            , (com.heytap.store.product.views.widgets.FragmentStatusView) bindings[26]
            , (com.heytap.store.product.databinding.WidgetSearchLayoutBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        // Clears the tags that mapBindings used to locate bound views, leaving each view's tag
        // free for other code.
        this.clyBar.setTag(null);
        this.filter.setTag(null);
        // Marks the included search-bar binding as contained in this one.
        setContainedBinding(this.includeCategorySearchBar);
        this.ivCartBg.setTag(null);
        this.ivCompare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvRecommendBanner.setTag(null);
        this.statusBar.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns it.
        setRootTag(root);
        // Replaces the field's all-ones start value with the full-invalidate bit and schedules the
        // first pass, so every bound view is populated even before setData is called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 0x800 alone is enough because every view-updating mask in
     * executeBindings contains it, and it alone triggers the font setup. The included binding is
     * invalidated as well so both layouts refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        includeCategorySearchBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included one has unapplied changes; the flags are read under
     * the same lock that setData and the change handlers use when writing them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCategorySearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.data is accepted; any other id returns false and changes nothing. A value that is
     * not a CategoryVMViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.heytap.store.product.viewmodels.category.CategoryVMViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400 with no equality check, so passing the same view model again still re-reads
     * every observable on the next pass. Null is accepted, and then each bound view receives its
     * default: null text or drawable, false or null visibility, top padding 0 and no click
     * listener. notifyPropertyChanged informs observers of this binding's data property, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setData(@Nullable com.heytap.store.product.viewmodels.category.CategoryVMViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so it follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCategorySearchBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Each handler sets one bit and
     * returns true only for BR._all, the id an ObservableField or ObservableBoolean reports on
     * set; a true result makes the base class request a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataFilterBgVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataChatButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataCategoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataCompareBgVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataFilterDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeDataFilterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataIsRecommendVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDataFilterBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataRecommendTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeIncludeCategorySearchBar((com.heytap.store.product.databinding.WidgetSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: data.filterBgVisible.set(true) arrives with fieldId BR._all and sets 0x1, so the
     * next pass runs only the 0xc01 blocks, re-reading filterBgVisible and updating mboundView8's
     * visibility.
     */
    private boolean onChangeDataFilterBgVisible(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataChatButton(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCategoryTitle(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCompareBgVisible(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFilterDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFilterTitle(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsRecommendVisible(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFilterBg(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRecommendTitle(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x200. That bit lies outside every mask in executeBindings (0xdff
     * leaves it out), so it only keeps hasPendingBindings true until the next pass clears it; the
     * included layout itself is refreshed by executeBindingsOn.
     */
    private boolean onChangeIncludeCategorySearchBar(com.heytap.store.product.databinding.WidgetSearchLayoutBinding IncludeCategorySearchBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block's mask joins its own bit with 0x400 (data replaced) and 0x800 (full invalidate),
     * e.g. 0xc02 = 0x800 | 0x400 | 0x2. After setData every observable is re-read, while a change
     * to data.chatButton alone (0x2) re-reads only chatButton and resets ivCartBg's content
     * description.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a change signalled during this pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataIsRecommendVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataChatButton = null;
        java.lang.String dataRecommendTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataFilterBg = null;
        boolean dataFilterBgVisibleGet = false;
        androidx.databinding.ObservableBoolean dataFilterBgVisible = null;
        android.graphics.drawable.Drawable dataFilterDrawableGet = null;
        int dataPaddingTop = 0;
        // mData is read once, so the whole pass uses a single view model reference even if setData
        // runs meanwhile.
        com.heytap.store.product.viewmodels.category.CategoryVMViewModel data = mData;
        boolean dataCompareBgVisibleGet = false;
        java.lang.String dataFilterTitleGet = null;
        java.lang.String dataChatButtonGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataFilterTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsRecommendVisible = null;
        java.lang.String dataFilterBgGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataCategoryTitle = null;
        androidx.databinding.ObservableBoolean dataCompareBgVisible = null;
        java.lang.String dataCategoryTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataRecommendTitle = null;
        OnClickListenerImpl dataActionFilterAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> dataFilterDrawable = null;

        // 0xdff is every bit except 0x200, so a pass caused only by the included binding skips all
        // the reads here.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each read block looks up the observable (null when data is null), then
            // updateRegistration moves that slot's listener onto it and off any observable from an
            // earlier view model, so later set calls come back through onFieldChange.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (data != null) {
                        // read data.filterBgVisible
                        dataFilterBgVisible = data.getFilterBgVisible();
                    }
                    updateRegistration(0, dataFilterBgVisible);


                    // With a null observable the primitive default false is what reaches
                    // mboundView8.
                    if (dataFilterBgVisible != null) {
                        // read data.filterBgVisible.get()
                        dataFilterBgVisibleGet = dataFilterBgVisible.get();
                    }
            }
            // No observable is involved here: paddingTop and the click listener depend only on the
            // data reference, so they refresh only on setData or a full invalidate.
            if ((dirtyFlags & 0xc00L) != 0) {



                    // The listener object is created once and reused, with setValue pointing it at
                    // the current view model. When data is null this is skipped, and null is
                    // installed as mboundView7's click listener below.
                    if (data != null) {
                        // read data.PaddingTop
                        dataPaddingTop = data.getPaddingTop();
                        // data.actionFilter(android.view.View)
                        dataActionFilterAndroidViewViewOnClickListener = (((mDataActionFilterAndroidViewViewOnClickListener == null) ? (mDataActionFilterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataActionFilterAndroidViewViewOnClickListener).setValue(data));
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (data != null) {
                        // read data.chatButton
                        dataChatButton = data.getChatButton();
                    }
                    updateRegistration(1, dataChatButton);


                    if (dataChatButton != null) {
                        // read data.chatButton.get()
                        dataChatButtonGet = dataChatButton.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (data != null) {
                        // read data.categoryTitle
                        dataCategoryTitle = data.getCategoryTitle();
                    }
                    updateRegistration(2, dataCategoryTitle);


                    if (dataCategoryTitle != null) {
                        // read data.categoryTitle.get()
                        dataCategoryTitleGet = dataCategoryTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (data != null) {
                        // read data.compareBgVisible
                        dataCompareBgVisible = data.getCompareBgVisible();
                    }
                    updateRegistration(3, dataCompareBgVisible);


                    if (dataCompareBgVisible != null) {
                        // read data.compareBgVisible.get()
                        dataCompareBgVisibleGet = dataCompareBgVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (data != null) {
                        // read data.filterDrawable
                        dataFilterDrawable = data.getFilterDrawable();
                    }
                    updateRegistration(4, dataFilterDrawable);


                    if (dataFilterDrawable != null) {
                        // read data.filterDrawable.get()
                        dataFilterDrawableGet = dataFilterDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (data != null) {
                        // read data.filterTitle
                        dataFilterTitle = data.getFilterTitle();
                    }
                    updateRegistration(5, dataFilterTitle);


                    if (dataFilterTitle != null) {
                        // read data.filterTitle.get()
                        dataFilterTitleGet = dataFilterTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (data != null) {
                        // read data.isRecommendVisible
                        dataIsRecommendVisible = data.isRecommendVisible();
                    }
                    updateRegistration(6, dataIsRecommendVisible);


                    if (dataIsRecommendVisible != null) {
                        // read data.isRecommendVisible.get()
                        dataIsRecommendVisibleGet = dataIsRecommendVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (data != null) {
                        // read data.filterBg
                        dataFilterBg = data.getFilterBg();
                    }
                    updateRegistration(7, dataFilterBg);


                    if (dataFilterBg != null) {
                        // read data.filterBg.get()
                        dataFilterBgGet = dataFilterBg.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the recommendTitle bit; its leading digit differs
            // from the other masks only because that bit is above 0xff.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (data != null) {
                        // read data.recommendTitle
                        dataRecommendTitle = data.getRecommendTitle();
                    }
                    updateRegistration(8, dataRecommendTitle);


                    if (dataRecommendTitle != null) {
                        // read data.recommendTitle.get()
                        dataRecommendTitleGet = dataRecommendTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Fonts are applied only on a full invalidate (bit 0x800, from the constructor or
            // invalidateAll), since they do not depend on the view model.
            font.FontBindingAdapter.setFont(this.filter, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.mboundView4, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.mboundView6, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filter, dataFilterTitleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // View.setContentDescription exists from API level 4; getBuildSdkInt reports the
            // platform level the app is running on.
            if (getBuildSdkInt() >= 4) {
                this.ivCartBg.setContentDescription(dataChatButtonGet);
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // ivCompare is driven by two observables, compareBgVisible for its visibility and
            // filterBg for the image URL below, each refreshed independently by its own bit.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.ivCompare, dataCompareBgVisibleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivCompare, dataFilterBgGet, null, null, null, null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // One isRecommendVisible value drives both the recommend title text and the recommend
            // banner list, so the two always change together.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.mboundView4, dataIsRecommendVisibleGet);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.rvRecommendBanner, dataIsRecommendVisibleGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataRecommendTitleGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataCategoryTitleGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both updates share the 0xc00 mask because both come straight from the data
            // reference; only the top padding is supplied to bindPadding.
            this.mboundView7.setOnClickListener(dataActionFilterAndroidViewViewOnClickListener);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindPadding(this.statusBar, null, dataPaddingTop, null, null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.mboundView8, dataFilterBgVisibleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, dataFilterDrawableGet);
        }
        // Runs the included search-bar binding's pending work in the same pass, after this
        // layout's own views.
        executeBindingsOn(includeCategorySearchBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model of the last pass; the same listener object stays on mboundView7 across
         * passes and only this reference changes.
         */
        private com.heytap.store.product.viewmodels.category.CategoryVMViewModel value;
        public OnClickListenerImpl setValue(com.heytap.store.product.viewmodels.category.CategoryVMViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller install a null listener instead of
            // one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            // Calls the view model first, then reports the click to the auto-track helper; value
            // is non-null for listeners installed by executeBindings because setValue returns null
            // otherwise.
            this.value.actionFilter(view);
            AutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.filterBgVisible
        flag 1 (0x2L): data.chatButton
        flag 2 (0x4L): data.categoryTitle
        flag 3 (0x8L): data.compareBgVisible
        flag 4 (0x10L): data.filterDrawable
        flag 5 (0x20L): data.filterTitle
        flag 6 (0x40L): data.isRecommendVisible
        flag 7 (0x80L): data.filterBg
        flag 8 (0x100L): data.recommendTitle
        flag 9 (0x200L): includeCategorySearchBar
        flag 10 (0x400L): data
        flag 11 (0x800L): null
    flag mapping end*/
}
