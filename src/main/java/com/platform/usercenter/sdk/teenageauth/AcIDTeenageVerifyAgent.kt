/*
 * Starts a teenage verification flow in an account app, after first asking a server whether the
 * caller must upgrade. startTeenageVerifyForResult finds an upgrade-guide method and runs a
 * blocking upgrade check on a worker thread, then switches to the main thread to choose an
 * outcome: report no network, open the upgrade guide, or fall through to
 * startAccountOrCallbackNotSupport. That helper resolves the account package and confirms an
 * activity handles the teenage action and the app is supported. It then stores the callback in
 * ConfigsLogic, attaches a Messenger built on ConfigsLogic's handler, and launches the activity.
 * Otherwise it reports unsupported. Every outcome except a successful launch answers the callback
 * directly.
 */
package com.platform.usercenter.sdk.teenageauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Messenger
import androidx.annotation.Keep
import com.calnotec.AppVersionUtil
import com.calnotec.ConfigsLogic
import com.calnotec.UpgradeCheckApi
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.apis.beans.AcCheckUpgradeRequest
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.common.constants.AcConstants
import com.platform.usercenter.common.data.AcAppInfo
import com.platform.usercenter.common.net.newnet.AcIdSdkNetManager
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcThreadPoolUtils
import com.platform.usercenter.sdk.AcCheckUpgradeUtil
import com.platform.usercenter.sdk.verifysystembasic.data.AcInnerVerifyResultData
import java.lang.reflect.Method

/**
 * API: Teenage Operation Verification
 */
@Keep
class AcIDTeenageVerifyAgent : AcITeenageVerifyAgent {

    companion object {
        private const val TAG = "AcTeenageVerifyAgent"

        /**
         * activity starts the verify screen and supplies the caller's app info, while context is
         * used for package lookup. A non-Activity activity argument gets the new-task flag.
         */
        private fun startAccountOrCallbackNotSupport(
            activity: Context,
            app: String,
            scene: String,
            teenageCallback: AcCallback<AcApiResponse<AcTeenagerVerifyResult>>,
            context: Context
        ) {
            val pkg: String = AppVersionUtil.findPackageName(context)
            val intent: Intent = Intent(AcConstants.getTeenageActionStr()).apply {
                setPackage(pkg)
            }
            // check that the account app can handle the teenage verify action
            val packageManager = context.applicationContext.packageManager
            val resolveInfos: List<ResolveInfo>? =
                packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            // Launches only when at least one activity matches the action in that package and
            // ConfigsLogic.isApkSupported accepts it; otherwise the caller gets
            // TEENATE_APP_VERSION_NOT_SUPPORT.
            if (resolveInfos!!.isNotEmpty() && ConfigsLogic.isApkSupported(context, pkg)) {
                AcLogUtil.i(TAG, "startTeenageVerifyForResult apk")
                // The callback is kept in a shared ConfigsLogic field before launch, so the
                // handler behind the Messenger can deliver the later result.
                ConfigsLogic.teenageCallback = teenageCallback
                val messenger: Messenger = Messenger(ConfigsLogic.messengerHandler)
                intent.putExtra(AcConstants.KEY_MESSENGER, messenger)
                intent.putExtra(AcConstants.KEY_SCENE_PARAM, scene)
                intent.putExtra(AcConstants.KEY_PACKAGE_PARAM, app)
                intent.putExtra(AcConstants.getExtraNameAppInfoXor8(), AcAppInfo.toJson(AcAppInfo.getAppInfo(activity)))
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context.
                if (activity !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    AcLogUtil.e("ApkInfoUtil", "startAccountApkForTeenage", e)
                    val data = AcInnerVerifyResultData(AcConstants.TEENAGE_VERIFY_RESULT_CODE_FAILED, e.message)
                    teenageCallback.call(
                        AcApiResponse(
                            ResponseEnum.TEENATE_VERIFY_RESULT_CODE_FAILED.code,
                            data.msg,
                            AcTeenagerVerifyResult("")
                        )
                    )
                }
            } else {
                teenageCallback.call(getCallBackResponse(ResponseEnum.TEENATE_APP_VERSION_NOT_SUPPORT))
                AcLogUtil.e(TAG, "not supprot teenage verify")
            }
        }

        /**
         * Wraps an enum's code and remark with no result data, for every non-launch outcome.
         */
        private fun getCallBackResponse(re: ResponseEnum): AcApiResponse<AcTeenagerVerifyResult> {
            return AcApiResponse(re.code, re.remark, null)
        }
    }

    override fun getVersionCode(): Int {
        return 10405
    }

    override fun getVersionName(): String {
        return "1.4.5"
    }

    override fun startTeenageVerifyForResult(
        context: Context,
        app: String,
        scene: String,
        callback: AcCallback<AcApiResponse<AcTeenagerVerifyResult>>
    ) {
        AcLogUtil.i(TAG, "startOperateVerify")

        // The application context is captured for the worker-thread network setup, while the
        // caller's context is still used to start activities.
        val applicationContext = context.applicationContext
        AcThreadPoolUtils.runOnWorkerThread {
            // get upgrade ui method
            val upgradeGuideMethod: Method? = AcCheckUpgradeUtil.findIntentUpgradeGuideMethod()

            // check upgrade flag
            val netManager = AcIdSdkNetManager.getInstance(applicationContext)
            val checkUpgradeApi = netManager.getAcNetRequestService(UpgradeCheckApi::class.java)
            val req = AcCheckUpgradeRequest("child")
            val call = checkUpgradeApi.checkUpgrade("", "", req)
            // Blocks the worker thread until the check completes; a null response is handled on
            // the main thread.
            val resp = netManager.retrofitCallSync(call)

            // call ui in main thread
            AcThreadPoolUtils.runOnMainThread {
                // Without the upgrade-guide method, verification starts directly whatever the
                // server returned.
                if (upgradeGuideMethod == null) {
                    AcLogUtil.w(TAG, "startTeenageVerifyForResult, method is null, not get intent ui.")
                    startAccountOrCallbackNotSupport(context, app, scene, callback, applicationContext)
                    return@runOnMainThread
                }

                if (resp != null) {
                    // A response code of -417006 ends the flow with DEVICE_NETWORK_NO_AVAILABLE
                    // and no verification attempt.
                    if (resp.code == -417006) {
                        callback.call(getCallBackResponse(ResponseEnum.DEVICE_NETWORK_NO_AVAILABLE))
                        AcLogUtil.e(TAG, "startTeenageVerifyForResult no network")
                        return@runOnMainThread
                    }

                    if (resp.isSuccess && resp.data != null) {
                        val isNeedUpgrade = resp.data!!.isNeedUpgrade
                        val isContainValidData = resp.data!!.isContainValidData
                        AcLogUtil.d(TAG, "startTeenageVerifyForResult, isNeedUpgrade = $isNeedUpgrade, isContainValidData = $isContainValidData")
                        // The guide opens only when both flags are true. The caller is then told
                        // TEENATE_VERIFY_NEED_UPGRADE_GUIDE, and verification is not started.
                        if (isNeedUpgrade && isContainValidData) {
                            AcCheckUpgradeUtil.intentToUpgradeGuideActivity(upgradeGuideMethod, context, resp.data!!)
                            callback.call(getCallBackResponse(ResponseEnum.TEENATE_VERIFY_NEED_UPGRADE_GUIDE))
                            return@runOnMainThread
                        }
                    } else {
                        AcLogUtil.w(TAG, "startTeenageVerifyForResult, response error.")
                    }
                } else {
                    AcLogUtil.w(TAG, "startTeenageVerifyForResult, response error.")
                }
                // Every remaining case falls through to starting verification: a null or failed
                // response, or no upgrade needed.
                startAccountOrCallbackNotSupport(context, app, scene, callback, applicationContext)
            }
        }
    }

}
