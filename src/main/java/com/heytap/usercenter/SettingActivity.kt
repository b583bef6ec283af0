package com.heytap.usercenter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.format.Formatter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.store.base.core.activity.StoreBaseActivity
import com.heytap.store.businessbase.bean.getAppService
import com.heytap.store.util.RegionHelper
import com.heytap.usercenter.databinding.ActivitySettingBinding
import com.heytap.usercenter.helper.AppVersionHelper
import com.heytap.usercenter.listener.ISettingResp
import com.heytap.usercenter.message.MessageNotificationActivity
import com.heytap.usercenter.viewmodel.SettingVModel
import java.io.File

/**
 * 设置页面: message notifications, clear cache, country/region and language, app version
 * (with the "update available" mark when the server knows a newer version).
 */
class SettingActivity : StoreBaseActivity<SettingVModel, ActivitySettingBinding>(), ISettingResp {

    companion object {
        @JvmStatic
        fun intentFor(context: Context): Intent = Intent(context, SettingActivity::class.java)

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(intentFor(context))
        }
    }

    override val layoutId: Int by lazy { R.layout.activity_setting }
    override val pageName: String by lazy { SettingActivity::class.java.simpleName }
    override val needLoadingView: Boolean = false
    override val showStatusBar: Boolean = true
    override val navigationBarColor: Int = R.color.color_ffffff
    override val needAppBar: Boolean = false

    val activityTitle = ObservableField<String>()
    val backButton = ObservableField<String>()
    val messageNotification = ObservableField<String>()
    val cacheText = ObservableField<String>()
    val cacheSizeText = ObservableField<String>()
    val countryText = ObservableField<String>()
    val versionText = ObservableField<String>()
    val version = ObservableField<String>()
    val settingNew = ObservableField<String>()
    val visibilityNew = ObservableBoolean(false)

    override fun createViewModel(): SettingVModel = SettingVModel(this)

    override fun onCreateActivityFragment() {
        val strings = getAppService()?.getLocalString()
        activityTitle.set(strings?.setting.orEmpty())
        backButton.set(strings?.back.orEmpty())
        messageNotification.set(strings?.settingMessageNotification.orEmpty())
        cacheText.set(strings?.clearCache.orEmpty())
        countryText.set(RegionHelper.INSTANCE.getCountryName().ifEmpty { strings?.regionLanguage.orEmpty() })
        versionText.set(strings?.version.orEmpty())
        settingNew.set(strings?.settingNew.orEmpty())
        version.set(appVersionName())
        updateCacheSize()
        binding.view = this
        binding.clNotification.setOnClickListener { MessageNotificationActivity.start(this) }
        viewModel.getVersion()
    }

    override fun onVersion(version: Int) {
        visibilityNew.set(version > appVersionCode())
    }

    fun onBackClick() {
        finish()
    }

    private var clearDialog: AlertDialog? = null

    fun clickClearBtn() {
        val strings = getAppService()?.getLocalString()
        clearDialog?.dismiss()   // one question at a time, as the first commit's ActivitySettingVModel.showClearCacheDialog
        clearDialog = AlertDialog.Builder(this)
            .setMessage(strings?.sureClearCache)
            .setNegativeButton(strings?.cancel, null)
            .setPositiveButton(strings?.confirm) { _, _ ->
                cacheDirs().forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
                updateCacheSize()
                android.widget.Toast.makeText(this, strings?.clearanceToComplete, android.widget.Toast.LENGTH_SHORT).show()
            }
            .show()
    }

    fun clickCountryBtn() {
        startActivity(CountryRegionActivity.intentFor(this))
    }

    fun clickVersionBtn() {
        if (visibilityNew.get()) {
            AppVersionHelper.get().checkNewVersion()
        }
    }

    private fun cacheDirs(): List<File> = listOfNotNull(cacheDir, externalCacheDir)

    private fun updateCacheSize() {
        val size = cacheDirs().sumOf { dir -> dir.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
        cacheSizeText.set(
            if (size == 0L) getAppService()?.getLocalString()?.noCache.orEmpty()
            else Formatter.formatShortFileSize(this, size)
        )
    }

    private fun appVersionName(): String =
        packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

    private fun appVersionCode(): Long {
        val info = packageManager.getPackageInfo(packageName, 0)
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }
}
