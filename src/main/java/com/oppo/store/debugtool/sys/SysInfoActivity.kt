/*
 * Shows a read-only list of app and device details: package name, version name and code, phone
 * model, OS release with SDK level, device ID, and the two tokens from AppService. onCreate
 * inflates the layout, then initData fills items with title rows, each followed by its content
 * rows. initView then hands that list to a SysInfoAdapter in a vertical RecyclerView. Other
 * screens open the activity through start.
 */
package com.oppo.store.debugtool.sys

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.DeviceInfoUtils
import com.oppo.store.debugtool.R
import locator.ServiceLocator

class SysInfoActivity : AppCompatActivity() {
    private var adapter: SysInfoAdapter? = null
    private var items: MutableList<SysInfoAdapter.ItemEntity> = mutableListOf()
    /**
     * Resolved from ServiceLocator on first use; when it yields null, the token rows show empty
     * strings.
     */
    val appService: AppService? by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    /**
     * The order of the adds is the display order, and each TYPE_TITLE row heads the TYPE_CONTENT
     * rows after it. Nullable values fall back to empty strings.
     */
    private fun initData() {
        items.add(SysInfoAdapter.ItemEntity(itemType = SysInfoAdapter.ItemEntity.TYPE_TITLE, name = "App信息"))
        items.add(SysInfoAdapter.ItemEntity(itemType = SysInfoAdapter.ItemEntity.TYPE_CONTENT, name = "包名", this.packageName))
        items.add(SysInfoAdapter.ItemEntity(itemType = SysInfoAdapter.ItemEntity.TYPE_CONTENT, name = "应用版本名", DeviceInfoUtils.getVersionName() ?: ""))
        items.add(SysInfoAdapter.ItemEntity(itemType = SysInfoAdapter.ItemEntity.TYPE_CONTENT, name = "应用版本号", "${DeviceInfoUtils.getVersionCode()}"))
        items.add(SysInfoAdapter.ItemEntity(itemType = SysInfoAdapter.ItemEntity.TYPE_TITLE, name = "手机信息"))
        items.add(SysInfoAdapter.ItemEntity(itemType = SysInfoAdapter.ItemEntity.TYPE_CONTENT, name = "手机型号", DeviceInfoUtils.getPhoneModel()))
        items.add(SysInfoAdapter.ItemEntity(itemType = SysInfoAdapter.ItemEntity.TYPE_CONTENT, name = "系统版本", "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"))
        items.add(SysInfoAdapter.ItemEntity(itemType = SysInfoAdapter.ItemEntity.TYPE_CONTENT, name = "deviceId", DeviceInfoUtils.getDeviceId(this)))
        items.add(SysInfoAdapter.ItemEntity(itemType = SysInfoAdapter.ItemEntity.TYPE_CONTENT, name = "FCMToken", appService?.getFcmToken() ?: ""))
        items.add(SysInfoAdapter.ItemEntity(itemType = SysInfoAdapter.ItemEntity.TYPE_CONTENT, name = "registerId", appService?.getRegisterId() ?: ""))
    }

    private fun initView() {
        findViewById<Toolbar>(R.id.toolbar).let {
            it.title = "返回"

            // A click anywhere on the toolbar closes the screen.
            it.setOnClickListener { view ->
                finish()
            }
        }

        // 创建布局管理器
        findViewById<RecyclerView>(R.id.info_list).let {
            it.layoutManager = LinearLayoutManager(this)
            adapter = SysInfoAdapter()
            it.adapter = adapter

            // items must already be filled at this point, which is why onCreate calls initData
            // before initView.
            adapter?.setList(items)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sys_info)

        initData()
        initView()
    }


    companion object {
        /**
         * Builds an explicit intent for this activity from whatever context the caller passes.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SysInfoActivity::class.java))
        }
    }
}
