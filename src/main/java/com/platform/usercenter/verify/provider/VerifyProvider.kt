/*
 * Routed component service for real-name verification: it opens the verification screen and wraps
 * repository calls. init must run first, since it injects the repository, appId and channelId
 * through ComponentManager; before that, the repository-backed methods throw at the non-null
 * assertion. Each of the three query methods maps the repository's LiveData through its own
 * mapper, so callers always receive Resource<out Any> with JSON-converted data.
 */
package com.platform.usercenter.verify.provider

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.alibaba.android.arouter.facade.annotation.Route
import com.platform.usercenter.appinfo.log.Logger
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.verify.inject.component.ComponentManager
import com.platform.usercenter.verify.api.IVerifyProvider
import com.platform.usercenter.verify.repository.RealNameRepository
import com.platform.usercenter.verify.ui.VerifyMainActivity

import javax.inject.Inject

import kotlin.jvm.JvmField

/**
 * The path is the key other modules use to look up this service.
 */
@Route(path = "/verify/verify_provider", name = "实名认证对外的组件服务")
class VerifyProvider : IVerifyProvider {

    /**
     * Null until init injects it; the query methods assert it is non-null.
     */
    @Inject
    @JvmField
    var realNameService: RealNameRepository? = null

    /**
     * Stays 0 until injected, and is sent to the repository as a decimal string, as channelId is.
     */
    @Inject
    @JvmField
    var appId = 0

    @Inject
    @JvmField
    var channelId = 0

    override fun init(context: Context) {
        // Builds the component from the shared ComponentManager and fills the @Inject fields of
        // this instance.
        ComponentManager.getInstance().component.provideVerifyBasicOpenComponentFactory().create().inject(this)
        Logger.logInfo("VerifyProvider", "init")
    }

    /**
     * 请求实名认证.
     *
     * @param context     上下文
     * @param token       认证的token信息
     * @param authDesc    认证的描述信息
     * @param authSubmit  认证按钮的提示信息
     * @param authOperate 操作按钮的提示信息
     * @param status      认证状态
     * @param name        认证的姓名
     * @param idCard      认证的身份证号
     */
    override fun reqAuth(
        context: Context,
        token: String?,
        authDesc: String?,
        authSubmit: String?,
        authOperate: String?,
        status: String?,
        name: String?,
        idCard: String?
    ) {
        // Each argument is passed as a string extra under its own key.
        val intent = Intent(context, VerifyMainActivity::class.java)
        intent.putExtra("AUTH_TOKEN", token)
        intent.putExtra("AUTH_DESC", authDesc)
        intent.putExtra("AUTH_SUBMIT", authSubmit)
        intent.putExtra("AUTH_STATUS", status)
        intent.putExtra("AUTH_NAME", name)
        intent.putExtra("AUTH_IDCARD", idCard)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * The mapper runs on each value the repository LiveData emits while the result is observed.
     */
    override fun queryVerifyStatus(userToken: String?): LiveData<Resource<out Any>> {
        return Transformations.map(
            realNameService!!.checkRealNameVerifyStatus(userToken),
            QueryVerifyStatusResultMapper
        )
    }

    override fun verifyWithNameCard(
        captchaTicket: String?,
        userToken: String?,
        idNumber: String?,
        realName: String?
    ): LiveData<Resource<out Any>> {
        // The repository takes userToken before captchaTicket, the reverse of this method's
        // parameter order.
        return Transformations.map(
            realNameService!!
                .verifyWithNameCard(userToken, captchaTicket, idNumber, realName, appId.toString(), channelId.toString()),
            VerifyWithNameCardResultMapper
        )
    }

    override fun deleteRealNameInfo(
        userToken: String?,
        realName: String?,
        idNumber: String?,
        captchaTicket: String?
    ): LiveData<Resource<out Any>> {
        // Arguments pass in this method's own order, followed by appId and channelId as strings.
        return Transformations.map(
            realNameService!!
                .deleteRealNameInfo(userToken, realName, idNumber, captchaTicket, appId.toString(), channelId.toString()),
            DeleteRealNameResultMapper
        )
    }
}
