/*
 * Single entry point for account verification: it initializes a lazily built VerifyImpl once and
 * forwards each request to it. It also holds the DUID. setVerifySensitiveInfoInterface stores the
 * DUID from the caller's interface. init fetches one from AcOpenIdHelper on the disk IO executor
 * when that interface yields an empty DUID and isOpen is false. Every start method calls init
 * before delegating.
 */
package com.platform.usercenter.sdk.verifysystembasic.opensdk

import android.content.Context
import android.os.Handler
import android.text.TextUtils

import com.platform.usercenter.basic.core.mvvm.AppExecutors
import com.platform.usercenter.sdk.verifysystembasic.api.VerifySensitiveInfoInterface
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessExtraParams
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessParamConfig
import com.platform.usercenter.sdk.verifysystembasic.opensdk.impl.VerifyImpl
import com.platform.usercenter.sdk.verifysystembasic.utils.AcOpenIdHelper
import com.platform.usercenter.tools.log.UCLogUtil

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

private const val TAG = "VerifyAgent"

/**
 * 统一的账户验证方法入口
 */
object VerifyAgent {

    //判断是否已经初始化
    private var hasInit = false

    //用于对外暴露敏感信息
    var mVerifySensitiveInfoInterface: VerifySensitiveInfoInterface? = null

    private val mAgentDelegate: VerifyImpl by lazy { VerifyImpl() }

    /**
     * Stores the DUID right away. Later init calls then skip the background fetch as long as this
     * interface keeps returning a non-empty DUID.
     */
    fun setVerifySensitiveInfoInterface(verifySensitiveInfoInterface: VerifySensitiveInfoInterface) {
        mVerifySensitiveInfoInterface = verifySensitiveInfoInterface
        duid = verifySensitiveInfoInterface.getDUID()
    }

    @JvmStatic
    fun init(context: Context, isOpen: Boolean) {
        //如果已经设置了DUID，则不用重新获取
        if (TextUtils.isEmpty(mVerifySensitiveInfoInterface?.getDUID()) && !isOpen) {
            // The fetch is asynchronous, so DUID can still be empty right after init returns.
            AppExecutors.getInstance().diskIO().execute {
                duid = AcOpenIdHelper.getInstance(context).duid
            }
        }

        // The DUID fetch above is not gated by this flag, so it can run on every init call while
        // the DUID stays empty; only the delegate's init runs once.
        if (!hasInit) {
            mAgentDelegate.init(context)
            UCLogUtil.i(TAG, "init () ")
            hasInit = true
        } else {
            UCLogUtil.i(TAG, "not init () ")
        }
    }

    private var duid = ""

    /**
     * Declared nullable, although the backing field is only ever assigned String values here.
     */
    val DUID: String?
        get() = duid

    /**
     * 开启统一的验证方式
     * @param activity
     * @param param
     */
    @JvmStatic
    @JvmOverloads
    fun startVerifyForResult(activity: Context, param: VerifyBusinessParamConfig, handler: Handler, isPanel: Boolean? = false, extraParams: VerifyBusinessExtraParams? = null) {
        // param.isOpen() decides whether init may start a DUID fetch.
        init(activity, param.isOpen())
        mAgentDelegate.startVerifyForResult(activity, param, handler, isPanel, extraParams)
    }

    /**
     * 开启青少年验证，结果通过handler回调，需要业务调用接口
     */
    @JvmStatic
    fun startTeenageVerifyForResult(activity: Context, app: String, scene: String, processToken: String = "", handler: Handler) {
        // Always passes isOpen false, so a DUID is fetched whenever the sensitive-info interface
        // supplies none.
        init(activity, false)
        mAgentDelegate.startTeenageVerifyForResult(activity, app, scene, processToken, handler)
    }

    /**
     * 开启青少年验证，结果通过handler回调，需要业务调用接口
     */
    @JvmStatic
    fun startTeenageVerifyForResult(activity: Context, app: String, scene: String, handler: Handler) {
        UCLogUtil.i(TAG, "startTeenageVerify")
        // This overload has no @JvmOverloads, so Java callers have no default for processToken;
        // this overload fills in the empty token.
        startTeenageVerifyForResult(activity, app, scene, "", handler)
    }
}
