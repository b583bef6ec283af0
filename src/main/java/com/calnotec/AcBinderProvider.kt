/*
 * Holds process-wide state for reaching a remote account service: the cached binder, one shared
 * death recipient, and a cached lookup of whether a content provider with a fixed authority is
 * installed and which package owns it. isProviderExist resolves the provider once and caches both
 * the flag and the package name; getProviderPackage reads through that cache. callbacks holds
 * pending wrappers: when the binder dies, the recipient clears cached state with reset, then
 * records a trace node and answers each wrapper still listed with REMOTE_SERVICE_DEAD.
 * unregisterCallback drops a wrapper that no longer needs that answer.
 */
package com.calnotec

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import java.util.concurrent.CopyOnWriteArrayList

import com.platform.usercenter.account.ams.apis.AcInnerCallbackWrapper
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.IAmsBinder
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.account.ams.trace.AcChainManager
import com.platform.usercenter.common.util.AcLogUtil

object AcBinderProvider {
    /**
     * 记录是否已经获得了服务，断开时被重置为未获取。
     */
    var binder: IAmsBinder? = null
    /**
     * Created lazily by getDeathRecipient and not cleared by reset, so every later call returns
     * the same instance.
     */
    var deathRecipient: IBinder.DeathRecipient? = null

    // 统一标记service.provider节点是否存在.第一次使用以该值为准。
    private var providerExists: Boolean? = null

    /**
     * Set together with providerExists by isProviderExist; null when no provider resolved or after
     * reset.
     */
    private var providerPackage: String? = null

    /*
     * binder死亡时需要通知的回调
     * */
    val callbacks: MutableList<AcInnerCallbackWrapper> = CopyOnWriteArrayList()


    /**
     * The recipient is built once, so the context captured by the first call is the one used for
     * every later trace node.
     */
    fun getDeathRecipient(context: Context): IBinder.DeathRecipient {
        if (null == deathRecipient) {
            deathRecipient = IBinder.DeathRecipient {
                AcLogUtil.e("BinderProvider", "Binder is dead! callback size: ${callbacks.size}")
                // Runs before the callbacks are answered, so a callback that reconnects finds no
                // binder and triggers a fresh provider lookup.
                reset()
                val chainTime = System.currentTimeMillis()
                for (wrapper in callbacks) {
                    // CopyOnWriteArrayList iterates a snapshot, so removing during the loop does
                    // not throw; a false result means unregisterCallback already took this
                    // wrapper, so it is skipped.
                    if (!callbacks.remove(wrapper)) continue
                    AcChainManager.addChainNode(
                        wrapper.traceId,
                        context,
                        mutableMapOf<String, Any>(),
                        chainTime,
                        System.currentTimeMillis(),
                        "AcBinderProvider_binder_depth",
                        null,
                        null,
                        null
                    )

                    val re = ResponseEnum.REMOTE_SERVICE_DEAD
                    // Every pending callback gets REMOTE_SERVICE_DEAD, and each is removed from the
                    // list so none is answered twice.
                    wrapper.callback.call(AcApiResponse<Any>(re.code, re.remark))
                }
            }
        }
        return deathRecipient!!
    }

    /**
     * 该provider存在时返回其所在包名
     */
    @JvmStatic
    fun getProviderPackage(context: Context): String? {
        return if (isProviderExist(context)) providerPackage else null
    }
    fun isProviderExist(context: Context) : Boolean {
        // A cached non-null value short-circuits the lookup; only the first call after start-up or
        // reset queries the PackageManager.
        return (providerExists ?: run {
            val t = System.currentTimeMillis()
            val packageManager = context.packageManager
            // API 33 and above need the ComponentInfoFlags overload; older releases take plain int
            // flags, both with no flags set.
            val resolveInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.resolveContentProvider(
                    "com.platform.usercenter.account.ams.provider",
                    PackageManager.ComponentInfoFlags.of(0)
                )
            } else {
                packageManager.resolveContentProvider(
                    "com.platform.usercenter.account.ams.provider",
                    0
                )
            }
            providerPackage = resolveInfo?.packageName
            val exist = resolveInfo != null
            AcLogUtil.i(
                "BinderProvider",
                "isProviderExist $exist, cost: ${System.currentTimeMillis() - t}, pkg: $providerPackage"
            )
            providerExists = exist
            exist
        })
    }

    fun unregisterCallback(callback: AcInnerCallbackWrapper){
        AcLogUtil.i("BinderProvider", "unregister callback : $callback")
        callbacks.remove(callback)
    }

    /**
     * Sets the provider cache back to unknown as well as dropping the binder.
     */
    fun reset(){
        binder = null
        providerExists = null
        providerPackage = null
    }
}
