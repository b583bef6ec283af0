/*
 * Describes a server-supplied action (colors, image, text, target link) and runs it when invoked.
 * executeAction first applies an optional login gate, then branches on type. H5_OUT opens appUri
 * in an external viewer. H5_INNER opens appUri in CommonWebActivity. APP reads the "uri" and
 * "data" query parameters of appUri and turns them into an Intent. getIntentFor builds an Intent
 * without starting it, using a fixed table of known pages. writeToParcel and Creator must keep the
 * same field order, with each nullable map, boolean and int preceded by a 0/1 presence int.
 */
package com.heytap.mall.http.response.account

import com.heytap.store.util.CookieHelper
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.mall.bean.ActionUri
import com.heytap.mall.bean.HomeTab
import com.heytap.mall.helper.SessionHelper
import com.heytap.user.LocalUser
import com.heytap.mall.util.UrlHelper
import com.heytap.mall.view.CommonWebActivity
import com.heytap.mall.view.MainActivity
import com.heytap.mall.view.ProductWebviewActivity
import com.heytap.mall.view.SplashActivity
import com.heytap.mall.view.account.message.MessageActivity
import com.heytap.mall.view.account.settings.CountryRegionActivity
import com.heytap.mall.view.account.settings.SettingActivity
import com.heytap.mall.view.home.ProductListActivity

import account.sdk.login.ui.navigation.helper.LoginLauncher

import io.galvafen.core.helper.activity.ActivityHelper
import io.galvafen.log.core.a

data class ActionResponse(
  @SerializedName("fontColor") var fontColor: String?,
  @SerializedName("type") val type: String?,
  @SerializedName("uri") val uri: String?,
  @SerializedName("appUri") var appUri: String?,
  @SerializedName("params") val params: Map<String, String>?,
  @SerializedName("img") val img: String?,
  @SerializedName("text") val text: String?,
  @SerializedName("summeryText") val summeryText: String?,
  @SerializedName("eventKey") val eventKey: String?,
  @SerializedName("checkLogin") var checkLogin: Boolean? = false,
  @SerializedName("isNew") var isNew: Boolean? = false,
  @SerializedName("style") val style: Int?) : Parcelable {

  /**
   * Reads fields in exactly the order writeToParcel writes them, so a change to either side must
   * be mirrored in the other.
   */
  class Creator : Parcelable.Creator<ActionResponse> {
    override fun createFromParcel(parcel: Parcel): ActionResponse {
      return ActionResponse(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
          // Example: a map {a=1} arrives as 1, 1, "a", "1", while a null map arrives as a single
          // 0.
          if (it != 0) {
            // the presence flag is followed by the entry count
            val size = parcel.readInt()
            LinkedHashMap<String, String>(size).apply {
              repeat(size) {
                // Null keys or values read back as empty strings, so a null inside the written map
                // does not survive the round trip.
                put(parcel.readString() ?: "", parcel.readString() ?: "")
              }
            }
          } else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null })
    }

    override fun newArray(size: Int): Array<ActionResponse?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ActionResponse> = Creator()

    /**
     * Does nothing for a null action. If the type is absent, unknown or MEMBER_SDK, no branch
     * matches and nothing happens.
     */
    internal fun executeAction(context: Context, action: ActionResponse?) {
      if (action == null) return
      // A null or false checkLogin skips the gate. Only true with a logged-out user starts login
      // and drops the action, and this code does not resume it after login.
      if (action.checkLogin == true) {
        if (LocalUser.get().isLogin().not()) {
          LoginLauncher.startLogin(LocalUser.get())
          return
        }

      }


      when (action.type) {
        ActionType.H5_OUT.value -> {
          startSystemBrowse(action, context)
        }
        ActionType.H5_INNER.value -> {
          startInnerWebView(action, context)
        }
        // Unlike the web branches, this branch ignores the passed context and uses the one
        // returned by ActivityHelper.c().
        ActionType.APP.value -> {
          startAppPage(action)
        }
      }
    }


    /**
     * 根据 appUri 中的 uri 参数构建对应页面的 Intent
     *
     * @param actionEntity
     * @param context
     * @return
     */
    private fun getAppIntentFor(
      actionEntity: ActionResponse,
      context: Context
    ): Intent? {
      // Example: an appUri whose "uri" parameter equals the settings action uri yields
      // SettingActivity's intent. A blank appUri or an unknown "uri" value yields null.
      val uriString = actionEntity.appUri
      if (uriString.isNullOrBlank()) return null
      val uri = Uri.parse(uriString)
      val target = uri.getQueryParameter("uri")

      // Targets not accepted by UrlHelper are rejected before any lookup, so the table below only
      // sees known action uris.
      if (!UrlHelper.instance.isKnownActionUri(target)) return null

      val data = uri.getQueryParameter("data")
      // Any target containing ".action.main." becomes a main-tab jump carrying data, and this
      // check takes precedence over the table.
      if (target?.contains(".action.main.") == true) {
        return UrlHelper.instance.buildMainTabIntent(context, target, data)
      }

      val intent = when (target) {
        ActionUri.MAIN.uri -> MainActivity.createIntent(context, HomeTab.HOME.index)
        ActionUri.SPLASH.uri -> Intent(context, SplashActivity::class.java)
        ActionUri.MESSAGE.uri -> MessageActivity.createIntent(context)
        ActionUri.PRODUCT.uri -> {
          // A missing data parameter is passed as an empty string rather than null.
          ProductListActivity.createIntent(context, data ?: "")
        }
        ActionUri.COUNTRY.uri -> CountryRegionActivity.createIntent(context)
        ActionUri.SETTINGS.uri -> SettingActivity.createIntent(context)
        ActionUri.MAIN.uri -> MainActivity.createIntent(context, HomeTab.HOME.index)
        ActionUri.WEB.uri -> CommonWebActivity.buildIntent(context, data ?: "")
        ActionUri.PRODUCT_WEB.uri -> {
          ProductWebviewActivity.createIntent(context, data ?: "")
        }
        else -> null
      }
      return intent
    }


    /**
     * 根据 uri 参数构建 Intent，data 参数作为附加数据传递
     *
     * @param context
     * @param content
     * @return
     */
    private fun intentForUri(
      context: Context,
      content: String): Intent? {
      // Serves executeAction's APP path, while getAppIntentFor serves getIntentFor. Known targets
      // become an implicit Intent whose action string is the target itself.
      val uri = Uri.parse(content)

      val target = uri.getQueryParameter("uri")

      if (UrlHelper.instance.isKnownActionUri(target).not()) return null

      val data = uri.getQueryParameter("data")
      if (target?.contains(".action.main.") == true) {
        return UrlHelper.instance.buildMainTabIntent(context, target, data)
      } else if (target?.endsWith(".action.profile") == true) {
        LocalUser.get().startAccountSettings()
        return null
      }
      // If no activity handles this action string, startActivity throws, and startAppPage catches
      // and logs it.
      return Intent(target).also {
        it.putExtra("data", data)
      }
    }


    private fun startAppPage(actionEntity: ActionResponse?) {
      if (actionEntity == null) return
      if (actionEntity.appUri.isNullOrBlank()) return
      // Returns early when ActivityHelper.c() gives null.
      val ctx = ActivityHelper.c() ?: return
      val modelManagerIntent: Intent? = intentForUri(ctx, actionEntity.appUri ?: "")
      if (modelManagerIntent != null) {
        // The first two catches only label the log message. The final catch covers any other
        // exception, so failures from startActivity are logged rather than thrown.
        try {
          ctx.startActivity(modelManagerIntent)
        } catch (exception: SecurityException) {
          a.e("handleSchemeUrl: " + exception.message)
        } catch (exception: ActivityNotFoundException) {
          a.e("handleSchemeUrl: " + exception.message)
        } catch (exception: Exception) {
          a.e("startAppPage: " + exception.message)
        }
      }
    }

    private fun startInnerWebView(actionEntity: ActionResponse?, context: Context) {
      // The cookie refresh is requested before the null checks, so it is requested even when no
      // page opens.
      SessionHelper.withSession {
        CookieHelper.refreshCookies()
      }
      if (actionEntity == null) return
      if (actionEntity.appUri.isNullOrBlank()) return
      CommonWebActivity.startActivity(context, actionEntity.appUri ?: "")
    }

    private fun startSystemBrowse(actionEntity: ActionResponse?, context: Context) {
      try {
        if (actionEntity == null) return
        if (actionEntity.appUri.isNullOrBlank()) return
        // appUri is handed to ACTION_VIEW unchanged, and any exception, including no matching app,
        // is logged and swallowed.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(actionEntity.appUri))
        context.startActivity(intent)
      } catch (e: Exception) {
        e.printStackTrace()
        a.e("openInBrowse error")
      }
    }


    /**
     * Wraps executeAction in a lambda so the action runs only when the lambda is invoked, for
     * example from a click listener.
     */
    fun createActionCallback(action: ActionResponse?, context: Context): (() -> Unit) = {
      executeAction(context, action)
    }

    /**
     * 获取 H5_INNER 或 APP 类型对应的 Intent，其他类型返回 null
     * @return
     */
    fun getIntentFor(actionEntity: ActionResponse, context: Context): Intent? {
      // H5_OUT and every other type yield null here.
      return when (actionEntity.type) {
        ActionType.H5_INNER.value -> {
          CommonWebActivity.buildIntent(context, actionEntity.appUri ?: "")
        }
        ActionType.APP.value -> {
          getAppIntentFor(actionEntity, context)
        }
        else -> null
      }
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(fontColor)
    parcel.writeString(type)
    parcel.writeString(uri)
    parcel.writeString(appUri)
    // Writes a presence int before the map: 1 followed by the size and the key/value strings, or
    // just 0 for null.
    params?.let { p ->
      parcel.writeInt(1)
      parcel.writeInt(p.size)
      p.forEach { (k, v) ->
        parcel.writeString(k)
        parcel.writeString(v)
      }
    } ?: parcel.writeInt(0)
    parcel.writeString(img)
    parcel.writeString(text)
    parcel.writeString(summeryText)
    parcel.writeString(eventKey)
    // Example: true writes 1,1, false writes 1,0, and null writes only 0, matching the let-blocks
    // in Creator.
    checkLogin?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)

    isNew?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)

    style?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents(): Int {
    return 0
  }

}
