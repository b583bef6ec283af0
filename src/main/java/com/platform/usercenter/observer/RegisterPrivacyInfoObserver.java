/*
 * Shows a privacy agreement page before registration or login when needed, and reports the outcome
 * to the parent fragment's FragmentManager under "key_result". show() stores its NextInfo and
 * StaticInfo and then takes one of three paths. It can launch RegisterPrivacyInfoActivity through
 * the launcher made in onCreate. For a third-party flow it instead posts an EventBus Bundle.
 * Otherwise it publishes the result at once with key_goto_register set to true. The activity's
 * boolean comes back through handleActivityResult, which merges the stored NextInfo fields into
 * the result. EventBus Bundles with a "ThirdUnRegister" or "third_need_register" status re-enter
 * show() with a "bind" scene; onCreate must run before show() and before any such event.
 */
package com.platform.usercenter.observer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.ui.register.RegisterPrivacyInfoActivity;
import com.platform.usercenter.utils.AccountConstUtil;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * RegisterPrivacyInfoObserver
 * <p>
 * 注册非注册协议页面
 */
public class RegisterPrivacyInfoObserver implements DefaultLifecycleObserver {

    private static final String TAG = "RegisterPrivacyInfoObserver";

    /**
     * Supplies the activity-result registry, the activity used for intents and animations, and the
     * parent FragmentManager that receives every result.
     */
    private Fragment fragment;
    /**
     * Null until onCreate, so show() taking the launch path before onCreate throws a
     * NullPointerException.
     */
    private ActivityResultLauncher<StaticInfo> staticInfoLauncher;

    /**
     * Set by each show() and kept until the next one; handleActivityResult reads these when the
     * page returns, so a later show() replaces what an earlier launch would report.
     */
    private NextInfo nextInfo;
    private StaticInfo staticInfo;

    /**
     * thirdBinding picks loginHalf when the event's key_halfLogin is true and loginFull otherwise.
     */
    public static final String loginHalf = "login_half";
    public static final String loginFull = "login_full";

    /**
     * True only when a third-party flag is set and the page did not confirm; for example,
     * mThirdRegister true with ret false gives true, and the same with ret true gives false.
     */
    private boolean needsThirdRest(boolean ret){
        return nextInfo != null &&
                (nextInfo.mThirdRegister || nextInfo.mThirdNeedRegister)
                && !ret;
    }

    /**
     * Copies all ten NextInfo fields under fixed keys; with a null nextInfo the bundle is left as
     * it was.
     */
    private void putNextInfo(Bundle arg){
        if(nextInfo != null){
            arg.putString("key_next_process_token", nextInfo.mNextProcess);
            arg.putString("key_operate_type", nextInfo.mOperateType);
            arg.putString("key_country_code", nextInfo.mCountryCode);
            arg.putString("key_from", nextInfo.mFrom);
            arg.putString("key_next_step", nextInfo.mNextStep);
            arg.putInt("key_code_len", nextInfo.mCodeLength);
            arg.putString("key_type", nextInfo.mType);
            arg.putString("key_name", nextInfo.mAccountName);
            arg.putBoolean("key_third_register", nextInfo.mThirdRegister);
            arg.putBoolean("key_need_register", nextInfo.mThirdNeedRegister);
        }
    }


    /**
     * Reports the privacy page outcome to the parent fragment under "key_result". staticInfo may
     * be null when show() has not run on this instance; then the scene is treated as unknown.
     */
    private void handleActivityResult(Boolean result) {
        Logger.debug(TAG, "onActivityResult: " + result);
        Bundle arg = new Bundle();
        arg.putBoolean("key_goto_register", result);
        if(staticInfo != null && "login".equals(staticInfo.scene)) {
            arg.putBoolean("key_goto_login", result);
        }
        putNextInfo(arg);
        // Both paths publish the same bundle under "key_result"; the third-party decline case only
        // adds thirdRest=true, for example a bind flow whose page returned false.
        if(needsThirdRest(result)){
            arg.putBoolean("thirdRest",true);
            fragment.getParentFragmentManager().setFragmentResult("key_result",arg);
            return;
        }
        fragment.getParentFragmentManager().setFragmentResult("key_result",arg);
    }

    /**
     * Only keeps the fragment; nothing is registered until the lifecycle delivers onCreate.
     */
    public RegisterPrivacyInfoObserver(Fragment fragment, boolean needRegister) {
        this.fragment = fragment;
    }

    /**
     * 注册回调.
     *
     * @param owner LifecycleOwner
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Subscribes thirdBinding to the default bus; onDestroy unregisters it, so events arrive
        // only between the two callbacks.
        EventBus.getDefault().register(this);
        // AndroidX only allows registerForActivityResult before the fragment is started, so it
        // runs in onCreate rather than in show().
        staticInfoLauncher = fragment
                .registerForActivityResult(new ActivityResultContract<StaticInfo, Boolean>() {
                    @NonNull
                    @Override
                    public Intent createIntent(@NonNull Context context, StaticInfo staticInfo) {
                        Intent intent = new Intent(fragment.requireActivity(),
                                RegisterPrivacyInfoActivity.class);
                        // The StaticInfo is flattened into a plain Bundle by buildPageInfoBundle
                        // instead of being parcelled whole.
                        intent.putExtra("key_staticInfo",
                                buildPageInfoBundle(staticInfo));
                        // If RegisterPrivacyInfoActivity is already in the task, the activities
                        // above it are cleared rather than a second copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        return intent;
                    }

                    @Override
                    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
                        // resultCode is ignored; the outcome is false unless the returned intent
                        // carries key_next_action_inner_value, so a page closed without it reports
                        // false.
                        boolean nextInnerValue = false;
                        if (intent != null && intent.hasExtra(
                                "key_next_action_inner_value")) {
                            nextInnerValue = Objects.requireNonNull(intent.getExtras())
                                .getBoolean("key_next_action_inner_value");
                        }
                        return nextInnerValue;
                    }
                }, result -> handleActivityResult(result));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts a Bundle with only key_register="1"; this instance's thirdBinding also receives it
     * but, lacking key_register_status, matches neither branch.
     */
    private void postRegisterEvent() {
        Bundle args = new Bundle();
        args.putString("key_register","1");
        EventBus.getDefault().post(args);
    }

    @Subscribe
    public void thirdBinding(Bundle args) {
        Logger.info(TAG, "registerStatus: " + args.toString());
        if ("ThirdUnRegister".equalsIgnoreCase(args.getString("key_register_status"))) {
            boolean halfLogin = args.getBoolean("key_halfLogin", false);
            show(new NextInfo.Builder().thirdRegister(true).create(), new StaticInfo.Builder()
                    .scene("bind").logTag(halfLogin ? loginHalf : loginFull).eventId(protocol).create());
        } else if("third_need_register".equalsIgnoreCase(args.getString("key_register_status"))){
            boolean halfLogin = args.getBoolean("key_halfLogin", false);
            show(new NextInfo.Builder().thirdNeedRegister(true)
                    .nextProcess(args.getString("processToken",""))
                            .operateType("needRegister")
                    .create(), new StaticInfo.Builder()
                    .scene("bind").logTag(halfLogin ? loginHalf : loginFull).eventId(protocol).create());
        }
    }

    /**
     * Page description: pageType, scene, logTag and eventId; scene "login" also changes how show()
     * and handleActivityResult behave.
     */
    @Keep
    public static class StaticInfo implements Parcelable {
        private String pageType;
        private String scene;
        private String logTag;
        private String eventId;

        public static final Creator<StaticInfo> CREATOR = new Creator<StaticInfo>() {
            @Override
            public StaticInfo createFromParcel(Parcel in) {
                return new StaticInfo(in);
            }

            @Override
            public StaticInfo[] newArray(int size) {
                return new StaticInfo[size];
            }
        };

        /**
         * Reads the four strings in the same order writeToParcel writes them; changing one order
         * without the other shifts every field.
         */
        protected StaticInfo(Parcel in) {
            pageType = in.readString();
            scene = in.readString();
            logTag = in.readString();
            eventId = in.readString();
        }

        private StaticInfo(Builder builder) {
            pageType = builder.pageType;
            scene = builder.scene;
            logTag = builder.logTag;
            eventId = builder.eventId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pageType);
            dest.writeString(scene);
            dest.writeString(logTag);
            dest.writeString(eventId);
        }

        /**
         * Fields left unset stay null and become null bundle values in buildPageInfoBundle.
         */
        @Keep
        public static class Builder {
            private String pageType;
            private String scene;
            private String logTag;
            private String eventId;

            public Builder pageType(String pageType) {
                this.pageType = pageType;
                return this;
            }

            public Builder scene(String scene) {
                this.scene = scene;
                return this;
            }

            public Builder logTag(String logTag) {
                this.logTag = logTag;
                return this;
            }

            public Builder eventId(String eventId) {
                this.eventId = eventId;
                return this;
            }

            public StaticInfo create() {
                return new StaticInfo(this);
            }
        }
    }

    @Keep
    public static class NextInfo implements Parcelable{
        private String mNextProcess;
        private String mOperateType;
        private String mCountryCode;
        private String mFrom;
        private String mNextStep;
        private int mCodeLength;
        private String mType;
        private String mAccountName;
        private boolean mThirdRegister;
        private boolean mThirdNeedRegister;

        public static final Creator<NextInfo> CREATOR = new Creator<NextInfo>() {
            @Override
            public NextInfo createFromParcel(Parcel in) {
                return new NextInfo(in);
            }

            @Override
            public NextInfo[] newArray(int size) {
                return new NextInfo[size];
            }
        };

        private NextInfo(Builder builder) {
            this.mNextProcess = builder.mNextProcess;
            this.mOperateType = builder.mOperateType;
            this.mCountryCode = builder.mCountryCode;
            this.mFrom = builder.mFrom;
            this.mNextStep = builder.mNextStep;
            this.mCodeLength = builder.mCodeLength;
            this.mType = builder.mType;
            this.mAccountName = builder.mAccountName;
            this.mThirdRegister = builder.mThirdRegister;
            this.mThirdNeedRegister=builder.mThirdNeedRegister;

        }

        /**
         * Mirrors writeToParcel exactly: eight strings and an int in field order, then the two
         * flags as bytes where any non-zero byte means true.
         */
        protected NextInfo(Parcel in) {
            mNextProcess = in.readString();
            mOperateType = in.readString();
            mCountryCode = in.readString();
            mFrom = in.readString();
            mNextStep = in.readString();
            mCodeLength = in.readInt();
            mType = in.readString();
            mAccountName = in.readString();
            mThirdRegister = in.readByte() != 0;
            mThirdNeedRegister = in.readByte() != 0;
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mNextProcess);
            dest.writeString(mOperateType);
            dest.writeString(mCountryCode);
            dest.writeString(mFrom);
            dest.writeString(mNextStep);
            dest.writeInt(mCodeLength);
            dest.writeString(mType);
            dest.writeString(mAccountName);
            // Booleans are written as single bytes, 1 or 0, for the constructor above to read
            // back.
            dest.writeByte((byte) (mThirdRegister ? 1 : 0));
            dest.writeByte((byte) (mThirdNeedRegister ? 1 : 0));
        }

        /**
         * Unset strings stay null, codeLength stays 0 and both flags stay false.
         */
        @Keep
        public static class Builder {

            private String mNextProcess;
            private String mOperateType;
            private String mCountryCode;
            private String mFrom;
            private String mNextStep;
            private int mCodeLength;
            private String mType;
            private String mAccountName;
            private boolean mThirdRegister;
            private boolean mThirdNeedRegister;

            public Builder(){}

            public Builder nextProcess(String nextProcess){
                mNextProcess = nextProcess;
                return this;
            }

            public Builder operateType(String operateType){
                mOperateType = operateType;
                return this;
            }

            public Builder countryCode(String countryCode){
                mCountryCode = countryCode;
                return this;
            }

            public Builder from(String from){
                mFrom = from;
                return this;
            }

            public Builder nextStep(String nextStep){
                mNextStep = nextStep;
                return this;
            }

            public Builder codeLength(int codeLength){
                mCodeLength = codeLength;
                return this;
            }

            public Builder type(String type){
                mType = type;
                return this;
            }

            public Builder accountName(String accountName){
                mAccountName = accountName;
                return this;
            }

            public Builder thirdRegister(boolean thirdRegister){
                mThirdRegister = thirdRegister;
                return this;
            }

            public Builder thirdNeedRegister(boolean needRegister){
                mThirdNeedRegister = needRegister;
                return this;
            }

            public NextInfo create(){
                return new NextInfo(this);
            }
        }
    }

    /**
     * staticInfo must be non-null because its scene is read directly; nextInfo may be null, which
     * only drops the NextInfo keys from the result.
     */
    public void show(NextInfo nextInfo, StaticInfo staticInfo) {
        this.nextInfo = nextInfo;
        this.staticInfo = staticInfo;
        // The page is shown only when isShowPrivacyInfo agrees for this scene, passing true only
        // for "login"; the fade animations apply to that launch.
        if (AccountConstUtil.isShowPrivacyInfo("login".equals(staticInfo.scene))) {
            staticInfoLauncher.launch(staticInfo, ActivityOptionsCompat
                    .makeCustomAnimation(fragment.requireActivity(), R.anim.nx_fade_in_fast,
                            R.anim.nx_fade_out_fast));
        } else {
            // 判断是否为第三方注册
            if (nextInfo != null && (nextInfo.mThirdRegister || nextInfo.mThirdNeedRegister)) {
                // On this path no "key_result" is set here; the outcome is left to whoever handles
                // the posted event.
                postRegisterEvent();
            } else {
                // Same bundle that handleActivityResult would build for a true result; thirdRest
                // never appears because needsThirdRest is false when the result is true.
                Bundle arg = new Bundle();
                arg.putBoolean("key_goto_register", true);
                if ("login".equals(staticInfo.scene)) {
                    arg.putBoolean("key_goto_login", true);
                }
                putNextInfo(arg);
                fragment.getParentFragmentManager().setFragmentResult("key_result", arg);
            }
        }
    }

    /**
     * Bundle keys under which buildPageInfoBundle places the StaticInfo fields for
     * RegisterPrivacyInfoActivity.
     */
    public static String logTagKey = "logTag", sceneKey = "scene", pageTypeKey = "page_type", eventIdKey = "event_id";

    /**
     * Event id values; protocol is the one thirdBinding sets.
     */
    public static String createAccountProtocol = "create_account_protocol", protocol = "protocol";
    public static String protocolAgreeBtn = "protocol_agree_btn", protocolCancelBtn = "protocol_cancel_btn";
    public static String createAccountProtocolAgreeBtn = "create_account_protocol_agree_btn", createAccountProtocolCancelBtn = "create_account_protocol_cancel_btn";

    /**
     * A null staticInfo yields an empty Bundle rather than an error.
     */
    private Bundle buildPageInfoBundle(StaticInfo staticInfo) {
        Bundle bundle = new Bundle();
        if (staticInfo != null) {
            bundle.putString(logTagKey, staticInfo.logTag);
            bundle.putString(sceneKey, staticInfo.scene);
            bundle.putString(pageTypeKey, staticInfo.pageType);
            bundle.putString(eventIdKey, staticInfo.eventId);
        }
        return bundle;
    }
}
