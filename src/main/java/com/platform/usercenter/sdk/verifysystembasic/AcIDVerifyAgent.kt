/*
 * Starts a real-name verification flow for a caller. On a worker thread it looks up an
 * upgrade-guide method and runs a blocking upgrade check. On the main thread it then either
 * reports no network, opens the upgrade guide, or hands off to the account app's verification
 * activity. The hand-off stores the callback and parameters in ConfigLogic's shared fields and
 * passes a Messenger over ConfigLogic.handler, so later results travel through that handler. Every
 * outcome other than a successful launch of the verification activity is reported straight to the
 * VerifySysCallBack.
 */
package com.platform.usercenter.sdk.verifysystembasic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Messenger

import androidx.annotation.Keep

import com.calnotec.AppVersionUtil
import com.calnotec.ConfigLogic
import com.calnotec.UpgradeCheckApi
import com.platform.usercenter.account.ams.apis.beans.AcCheckUpgradeRequest
import com.platform.usercenter.account.ams.apis.beans.AcCheckUpgradeResponse
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.common.constants.AcConstants
import com.platform.usercenter.common.data.AcAppInfo
import com.platform.usercenter.common.net.newnet.AcIdSdkNetManager
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcThreadPoolUtils
import com.platform.usercenter.sdk.AcCheckUpgradeUtil
import com.platform.usercenter.sdk.verifysystembasic.callback.VerifySysCallBack
import com.platform.usercenter.sdk.verifysystembasic.data.AcInnerVerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.data.AcVerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessParamConfig
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyParam

@Keep
class AcIDVerifyAgent : AcIVerifyAgent {

    companion object {
        private const val TAG = "AcVerifyAgent"

        /**
         * Builds a result from the enum's code and remark plus the business id; no request code is
         * set, unlike the failure results built in the launch path.
         */
        private fun getResultCode(re: ResponseEnum, s: String?): AcVerifyResultData {
            return AcVerifyResultData().let { data: AcVerifyResultData ->
                data.setCode(re.code)
                data.setMsg(re.remark)
                data.setBusinessId(s)
                data
            }
        }

        /**
         * Launches verification only when the package from getOpenIdPkgName resolves the verify
         * action and ConfigLogic reports that package supports verification; otherwise it answers
         * VERIFY_APP_VERSION_NOT_SUPPORT.
         */
        private fun startAccountOrCallbackNotSupport(activity: Activity, verifyParam: VerifyParam, callBack: VerifySysCallBack, context: Context) {
            val packageName: String = AppVersionUtil.getOpenIdPkgName(context)
            val intent = Intent(AcConstants.getVerifyActionStr())
            // Restricting the intent to one package makes queryIntentActivities return only
            // activities of that package, so an empty list means the account app cannot handle it.
            intent.setPackage(packageName)
            // 查询能处理该 Intent 的 Activity
            val packageManager: PackageManager? = context.applicationContext.packageManager
            val resolveInfos: List<ResolveInfo>? = packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resolveInfos!!.size > 0 && ConfigLogic.isVerifySupported(context, packageName)) {
                AcLogUtil.i(TAG, "startAccountApk")
                // 保存callBack
                ConfigLogic.callBack = callBack
                ConfigLogic.verifyParam = verifyParam
                // The calling activity's app info is sent as JSON so the account app can identify
                // the caller.
                intent.putExtra(AcConstants.getExtraNameAppInfoXor8(), AcAppInfo.toJson(AcAppInfo.getAppInfo(activity)))

                var param: VerifyBusinessParamConfig? = null
                param.let {
                    // Copies the token, both keys, business id, app id, process token, sso id,
                    // request code and operate type out of VerifyParam into the config sent as an
                    // extra.
                    param = VerifyBusinessParamConfig.Builder()
                            .addUserToken(verifyParam.getUserToken())
                            .bizk(verifyParam.getMk())
                            .bizs(verifyParam.getMs())
                            .businessId(verifyParam.getBusinessId())
                            .appId(verifyParam.getAppId())
                            .processToken(verifyParam.getProcessToken())
                            .ssoId(verifyParam.getSsoId())
                            .requestCode(verifyParam.getRequestCode())
                            .operateType(verifyParam.getOperateType())
                            .create()
                }
                intent.putExtra(AcConstants.KEY_VERIFY_PARAM, param)

                // Wrapping ConfigLogic.handler in a Messenger lets the launched activity send
                // messages back into this process.
                val mMessenger = Messenger(ConfigLogic.handler)
                intent.putExtra(AcConstants.KEY_MESSENGER, mMessenger)
                intent.putExtra("KEY_EXTRA_CALLBACK_SENSE", verifyParam.getExtraCallbackScene())
                //非Activity当做context启动是，需要将Intent中添加FLAG_ACTIVITY_NEW_TASK新任务栈启动。
                if (activity !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    AcLogUtil.e("ApkInfoUtil", "startAccountApk", e)
                    // Only the exception message is carried over; the result code is chosen below
                    // from the operate type.
                    val resultData = AcInnerVerifyResultData(AcConstants.VERIFY_RESULT_CODE_FAILED, e.message)
                    val businessId = verifyParam.getBusinessId()
                    val requestCode = verifyParam.getRequestCode()
                    val operateType = verifyParam.getOperateType()
                    callBack.callBack(
                            if ("VERIFY_TYPE".equals(operateType, true)) {
                                AcVerifyResultData(ResponseEnum.VERIFY_RESULT_CODE_FAILED.code, resultData.getMsg(), null, businessId, requestCode)
                            } else {
                                AcVerifyResultData(ResponseEnum.COMPLETE_RESULT_CODE_FAILED.code, resultData.getMsg(), null, businessId, requestCode)
                            }
                    )
                }
            } else {
                callBack.callBack(getResultCode(ResponseEnum.VERIFY_APP_VERSION_NOT_SUPPORT, verifyParam.getBusinessId()))
                AcLogUtil.e(TAG, "not supprot verify")
            }
        }
    }

    /**
     * 实名验证，调用方法
     */
    override fun startVerifyForResult(activity: Activity, verifyParam: VerifyParam, callBack: VerifySysCallBack) {
        AcLogUtil.i(TAG, "startOperateVerify")
        // The application context is captured for the worker thread, while the activity itself is
        // used only on the main thread to start screens.
        val appContext: Context = activity.applicationContext
        AcThreadPoolUtils.runOnWorkerThread {
            val method = AcCheckUpgradeUtil.findIntentUpgradeGuideMethod()
            val result = AcIdSdkNetManager.getInstance(appContext).run {
                val api = getAcNetRequestService(UpgradeCheckApi::class.java)
                // The check sends the app id, mk and a request typed "normal", and it runs even
                // when no guide method was found.
                val call = api.checkUpgrade(verifyParam.getAppId(), verifyParam.getMk(), AcCheckUpgradeRequest("normal"))
                // Blocks the worker thread until the call finishes; the result may be null.
                retrofitCallSync(call)
            }
            AcThreadPoolUtils.runOnMainThread {
                // Without a guide method, the network result is ignored and verification proceeds
                // directly.
                if (method == null) {
                    AcLogUtil.w(TAG, "startVerifyForResult, method is null, not get intent ui.")
                    startAccountOrCallbackNotSupport(activity, verifyParam, callBack, appContext)
                    return@runOnMainThread
                }

                // Tested before the success check so this code is reported instead of falling into
                // the generic response-error path.
                if (result?.getCode() == -417006) {
                    // 没有网络。
                    callBack.callBack(getResultCode(ResponseEnum.DEVICE_NETWORK_NO_AVAILABLE, verifyParam.getBusinessId()))
                    AcLogUtil.e(TAG, "startVerifyForResult no network")
                    return@runOnMainThread
                }

                // A failed response, a null result or missing data does not stop verification; it
                // only logs and continues to the launch below.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    val isNeed: Boolean = (result.getData() as AcCheckUpgradeResponse).isNeedUpgrade()
                    val isContainValid: Boolean = (result.getData() as AcCheckUpgradeResponse).isContainValidData()
                    AcLogUtil.d(TAG, "startVerifyForResult, isNeedUpgrade = $isNeed, isContainValidData = $isContainValid")
                    // Both flags are required: needUpgrade true with no valid data still proceeds
                    // to verification.
                    if (isNeed && isContainValid) {
                        // The guide is opened and VERIFY_NEED_UPGRADE_GUIDE is reported, so
                        // verification is not started in this case.
                        AcCheckUpgradeUtil.intentToUpgradeGuideActivity(method, activity, result.getData() as AcCheckUpgradeResponse)
                        callBack.callBack(getResultCode(ResponseEnum.VERIFY_NEED_UPGRADE_GUIDE, verifyParam.getBusinessId()))
                        return@runOnMainThread
                    }
                } else {
                    AcLogUtil.w(TAG, "startVerifyForResult, response error.")
                }
                startAccountOrCallbackNotSupport(activity, verifyParam, callBack, appContext)
            }
        }

    }

    /**
     * Constant version reported for this agent, paired with the name from getVersionName.
     */
    override fun getVersionCode(): Int {
        return 10405
    }

    override fun getVersionName(): String {
        return "1.4.5"
    }
}
