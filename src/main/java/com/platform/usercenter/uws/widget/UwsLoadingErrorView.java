/*
 * Overlay that shows either a loading indicator or an error screen, and hides itself on success.
 * The loading indicator is a built-in progress bar or animation, or a caller-supplied fragment;
 * the error screen has a status animation, a message and a refresh button. State lives in the
 * view's tag as a Boolean finish flag: startLoading clears it, endLoading sets it and isLoading
 * reads it back. endLoading(int) turns raw codes from the WebView layer into an AnimaType and
 * default message, then endLoading(AnimaType, String) lays out the error screen, switching to the
 * no-network screen whenever the device is offline. The refresh listener is read by endLoading and
 * the custom-fragment flag by startLoading, so both take effect only from the next such call.
 */
package com.platform.usercenter.uws.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.coui.appcompat.progressbar.COUICircleProgressBar;
import com.oplus.anim.EffectiveAnimationView;
import com.platform.usercenter.bizuws.R;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.net.NetInfoHelper;
import com.platform.usercenter.tools.os.UCOSVersionUtil;
import com.platform.usercenter.tools.ui.DisplayUtil;
import com.platform.usercenter.tools.ui.Views;

import theme.ThemeHelper;

/**
 * loading和error状态显示view
 *
 */
public class UwsLoadingErrorView extends RelativeLayout {
    private static final String TAG = "UwsLoadingErrorView";
    /**
     * ok
     */
    public static final int ERROR_OK = -9860001;
    /**
     * 网络错误
     */
    public static final int ERROR_NET = -9860002;
    /**
     * 内容错误
     */
    public static final int ERROR_CONTENT = -9860003;
    /**
     * 未知错误
     */
    public static final int ERROR_OTHER = -9860004;

    /**
     * Ranges checked by endLoading(int), all bounds inclusive: 0 to 5 for SSL primary errors, 400
     * to 600 for HTTP statuses and -1010 to -1000 for network failures.
     */
    private static final int ERROR_CODE_SSL_DATE_INVALID = 4;
    private static final int ERROR_CODE_SSL_MIN = 0;
    private static final int ERROR_CODE_SSL_MAX = 5;

    private static final int ERROR_CODE_HTTP_MIN = 400;
    private static final int ERROR_CODE_HTTP_MAX = 600;

    private static final int ERROR_CODE_NET_MIN = -1010;
    private static final int ERROR_CODE_NET_MAX = -1000;

    private final Context mContext;
    private TextView mErrorOperate;
    private LinearLayout mErrorLayout;
    private LinearLayout mLoadingLayout;
    private EffectiveAnimationView mStatusImg;
    private EffectiveAnimationView mLoadingImgAnim;

    private FrameLayout mCustomLodingFrameLayout;
    /**
     * Set by setCustomLoadingFragment; when true, startLoading shows the fragment container
     * instead of the built-in indicator.
     */
    private boolean bCustomLodingFramgment = false;

    private TextView mSettingBtn;
    /**
     * Shared by the error layout and the setting button; the button picks it up each time an error
     * screen with a refresh action is shown.
     */
    private View.OnClickListener mRefreshListener;
    public static final String MEMBER_UWS_NO_CONTENT_LIGHT = "member_uws_no_content_light.json";
    public static final String MEMBER_UWS_NO_CONTENT_DARK = "member_uws_no_content_dark.json";
    public static final String MEMBER_UWS_NO_NETWORK_LIGHT = "member_uws_no_network_light.json";
    public static final String MEMBER_UWS_NO_NETWORK_DARK = "member_uws_no_network_dark.json";
    public static final String MEMBER_UWS_ERROR_TIME_LIGHT = "member_uws_error_time_light.json";
    public static final String MEMBER_UWS_ERROR_TIME_DARK = "member_uws_error_time_dark.json";

    public UwsLoadingErrorView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public UwsLoadingErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        View mRootView = View.inflate(context, R.layout.uws_widget_loading_error, this);
        mErrorOperate = (TextView) mRootView.findViewById(R.id.error_operate);
        mErrorLayout = (LinearLayout) mRootView.findViewById(R.id.empty_layout);
        mLoadingLayout = (LinearLayout) mRootView.findViewById(R.id.error_loading_Layout);
        mStatusImg = Views.findViewById(mErrorLayout, R.id.status_img);
        COUICircleProgressBar mLoadingImg = Views.findViewById(mLoadingLayout, R.id.error_loading_progress);
        mLoadingImgAnim = Views.findViewById(mLoadingLayout, R.id.error_loading_progress_anim);
        mCustomLodingFrameLayout = mRootView.findViewById(R.id.uws_loading_frame_container);

        mSettingBtn = (TextView) mRootView.findViewById(R.id.empty_setting_btn);
        mStatusImg.setVisibility(VISIBLE);
        // On OS version code 23 or above, the animated loader replaces the progress bar, with a
        // night variant in night mode; the animation itself plays only in startLoading.
        if (isAboveOs12()) {
            mLoadingImg.setVisibility(GONE);
            mLoadingImgAnim.setVisibility(VISIBLE);
            if (ThemeHelper.isNightMode(getContext())) {
                mLoadingImgAnim.setAnimation(R.raw.nx_loading_night);
            } else {
                mLoadingImgAnim.setAnimation(R.raw.nx_loading);
            }
        } else {
            mLoadingImg.setVisibility(VISIBLE);
            mLoadingImgAnim.setVisibility(GONE);
        }
        // Starts in the finished state, so isLoading is false and the first startLoading is not
        // skipped.
        setFinishTag(true);
    }

    /**
     * start status animation
     */
    private void startStatusAnima(AnimaType type) {
        clearAnimation();
        // getDarkLightStatus returning true picks the light asset of each pair; every type other
        // than ERROR_NET and ERROR_SYSTEM_TIME, OK included, uses the no-content pair.
        String path = MEMBER_UWS_NO_CONTENT_LIGHT;
        switch (type) {
            case ERROR_NET:
                if (DisplayUtil.getDarkLightStatus(mContext)) {
                    path = MEMBER_UWS_NO_NETWORK_LIGHT;
                } else {
                    path = MEMBER_UWS_NO_NETWORK_DARK;
                }
                break;
            case ERROR_SYSTEM_TIME:
                if (DisplayUtil.getDarkLightStatus(mContext)) {
                    path = MEMBER_UWS_ERROR_TIME_LIGHT;
                } else {
                    path = MEMBER_UWS_ERROR_TIME_DARK;
                }
                break;
            default:
                if (DisplayUtil.getDarkLightStatus(mContext)) {
                    path = MEMBER_UWS_NO_CONTENT_LIGHT;
                } else {
                    path = MEMBER_UWS_NO_CONTENT_DARK;
                }
                break;
        }
        mStatusImg.setAnimation(path);
        mStatusImg.playAnimation();
    }

    /**
     * clear status animation
     */
    @Override
    public void clearAnimation() {
        // Overrides View.clearAnimation and acts only on the status animation, and only while it
        // is running.
        if (mStatusImg.isAnimating()) {
            mStatusImg.clearAnimation();
        }
    }

    /**
     * 结束
     */
    public void endLoading(AnimaType type, String message) {
        setFinishTag(true);
        // OK hides the whole overlay and makes it non-clickable; every other type shows the error
        // layout and hides both loading layouts.
        if (type == AnimaType.OK) {
            setClickable(false);
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            mErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
            mCustomLodingFrameLayout.setVisibility(View.GONE);
            //判断是否连网
            boolean mIsConnectNet = NetInfoHelper.isConnectNet(mContext);
            // Being offline overrides the requested type: the no-network text, refresh button and
            // animation are shown, and message is ignored.
            if (!mIsConnectNet) {
                UCLogUtil.i(TAG, "net no connect");
                mErrorOperate.setText(R.string.member_uws_error_net_no_connect);
                mSettingBtn.setVisibility(VISIBLE);
                mSettingBtn.setText(R.string.member_uws_error_net_btn_reflash);
                mSettingBtn.setOnClickListener(mRefreshListener);
                startStatusAnima(AnimaType.ERROR_NET);
                return;
            }
            startStatusAnima(type);
            // A non-empty message replaces the default text; only CONTENT_NO hides the refresh
            // button.
            switch (type) {
                case ERROR_NET:
                    if (TextUtils.isEmpty(message)) {
                        mErrorOperate.setText(R.string.member_uws_error_net_connect_error);
                    } else {
                        mErrorOperate.setText(message);
                    }
                    mSettingBtn.setVisibility(VISIBLE);
                    mSettingBtn.setText(R.string.member_uws_error_net_btn_reflash);
                    mSettingBtn.setOnClickListener(mRefreshListener);
                    break;
                case CONTENT_NO:
                    if (TextUtils.isEmpty(message)) {
                        mErrorOperate.setText(R.string.member_uws_error_no_context);
                    } else {
                        mErrorOperate.setText(message);
                    }
                    mSettingBtn.setVisibility(View.GONE);
                    break;
                case ERROR_SYSTEM_TIME:
                case CONTENT_ERROR:
                default:
                    if (TextUtils.isEmpty(message)) {
                        mErrorOperate.setText(R.string.member_uws_error_net_load_error);
                    } else {
                        mErrorOperate.setText(message);
                    }
                    mSettingBtn.setVisibility(VISIBLE);
                    mSettingBtn.setText(R.string.member_uws_error_net_btn_reflash);
                    mSettingBtn.setOnClickListener(mRefreshListener);
                    break;
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the replace run even after the activity state is saved, though
     * the transaction can then be lost on restore. A null argument clears the flag, so
     * startLoading falls back to the built-in loader.
     */
    public void setCustomLoadingFragment(Fragment loadingFragment, FragmentActivity activity) {
        if(null == loadingFragment || null == activity) {
            bCustomLodingFramgment = false;
            UCLogUtil.w(TAG, "setCustomLoadingFragment false");
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
            .replace(R.id.uws_loading_frame_container, loadingFragment)
            .commitAllowingStateLoss();
        bCustomLodingFramgment = true;
    }
    /**
     * Same as the activity variant but uses the owning fragment's child fragment manager.
     */
    public void setCustomLoadingFragment(Fragment loadingFragment, Fragment ownFragment) {
        if(null == loadingFragment || null == ownFragment) {
            bCustomLodingFramgment = false;
            UCLogUtil.w(TAG, "setCustomLoadingFragment false");
            return;
        }
        ownFragment.getChildFragmentManager().beginTransaction()
            .replace(R.id.uws_loading_frame_container, loadingFragment)
            .commitAllowingStateLoss();
        bCustomLodingFramgment = true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        // Stored rather than registered on this view: the error layout gets it now, and the
        // setting button gets it when an error screen is shown.
        mRefreshListener = listener;
        mErrorLayout.setOnClickListener(mRefreshListener);
    }

    /**
     * start loading
     */
    public void startLoading() {
        // Repeated calls while loading return early, so a second page start does not restart the
        // indicator.
        if (isLoading()) {
            return;
        }
        setVisibility(VISIBLE);
        setFinishTag(false);
        setClickable(false);
        if(bCustomLodingFramgment) {
            mCustomLodingFrameLayout.setVisibility(View.VISIBLE);
            mErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.GONE);
        } else {
            mCustomLodingFrameLayout.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            // The animated loader plays only where init made it visible.
            if (isAboveOs12()) {
                mLoadingImgAnim.playAnimation();
            }
        }
    }

    /**
     * set finish tag
     */
    private void setFinishTag(Boolean tag) {
        setTag(tag);
    }

    public Boolean getFinishTag() {
        // Expects the tag to hold the Boolean set by setFinishTag; isLoading unboxes it, so the
        // tag must not be used for anything else.
        return (Boolean) getTag();
    }

    public boolean isLoading() {
        return !getFinishTag();
    }

    /**
     * loading or error is need showing
     */
    public void endLoading(int errorCode) {
        UCLogUtil.i(TAG,"errorCode:"+errorCode);
        AnimaType animaType = null;
        String message = null;
        // Worked examples: 404 falls in the HTTP range and shows CONTENT_NO with the load-error
        // text; -1005 gives ERROR_NET; SSL 4 gives ERROR_SYSTEM_TIME while SSL 3 gives
        // CONTENT_ERROR; ERROR_OK hides the view.
        if (errorCode == ERROR_OK) {
            animaType = AnimaType.OK;
        } else if (errorCode == ERROR_CONTENT) {
            animaType = AnimaType.CONTENT_NO;
        } else if (errorCode == ERROR_NET) {
            animaType = AnimaType.ERROR_NET;
            message = mContext.getString(R.string.member_uws_error_net_connect_error);
        } else if (errorCode >= ERROR_CODE_NET_MIN && errorCode <= ERROR_CODE_NET_MAX) {
            animaType = AnimaType.ERROR_NET;
            message = mContext.getString(R.string.member_uws_error_net_connect_error);
        } else if (errorCode >= ERROR_CODE_HTTP_MIN && errorCode <= ERROR_CODE_HTTP_MAX) {
            animaType = AnimaType.CONTENT_NO;
            message = mContext.getString(R.string.member_uws_error_net_load_error);
        } else if (errorCode >= ERROR_CODE_SSL_MIN && errorCode <= ERROR_CODE_SSL_MAX) {
            if (errorCode == ERROR_CODE_SSL_DATE_INVALID) {
                animaType = AnimaType.ERROR_SYSTEM_TIME;
                message = mContext.getString(R.string.member_uws_error_net_time_error);
            } else {
                animaType = AnimaType.CONTENT_ERROR;
                message = mContext.getString(R.string.member_uws_error_net_load_error);
            }
        } else { //默认按照未知异常处理
            // Any code outside every range, such as -1 or 700, ends here.
            animaType = AnimaType.CONTENT_ERROR;
            message = mContext.getString(R.string.member_uws_error_net_load_error);
        }
        endLoading(animaType, message);
    }

    public void endLoading() {
        endLoading(AnimaType.OK, null);
    }

    public enum AnimaType {
        /**
         * success load
         */
        OK,
        /**
         * network error when loading
         */
        ERROR_NET,
        /**
         * content load error
         */
        CONTENT_ERROR,
        /**
         * no content error
         */
        CONTENT_NO,
        /**
         * 系统时间异常
         */
        ERROR_SYSTEM_TIME,
    }

    /**
     * Clears the stored refresh listener, so later error screens attach none to the setting
     * button.
     */
    public void onDestroy() {
        mRefreshListener = null;
    }

    private boolean isAboveOs12() {
        // Compares the OS version code against 23; the result chooses between the animated loader
        // and the progress bar.
        return UCOSVersionUtil.getOSVersionCode() >= 23;
    }
}
