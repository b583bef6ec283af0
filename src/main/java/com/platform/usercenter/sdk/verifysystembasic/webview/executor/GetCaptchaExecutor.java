/*
 * Answers the page's getCaptcha call by fetching captcha HTML for a process token and showing it
 * in a headless fragment. handleJsApi asks the activity-scoped VerifySysBasicViewModel for the
 * HTML and observes the outcome. On success, startCaptcha replaces any earlier captcha fragment,
 * adds a new VerifyCaptchaFragment and listens for its result. reportResult then turns that result
 * into a JSON reply plus a trace upload. The factory provider is injected only if setup had
 * finished when the executor was constructed.
 */
package com.platform.usercenter.sdk.verifysystembasic.webview.executor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.score.SecurityExecutor;
import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.sdk.verifysystembasic.GuarderBindTrace;
import com.platform.usercenter.sdk.verifysystembasic.GuarderVerificationTrace;
import com.platform.usercenter.sdk.verifysystembasic.data.request.GetCaptchaHtml;
import com.platform.usercenter.sdk.verifysystembasic.di.VerifySystemAppInject;
import com.platform.usercenter.sdk.verifysystembasic.di.component.VerifySystemBasicComponent;
import com.platform.usercenter.sdk.verifysystembasic.observer.VerifyCaptchaObserver;
import com.platform.usercenter.sdk.verifysystembasic.trace.rumtime.VerifySysAutoTrace;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel;
import com.platform.usercenter.tools.log.UCLogUtil;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds this executor to the verify_sys getCaptcha call and attaches the given permission type and
 * score to it.
 */
@JsApi(
        product = "verify_sys",
        method = "getCaptcha"
)
@SecurityExecutor(
        permissionType = 3,
        score = 20
)
public class GetCaptchaExecutor extends BaseJsApiExecutor {

    private static final String TAG = "GetCaptchaExecutor";

    /**
     * Set only in the constructor, and only when setup has finished; otherwise it stays null.
     */
    VerifySystemBasicComponent mVerifySystemBasicComponent;

    /**
     * Filled by GetCaptchaExecutor_MembersInjector during inject. It is resolved to a factory on
     * each handleJsApi call.
     */
    @Inject
    Provider<ViewModelProvider.Factory> mFactoryProvider;

    /**
     * Tag used to find the previous captcha fragment in the activity so it can be replaced.
     */
    private static final String VERIFY_CAPTCHA_FRAGMENT_TAG = "VERIFY_CAPTCHA_FRAGMENT_TAG";

    public GetCaptchaExecutor() {
        // When setup has not finished, neither the component nor mFactoryProvider is set, and
        // handleJsApi fails the call before using them.
        if (VerifySystemAppInject.Companion.getMHasInit()) {
            UCLogUtil.i(TAG, "mHastInit = false");
            // 1.初始化Dagger2,生成对应的Component实例
            mVerifySystemBasicComponent = VerifySystemAppInject.Companion.getInstance()
                    .provideVerifySystemBasicComponentFactory().create();
            // 2.注入当前Executor
            mVerifySystemBasicComponent.inject(this);
        }
    }

    @Override
    protected void handleJsApi(IJsApiFragment fragment, JsApiObject jsApiObject, IJsApiCallback callback) throws IllegalArgumentException {
        // 判断初始化
        if (!VerifySystemAppInject.Companion.getMHasInit()) {
            invokeFailed(callback);
            return;
        }

        FragmentActivity activity = fragment.getActivity();
        JSONObject params = jsApiObject.asObject();
        // optString yields an empty string when processToken is absent, and that empty string is
        // passed on unchanged.
        String processToken = params.optString("processToken");
        // The view model is scoped to the activity, so repeated calls from the same page reuse one
        // instance.
        VerifySysBasicViewModel viewModel = ViewModelProviders.of(activity, mFactoryProvider.get())
                .get(VerifySysBasicViewModel.class);
        String type = params.optString("type");
        // The observer follows the activity's lifecycle. A status that is neither success nor
        // error does nothing, and the callback waits for a later update.
        viewModel.getCaptchaHtml(processToken).observe(activity, result -> {
            if (Resource.isSuccessed(result.status)) {
                GetCaptchaHtml.Result captchaHtml = result.data;
                // A success that carries no data is treated as a failed call.
                if (captchaHtml != null) {
                    startCaptcha(activity, captchaHtml, callback, type);
                } else {
                    invokeFailed(callback);
                }
            } else if (Resource.isError(result.status)) {
                // A request error reaches the page as a successful reply carrying code and
                // message, so the page decides how to react. Only a failure to build that JSON
                // fails the call.
                try {
                    JSONObject object = new JSONObject();
                    object.put("code", result.code);
                    object.put("message", result.message);
                    invokeSuccess(callback, object);
                } catch (JSONException e) {
                    invokeFailed(callback);
                }
            }
        });
    }

    /**
     * Shows the captcha and routes its outcome back to the callback. type travels to the fragment
     * and to reportResult, where it picks the trace family.
     */
    private void startCaptcha(FragmentActivity activity, GetCaptchaHtml.Result mTokenResult, IJsApiCallback callback, String type) {
        // 获取fragment管理器
        FragmentManager fM = activity.getSupportFragmentManager();
        // 查找fragment
        Fragment existFragment = fM.findFragmentByTag(VERIFY_CAPTCHA_FRAGMENT_TAG);
        // 获取fragment事务
        FragmentTransaction fT = fM.beginTransaction();
        // 移除之前的fragment,避免重复显示
        if (existFragment != null) {
            fT.remove(existFragment);
        }
        // 创建一个fragment
        Fragment nextFragment = VerifyCaptchaFragment.create(mTokenResult.getCaptchaHtml(), type);
        // 添加fragment
        fT.add(nextFragment, VERIFY_CAPTCHA_FRAGMENT_TAG);
        // Lets the transaction go through even after the activity has saved its state.
        fT.commitAllowingStateLoss();

        // nextFragment is the lifecycle owner, so this listener is tied to the new fragment and is
        // dropped when that fragment is destroyed.
        fM.setFragmentResultListener("verify_captcha_result", nextFragment, (requestKey, bundle) -> {
            String result = bundle.getString("verify_captcha_result");
            // A missing result becomes "{}". That parses as JSON but has no success field, so
            // reportResult ends in invokeFailed.
            if (result == null) {
                result = "{}";
            }
            String sceneParam = "";
            String packageParam = "";
            // Scene and package extras fall back to empty strings when they are null or empty, so
            // the traces never receive null.
            if (activity.getIntent() != null) {
                sceneParam = activity.getIntent().getStringExtra("KEY_SCENE_PARAM");
                sceneParam = TextUtils.isEmpty(sceneParam) ? "" : sceneParam;
                packageParam = activity.getIntent().getStringExtra("KEY_PACKAGE_PARAM");
                packageParam = !TextUtils.isEmpty(packageParam) ? packageParam : "";
            }
            reportResult(mTokenResult, callback, type, result, sceneParam, packageParam);
            // The fragment is removed only after the reply has been sent.
            activity.getSupportFragmentManager().beginTransaction().remove(nextFragment).commitAllowingStateLoss();
        });
    }

    static final String GUARDER_BIND = "1";

    /**
     * Type value that selects verification traces; any other type, including GUARDER_BIND, selects
     * bind traces.
     */
    static final String GUARDER_VERIFICATION = "0";

    /**
     * Maps the captcha outcome to a reply. "captcha_fail" gives code -999, and the cancel marker
     * gives code -998 plus a cancel-button trace. Anything else must be a JSON object with a
     * success field. For example, {"success":false} comes back with code 0, nextProcessToken and
     * captchaCode added, and the trace records the raw string instead of "success".
     */
    private void reportResult(GetCaptchaHtml.Result mTokenResult, IJsApiCallback callback, String type, String result, String sceneParam, String packageParam) {
        try {
            JSONObject object;
            boolean success = false;
            // 验证失败
            if ("captcha_fail".equals(result)) {
                object = new JSONObject();
                object.put("code", -999);
            } else if ("CAPTCHA_VERIFY_FAIL_REASON_CANCLE".equals(result)) {
                // 取消
                object = new JSONObject();
                object.put("code", -998);
                VerifySysAutoTrace.Companion.get().upload(GUARDER_VERIFICATION.equals(type) ?
                        GuarderVerificationTrace.safetyVerifyDialogBtn(sceneParam, packageParam) :
                        GuarderBindTrace.safetyVerifyDialogBtn(sceneParam, packageParam));
            } else {
                // 人机验证结果
                object = new JSONObject(result);
                object.put("code", 0);
                object.put("nextProcessToken", mTokenResult.getNextProcessToken());
                // The raw result string is echoed as captchaCode alongside the parsed fields.
                object.put("captchaCode", result);
                // getBoolean throws if success is missing or cannot be read as a boolean, and the
                // catch turns that into invokeFailed.
                success = object.getBoolean("success");
            }
            // Outcomes that are not a success record the raw result text, so -999 and -998 appear
            // in traces as their marker strings.
            VerifySysAutoTrace.Companion.get().upload(GUARDER_VERIFICATION.equals(type) ?
                    GuarderVerificationTrace.safetyVerifyResult(
                            sceneParam,
                            success ? "success" : result,
                            packageParam
                    ) :
                    GuarderBindTrace.safetyVerifyResult(
                            sceneParam,
                            success ? "success" : result,
                            packageParam
                    ));
            invokeSuccess(callback, object);
        } catch (Exception e) {
            invokeFailed(callback);
        }

    }

    /**
     * Fragment added without a container that hosts the captcha. It keeps the HTML and type in its
     * arguments and starts the captcha when created.
     */
    public static class VerifyCaptchaFragment extends Fragment {

        private static final String CAPTCHA_HTML = "CAPTCHA_HTML";

        private static final String CAPTCHA_TYPE = "CAPTCHA_TYPE";

        public static VerifyCaptchaFragment create(String captchaHtml, String type) {
            Bundle bundle = new Bundle();
            bundle.putString(CAPTCHA_HTML, captchaHtml);
            bundle.putString(CAPTCHA_TYPE, type);
            VerifyCaptchaFragment fragment = new VerifyCaptchaFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Instances must come from create; a fragment built without arguments would fail here.
            String html = getArguments().getString(CAPTCHA_HTML);
            String type = getArguments().getString(CAPTCHA_TYPE);
            VerifyCaptchaObserver processorObserver = new VerifyCaptchaObserver(this);
            getLifecycle().addObserver(processorObserver);
            processorObserver.startCaptcha(html);
            String sceneParam = "";
            String packageParam = "";
            if (requireActivity().getIntent() != null) {
                sceneParam = requireActivity().getIntent().getStringExtra("KEY_SCENE_PARAM");
                sceneParam = TextUtils.isEmpty(sceneParam) ? "" : sceneParam;
                packageParam = requireActivity().getIntent().getStringExtra("KEY_PACKAGE_PARAM");
                packageParam = !TextUtils.isEmpty(packageParam) ? packageParam : "";
                // The dialog trace is uploaded only when the activity has an intent.
                VerifySysAutoTrace.Companion.get().upload(GUARDER_VERIFICATION.equals(type) ?
                        GuarderVerificationTrace.safetyVerifyDialog(
                                sceneParam,
                                packageParam
                        ) :
                        GuarderBindTrace.safetyVerifyDialog(
                                sceneParam,
                                packageParam
                        )
                );
            }
        }

        /**
         * The lifecycle overrides below forward each event to FragmentTrackHelper after the normal
         * handling and add no other behaviour.
         */
        @Override
        @Instrumented
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        }

        @Override
        @Instrumented
        public void onPause() {
            super.onPause();
            FragmentTrackHelper.trackFragmentPause(this);
        }

        @Override
        @Instrumented
        public void onResume() {
            super.onResume();
            FragmentTrackHelper.trackFragmentResume(this);
        }

        @Override
        @Instrumented
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        }

        @Override
        @Instrumented
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        }
    }
}
