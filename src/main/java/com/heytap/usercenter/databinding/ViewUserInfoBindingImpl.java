/*
 * Binds a UserInfoView model to a user-info layout: it shows or hides the logged-in and logged-out
 * areas, loads the avatar and background images, fills two text views, applies fonts and sends
 * clicks back to the model. Changes come in through setData or through five observable fields, and
 * each sets a bit in mDirtyFlags by way of onFieldChange. executeBindings takes and clears those
 * bits under the object lock, then updates only the views whose mask matches. Clicks pass through
 * twelve OnClickListener wrappers built in the constructor, each holding an id that
 * _internalCallbackOnClick maps to a model action.
 */
package com.heytap.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.usercenter.BR;
import com.heytap.usercenter.R;
import com.heytap.usercenter.generated.callback.OnClickListener;
import com.heytap.usercenter.view.UserInfoView;

import font.FontBindingAdapter;

public class ViewUserInfoBindingImpl extends ViewUserInfoBinding implements OnClickListener.Listener {

    /**
     * Null is passed to mapBindings as the included-layouts table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids that have no binding expressions to slots 15 and 16 of the 17-slot view
     * array the constructor passes to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bits: 1 bgRes, 2 userName, 4 avatarUrl, 8 isLogin, 16 userInfo, 32 data, 64 full rebind
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView ivBackground;
    @NonNull
    private final LinearLayout llVipCenter;
    @NonNull
    private final LinearLayout llNotLogin;
    @NonNull
    private final LinearLayout llNameArea;
    @NonNull
    private final LinearLayout llLogin;
    /**
     * Each listener wraps this binding with a fixed id. A click calls _internalCallbackOnClick
     * with that id, so the id, not the field name, decides which model action runs. They are
     * created once in the constructor and attached to views only on a full rebind (bit 64).
     */
    @Nullable
    private final View.OnClickListener mVipCenterLayoutClickListener;
    @Nullable
    private final View.OnClickListener mUserInfoClickListener;
    @Nullable
    private final View.OnClickListener mAvatarClickListener;
    @Nullable
    private final View.OnClickListener mSignInClickListener;
    @Nullable
    private final View.OnClickListener mVipLevelJoinClickListener;
    @Nullable
    private final View.OnClickListener mNotLoginClickListener;
    @Nullable
    private final View.OnClickListener mFriendClickListener;
    @Nullable
    private final View.OnClickListener mVipLevelCenterClickListener;
    @Nullable
    private final View.OnClickListener mVipLevelBackgroundClickListener;
    @Nullable
    private final View.OnClickListener mUserNameClickListener;
    @Nullable
    private final View.OnClickListener mLoginClickListener;
    @Nullable
    private final View.OnClickListener mNameAreaClickListener;

    /**
     * Called from onFieldChange for slot 2. Only a whole-object change (BR._all) marks avatar bit
     * 4, and returning true tells the binding library to schedule a rebind. Any other property id
     * returns false and nothing is redrawn.
     */
    private boolean onChangeDataAvatarUrl(ObservableField<String> observableField, int i2) {
        if (i2 != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0: marks bit 1 so executeBindings re-reads the background resource.
     */
    private boolean onChangeDataBgRes(ObservableInt observableInt, int i2) {
        if (i2 != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 3: marks bit 8, which drives the visibility of the avatar and both login layouts.
     */
    private boolean onChangeDataIsLogin(ObservableBoolean observableBoolean, int i2) {
        if (i2 != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4: marks bit 16 for the user-info text.
     */
    private boolean onChangeDataUserInfo(ObservableField<String> observableField, int i2) {
        if (i2 != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 1: marks bit 2 for the user-name text.
     */
    private boolean onChangeDataUserName(ObservableField<String> observableField, int i2) {
        if (i2 != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Receives the id stored in the clicked OnClickListener. Ids 1 to 8 (the not-login, friend,
     * name area, sign-in, login, avatar, user name and user info listeners) all call
     * actionUserName. A click while mData is null does nothing, and an unknown id falls to
     * default.
     */
    @Override // com.heytap.usercenter.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i2, View view) {
        switch (i2) {
            case 1:
                UserInfoView userInfoView = this.mData;
                if (userInfoView != null) {
                    userInfoView.actionUserName();
                    return;
                }
                return;
            case 2:
                UserInfoView userInfoView2 = this.mData;
                if (userInfoView2 != null) {
                    userInfoView2.actionUserName();
                    return;
                }
                return;
            case 3:
                UserInfoView userInfoView3 = this.mData;
                if (userInfoView3 != null) {
                    userInfoView3.actionUserName();
                    return;
                }
                return;
            case 4:
                UserInfoView userInfoView4 = this.mData;
                if (userInfoView4 != null) {
                    userInfoView4.actionUserName();
                    return;
                }
                return;
            case 5:
                UserInfoView userInfoView5 = this.mData;
                if (userInfoView5 != null) {
                    userInfoView5.actionUserName();
                    return;
                }
                return;
            case 6:
                UserInfoView userInfoView6 = this.mData;
                if (userInfoView6 != null) {
                    userInfoView6.actionUserName();
                    return;
                }
                return;
            case 7:
                UserInfoView userInfoView7 = this.mData;
                if (userInfoView7 != null) {
                    userInfoView7.actionUserName();
                    return;
                }
                return;
            case 8:
                UserInfoView userInfoView8 = this.mData;
                if (userInfoView8 != null) {
                    userInfoView8.actionUserName();
                    return;
                }
                return;
            // Ids 9 to 12 (VIP background, VIP center layout, VIP level center and VIP join
            // listeners) call actionVipCenter instead.
            case 9:
                UserInfoView userInfoView9 = this.mData;
                if (userInfoView9 != null) {
                    userInfoView9.actionVipCenter();
                    return;
                }
                return;
            case 10:
                UserInfoView userInfoView10 = this.mData;
                if (userInfoView10 != null) {
                    userInfoView10.actionVipCenter();
                    return;
                }
                return;
            case 11:
                UserInfoView userInfoView11 = this.mData;
                if (userInfoView11 != null) {
                    userInfoView11.actionVipCenter();
                    return;
                }
                return;
            case 12:
                UserInfoView userInfoView12 = this.mData;
                if (userInfoView12 != null) {
                    userInfoView12.actionVipCenter();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Copies and clears the dirty bits under the lock first, so a change flagged while views are
     * being updated goes into a fresh set of bits for the next pass instead of being lost.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j2;
        int i2;
        String str;
        String str2;
        int i3;
        boolean z;
        boolean z2;
        String str3;
        String str4;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserInfoView userInfoView = this.mData;
        // 127 covers all seven bits. If none is set, every value falls back to null, 0 or false,
        // and the later blocks skip too, since each of their masks lies within 127.
        if ((127 & j2) != 0) {
            // Each mask is 96 (data bit 32 plus full-rebind bit 64) plus the field's own bit, so
            // 97 = 64 + 32 + 1 for the background. Example: setData sets bit 32, so all five
            // fields are re-read and re-registered; a change in only userName sets bit 2, and only
            // the 98 block runs.
            if ((j2 & 97) != 0) {
                ObservableInt bgRes = userInfoView != null ? userInfoView.getBgRes() : null;
                // Re-registering slot 0 moves the change listener to the current model's
                // ObservableInt, so a replaced model's old field stops reaching onFieldChange.
                // With a null model the value stays 0.
                updateRegistration(0, bgRes);
                i3 = bgRes != null ? bgRes.get() : 0;
            } else {
                i3 = 0;
            }
            if ((j2 & 98) != 0) {
                ObservableField<String> userName = userInfoView != null ? userInfoView.getUserName() : null;
                updateRegistration(1, userName);
                if (userName != null) {
                    str4 = userName.get();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            if ((j2 & 100) != 0) {
                ObservableField<String> avatarUrl = userInfoView != null ? userInfoView.getAvatarUrl() : null;
                updateRegistration(2, avatarUrl);
                if (avatarUrl != null) {
                    str3 = avatarUrl.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j2 & 104) != 0) {
                // When isLogin is null or false, z is false and z2 true, so the logged-out layout
                // shows and the avatar and logged-in layout are gone.
                ObservableBoolean isLogin = userInfoView != null ? userInfoView.isLogin() : null;
                updateRegistration(3, isLogin);
                boolean z3 = isLogin != null ? isLogin.get() : false;
                z2 = !z3;
                z = z3;
            } else {
                z = false;
                z2 = false;
            }
            if ((j2 & 112) != 0) {
                ObservableField<String> userInfo = userInfoView != null ? userInfoView.getUserInfo() : null;
                updateRegistration(4, userInfo);
                if (userInfo != null) {
                    str = userInfo.get();
                } else {
                    str = null;
                }
                // The locals are shuffled here: str2 ends up holding the avatar URL, str3 the user
                // name and str the user-info text, which is what the blocks below read.
                str2 = str3;
                i2 = i3;
                str3 = str4;
            } else {
                i2 = i3;
                str2 = str3;
                str3 = str4;
                str = null;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            i2 = 0;
            z = false;
            z2 = false;
        }
        // Visibility is written only under the same 104 mask that computed z and z2, so their
        // false defaults from the else branches never reach the views.
        if ((j2 & 104) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.ivAvatar, z);
            ViewBindingAdapter.bindVisibleOrGone(this.llNotLogin, z2);
            ViewBindingAdapter.bindVisibleOrGone(this.llLogin, z);
        }
        // Listeners and fonts are set only when bit 64 is on, which invalidateAll sets. setData
        // alone (bit 32) never reattaches them.
        if ((j2 & 64) != 0) {
            this.ivAvatar.setOnClickListener(this.mAvatarClickListener);
            this.llVipCenter.setOnClickListener(this.mVipCenterLayoutClickListener);
            this.llNotLogin.setOnClickListener(this.mNotLoginClickListener);
            this.llNameArea.setOnClickListener(this.mNameAreaClickListener);
            this.llLogin.setOnClickListener(this.mLoginClickListener);
            FontBindingAdapter.setFont(this.tvFriend, OppoFont.SANS_TEXT_MEDIUM_500);
            this.tvFriend.setOnClickListener(this.mFriendClickListener);
            FontBindingAdapter.setFont(this.tvSignIn, OppoFont.SANS_TEXT_MEDIUM_500);
            this.tvSignIn.setOnClickListener(this.mSignInClickListener);
            FontBindingAdapter.setFont(this.tvUserInfo, OppoFont.SANS_TEXT_MEDIUM_500);
            this.tvUserInfo.setOnClickListener(this.mUserInfoClickListener);
            FontBindingAdapter.setFont(this.tvUserName, OppoFont.SANS_TEXT_MEDIUM_500);
            this.tvUserName.setOnClickListener(this.mUserNameClickListener);
            this.vipLevelBackground.setOnClickListener(this.mVipLevelBackgroundClickListener);
            FontBindingAdapter.setFont(this.vipLevelCenter, OppoFont.SANS_TEXT_MEDIUM_500);
            this.vipLevelCenter.setOnClickListener(this.mVipLevelCenterClickListener);
            FontBindingAdapter.setFont(this.vipLevelIcon, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.vipLevelJoin, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.vipLevelJoin.setOnClickListener(this.mVipLevelJoinClickListener);
        }
        if ((j2 & 100) != 0) {
            // The same not-logged-in drawable is fetched twice and passed as both of the adapter's
            // drawable arguments.
            ImageBindingAdapter.bindCircleUrl(this.ivAvatar, str2, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_me_not_login_avatar), AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_me_not_login_avatar));
        }
        if ((j2 & 97) != 0) {
            // A null bgRes passes resource id 0 here.
            ImageBindingAdapter.bindSquareDrawableRes(this.ivBackground, i2);
        }
        if ((j2 & 112) != 0) {
            TextViewBindingAdapter.setText(this.tvUserInfo, str);
        }
        if ((j2 & 98) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, str3);
        }
    }

    /**
     * True while any bit is set, such as between a setData or field change and the next
     * executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with the full-rebind bit 64 instead of OR-ing it in. Every mask includes
     * 64, so the next pass rebinds everything.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * The first argument is the slot given to updateRegistration in executeBindings (0 bgRes, 1
     * userName, 2 avatarUrl, 3 isLogin, 4 userInfo), and the casts rely on that pairing. Any other
     * slot returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 == 0) {
            return onChangeDataBgRes((ObservableInt) obj, i3);
        }
        if (i2 == 1) {
            return onChangeDataUserName((ObservableField) obj, i3);
        }
        if (i2 == 2) {
            return onChangeDataAvatarUrl((ObservableField) obj, i3);
        }
        if (i2 == 3) {
            return onChangeDataIsLogin((ObservableBoolean) obj, i3);
        }
        if (i2 != 4) {
            return false;
        }
        return onChangeDataUserInfo((ObservableField) obj, i3);
    }

    /**
     * The field is assigned before bit 32 is set, so a rebind that sees the flag reads the new
     * model. Bit 32 is inside every value mask, so all five observables are re-read from it.
     */
    @Override // com.heytap.usercenter.databinding.ViewUserInfoBinding
    public void setData(@Nullable UserInfoView userInfoView) {
        this.mData = userInfoView;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Accepts only the data variable. Any other id returns false and changes nothing, and an
     * object that is not a UserInfoView makes the cast throw ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, @Nullable Object obj) {
        if (BR.data != i2) {
            return false;
        }
        setData((UserInfoView) obj);
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cly_user_info, 15);
        sparseIntArray.put(R.id.ic_vip_arrow, 16);
    }

    /**
     * mapBindings walks the inflated view tree into an array of 17 slots, using the id table above
     * for slots 15 and 16.
     */
    public ViewUserInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private ViewUserInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 5 passed up is the number of observable slots this binding can register, matching
        // ids 0 to 4 in onFieldChange. The array entries fill the superclass's view fields in the
        // order its constructor takes them.
        super(dataBindingComponent, view, 5, (ConstraintLayout) objArr[15], (AppCompatImageView) objArr[16], (AppCompatImageView) objArr[7], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[9], (RelativeLayout) objArr[11], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[14]);
        // This all-ones value is replaced by 64 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate each bound view.
        this.ivAvatar.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        this.ivBackground = appCompatImageView;
        appCompatImageView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[12];
        this.llVipCenter = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[2];
        this.llNotLogin = linearLayout2;
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) objArr[4];
        this.llNameArea = linearLayout3;
        linearLayout3.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout) objArr[6];
        this.llLogin = linearLayout4;
        linearLayout4.setTag(null);
        this.tvFriend.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvUserInfo.setTag(null);
        this.tvUserName.setTag(null);
        this.vipLevelBackground.setTag(null);
        this.vipLevelCenter.setTag(null);
        this.vipLevelIcon.setTag(null);
        this.vipLevelJoin.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        // Each listener id must match a case in _internalCallbackOnClick; changing an id reroutes
        // that view's click.
        this.mVipCenterLayoutClickListener = new OnClickListener(this, 10);
        this.mUserInfoClickListener = new OnClickListener(this, 8);
        this.mAvatarClickListener = new OnClickListener(this, 6);
        this.mSignInClickListener = new OnClickListener(this, 4);
        this.mVipLevelJoinClickListener = new OnClickListener(this, 12);
        this.mFriendClickListener = new OnClickListener(this, 2);
        this.mNameAreaClickListener = new OnClickListener(this, 3);
        this.mVipLevelCenterClickListener = new OnClickListener(this, 11);
        this.mVipLevelBackgroundClickListener = new OnClickListener(this, 9);
        this.mUserNameClickListener = new OnClickListener(this, 7);
        this.mLoginClickListener = new OnClickListener(this, 5);
        this.mNotLoginClickListener = new OnClickListener(this, 1);
        // Schedules the first full pass, so fonts, listeners and all values are applied.
        invalidateAll();
    }
}
