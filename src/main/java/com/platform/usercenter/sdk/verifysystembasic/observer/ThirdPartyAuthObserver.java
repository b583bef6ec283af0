/*
 * Runs a third-party login on behalf of a JS API call and reports its outcome through an
 * IJsApiCallback. As a lifecycle observer, onCreate looks up IThirdPartyLoginProvider through
 * ARouter; launch then starts login and observes the returned LiveData with thirdLogin, bound to
 * the activity's lifecycle. The caller must register this observer so onCreate runs, and set the
 * callback with setmCallback before a result is delivered.
 */
package com.platform.usercenter.sdk.verifysystembasic.observer;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.JsApiResponse;
import com.platform.usercenter.account.third.ThirdType;
import com.platform.usercenter.account.third.api.IThirdPartyLoginProvider;
import com.platform.usercenter.account.third.data.AuthorizedBean;
import com.platform.usercenter.account.third.data.ThirdPartyBean;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.sdk.verifysystembasic.utils.AuthorizeConstants;
import com.platform.usercenter.tools.log.UCLogUtil;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyAuthObserver implements DefaultLifecycleObserver {
    private final String TAG = "ThirdPartyAuthObserver";
    /**
     * Serves both as the host passed to login and as the LifecycleOwner the result is observed
     * against.
     */
    private FragmentActivity mTargetFragment;
    private IJsApiCallback mCallback;
    /**
     * Echoed as thirdPartyType in the success payload; stays AUTHORIZE_GG until launch replaces
     * it.
     */
    private String AUTHORIZE_CURRENT = AuthorizeConstants.AUTHORIZE_GG;
    private IThirdPartyLoginProvider mThirdPartyLoginProvider;

    public ThirdPartyAuthObserver(FragmentActivity targetFragment) {
        this.mTargetFragment = targetFragment;
    }

    public void launch(ThirdType type, String authorize) {
        // When the ARouter lookup failed or onCreate has not run, launch does nothing and
        // mCallback gets no reply.
        if (mThirdPartyLoginProvider != null) {
            // Stored before login starts so the success payload names the type passed to this
            // launch.
            AUTHORIZE_CURRENT = authorize;
            mThirdPartyLoginProvider.login(mTargetFragment, type).observe(mTargetFragment, thirdLogin);
        }
    }

    @Override
    public void onCreate(@NonNull @NotNull LifecycleOwner owner) {
        // Any lookup exception is swallowed, leaving the provider null.
        try {
            mThirdPartyLoginProvider = (IThirdPartyLoginProvider) ARouter.getInstance().navigation(IThirdPartyLoginProvider.class);
        } catch (Exception e) {
        }
    }

    private Observer<Resource<ThirdPartyBean>> thirdLogin = new Observer<Resource<ThirdPartyBean>>() {
        @Override
        public void onChanged(Resource<ThirdPartyBean> resource) {
            // Only success, error and cancel produce a reply; any other status sends nothing to
            // mCallback.
            if (Resource.isSuccessed(resource.status)) {
                ThirdPartyBean thirdPartyBean = resource.data;
                if (thirdPartyBean == null) {
                    JsApiResponse.invokeFailed(mCallback);
                    UCLogUtil.e(TAG, "data is null");
                    return;
                }
                AuthorizedBean authorizedBean = thirdPartyBean.getAuthorizedBean();
                if (authorizedBean == null) {
                    JsApiResponse.invokeFailed(mCallback);
                    UCLogUtil.e(TAG, "authorizedBean is null");
                    return;
                }

                // A JSONException while building the payload turns the success into a plain
                // failure.
                try {
                    JSONObject data = new JSONObject();
                    data.put("thirdPartyToken", authorizedBean.getAccessToken());
                    data.put("thirdPartyType", AUTHORIZE_CURRENT);
                    data.put("thirdPartyId", authorizedBean.getId());
                    data.put("code", 0);
                    JsApiResponse.invokeSuccess(mCallback, data);
                } catch (JSONException e) {
                    JsApiResponse.invokeFailed(mCallback);
                    UCLogUtil.e(TAG, e);
                }
            } else if (Resource.isError(resource.status)) {
                JsApiResponse.invokeFailed(mCallback, 6002, "error");
            } else if (Resource.isCanceled(resource.status)) {
                // Cancel is reported through invokeSuccess with code 6001 in the payload, whereas
                // an error goes through invokeFailed with 6002, so the JS side tells them apart by
                // channel and code.
                try {
                    JSONObject data = new JSONObject();
                    data.put("code", 6001);
                    JsApiResponse.invokeSuccess(mCallback, data);
                } catch (JSONException e) {
                    JsApiResponse.invokeFailed(mCallback);
                    UCLogUtil.e(TAG, e);
                }
            }
        }
    };

    /**
     * mCallback is read when the result arrives, not at launch, so it must be set before then;
     * replacing it sends a pending result to the new callback.
     */
    public void setmCallback(IJsApiCallback mCallback) {
        this.mCallback = mCallback;
    }
}
