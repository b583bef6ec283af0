/*
 * Sends error events for the account, guid, obus, opush and risk_control SDKs to the data reporter
 * under the category "app_platform_apm". Each public method fixes an event id and sdk name, then
 * calls one of two private senders. The init sender never adds an interface field; the interface
 * sender passes the caller's interface name on. Both senders build the payload through
 * getReportParams and do nothing when DataReportHelper returns no reporter. No state is kept
 * between calls.
 */
package com.heytap.store.base.core.datareport.helper

import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.platform.tools.DeviceInfoUtils


@Suppress("unused", "SpellCheckingInspection", "FunctionName", "FunctionParameterNaming")
object ReportSDKHelper {

    /**
     * Null message, code or sdk name become "", so those three keys are always present, and
     * phone_model is fetched on every call. For example, errorMsg=null, errorCode="403",
     * sdkName="guid", sdkInterface=" " gives error_message="", err_code="403", sdk_name="guid" and
     * no interface key, because a blank name is skipped.
     */
    private fun getReportParams(
        errorMsg : String?,
        errorCode : String?,
        sdkName : String?,
        sdkInterface : String? = ""

    ): MutableMap<String,Any> {
        val map = mutableMapOf<String, Any>()
            map["error_message"] = (errorMsg ?: "")
            map["err_code"] = (errorCode ?: "")
            map["sdk_name"] = (sdkName ?: "")
            map["phone_model"] = DeviceInfoUtils.getPhoneModel()
            // isNullOrBlank also smart-casts sdkInterface to String, which lets it go into the
            // Map<String, Any>; a null, empty or whitespace-only name leaves the key out.
            if (!sdkInterface.isNullOrBlank()){
                map["interface"] = sdkInterface
            }
        return map
    }

    /**
     * getReportParams is called without an interface argument, so its default "" applies and init
     * events carry no interface key.
     */
    private fun reportSDKInitError(
        eventId: String,
        sdkName: String,
        errorMsg: String?,
        errorCode: String?,
    ) {
        // When getDataReporter() yields null, the safe call skips onEvent and the report is
        // silently dropped.
        DataReportHelper.getDataReporter()?.onEvent(
            "app_platform_apm",
            eventId,
            getReportParams(errorMsg, errorCode, sdkName )
        )
    }

    /**
     * Same category and payload as the init path, plus the interface key when sdkInterface is
     * non-blank.
     */
    private fun reportSDKInterfaceError(
        eventId: String,
        sdkName: String,
        sdkInterface: String?,
        errorMsg: String?,
        errorCode: String?,
    ) {
            DataReportHelper.getDataReporter()?.onEvent(
                "app_platform_apm",
                eventId,
                getReportParams(errorMsg, errorCode, sdkName,sdkInterface)
            )

    }

    /**==================================================== account =========================================================**/

    /**
     * 帐号SDK初始化上报
     */
    fun reportAccountInitError(
        errorCode: String? = "",
        errorMsg: String? = "",
    ) {
        reportSDKInitError(
            eventId = "third_party_sdk_error_sdk_account_init_error",
            sdkName = "account",
            errorMsg = errorMsg,
            errorCode = errorCode,
        )
    }
    /**
     * 帐号SDK接口上报
     */
    fun reportAccountInterfaceError(
        sdkInterface: String? = "",
        errorCode: String? = "",
        errorMsg: String? = "",
    ) {
        // A caller passing only sdkInterface sends err_code and error_message as "", because the
        // defaults here are "" and nulls are also mapped to "".
        reportSDKInterfaceError(
            eventId = "third_party_sdk_error_sdk_account_interface_error",
            sdkName = "account",
            sdkInterface = sdkInterface,
            errorMsg = errorMsg,
            errorCode = errorCode,
        )
    }

    /**==================================================== guid =========================================================**/

    /**
     * guid SDK初始化上报
     */
    fun reportGuidInitError(
        errorCode: String? = "",
        errorMsg: String? = "",
    ) {
        // Each SDK's pair of ids takes the form third_party_sdk_error_sdk_<name>_init_error or
        // _interface_error, where <name> matches the sdkName passed alongside.
        reportSDKInitError(
            eventId = "third_party_sdk_error_sdk_guid_init_error",
            sdkName = "guid",
            errorMsg = errorMsg,
            errorCode = errorCode,
        )
    }

    /**
     * guid SDK接口上报
     */
    fun reportGuidInterfaceError(
        sdkInterface: String? = "",
        errorCode: String? = "",
        errorMsg: String? = "",
    ) {
        reportSDKInterfaceError(
            eventId = "third_party_sdk_error_sdk_guid_interface_error",
            sdkName = "guid",
            sdkInterface = sdkInterface,
            errorMsg = errorMsg,
            errorCode = errorCode,
        )
    }

    /**==================================================== obus =========================================================**/

    /**
     * obus SDK初始化上报
     */
    fun reportOBusInitError(
        errorCode: String? = "",
        errorMsg: String? = "",
    ) {
        reportSDKInitError(
            eventId = "third_party_sdk_error_sdk_obus_init_error",
            sdkName = "obus",
            errorMsg = errorMsg,
            errorCode = errorCode,
        )
    }

    /**
     * obus SDK接口上报
     */
    fun reportOBusInterfaceError(
        sdkInterface: String? = "",
        errorCode: String? = "",
        errorMsg: String? = "",
    ) {
        reportSDKInterfaceError(
            eventId = "third_party_sdk_error_sdk_obus_interface_error",
            sdkName = "obus",
            sdkInterface = sdkInterface,
            errorMsg = errorMsg,
            errorCode = errorCode,
        )
    }

    /**==================================================== opush =========================================================**/


    /**
     * OPush SDK初始化上报
     */
    fun reportOPushInitError(
        errorCode: String? = "",
        errorMsg: String? = "",
    ) {
        reportSDKInitError(
            eventId = "third_party_sdk_error_sdk_opush_init_error",
            sdkName = "opush",
            errorMsg = errorMsg,
            errorCode = errorCode,
        )
    }

    /**
     * OPush SDK接口上报
     */
    fun reportOPushInterfaceError(
        sdkInterface: String? = "",
        errorCode: String? = "",
        errorMsg: String? = "",
    ) {
        reportSDKInterfaceError(
            eventId = "third_party_sdk_error_sdk_opush_interface_error",
            sdkName = "opush",
            sdkInterface = sdkInterface,
            errorMsg = errorMsg,
            errorCode = errorCode,
        )
    }


    /**==================================================== 风控sdk =========================================================**/



    /**
     * 风控SDK初始化上报
     */
    fun reportRiskControlInitError(
        errorCode: String? = "",
        errorMsg: String? = "",
    ) {
        // The sdkName here is "risk_control", the same segment used inside both risk control event
        // ids.
        reportSDKInitError(
            eventId = "third_party_sdk_error_sdk_risk_control_init_error",
            sdkName = "risk_control",
            errorMsg = errorMsg,
            errorCode = errorCode,
        )
    }


    /**
     * 风控SDK接口上报
     */
    fun reportRiskControlInterfaceError(
        sdkInterface: String? = "",
        errorCode: String? = "",
        errorMsg: String? = "",
    ) {

        // Unlike the init variant, this passes sdkInterface through, so a non-blank name appears
        // under the interface key.
        reportSDKInterfaceError(
            eventId = "third_party_sdk_error_sdk_risk_control_interface_error",
            sdkName = "risk_control",
            sdkInterface = sdkInterface,
            errorMsg = errorMsg,
            errorCode = errorCode,
        )
    }
}
