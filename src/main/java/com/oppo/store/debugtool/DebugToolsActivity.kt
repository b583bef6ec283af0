package com.oppo.store.debugtool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.environment.EnvironmentCache
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.platform.tools.ToastUtils
import com.oppo.store.debugtool.DebugToolsAdapter.ItemEntity
import com.oppo.store.debugtool.sys.SysInfoActivity
import com.oppo.store.debugtool.web.WebDoorActivity

/**
 * Shows a four-column grid of debug shortcuts. onCreate builds the grid and adapter, then initData
 * fills itemList with section titles (type 999) and tool entries (type 201) and hands it to the
 * adapter. A tap looks up the entry at that position and runs its callback with the tapped view.
 */
class DebugToolsActivity : AppCompatActivity() {

    /**
     * Entries are kept in display order, and titles and tools are interleaved in one list.
     */
    private val itemList: MutableList<ItemEntity> = mutableListOf()
    private var adapter: DebugToolsAdapter? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DebugToolsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_tools)

        findViewById<View>(R.id.tv_back)?.setOnClickListener {
            finish()
        }

        val rvKits = findViewById<RecyclerView>(R.id.rv_kits)
        rvKits?.layoutManager = GridLayoutManager(this, 4)
        adapter = DebugToolsAdapter().apply {
            // Tools take 1 of the 4 columns, so four fit in a row, while every other type,
            // including titles, spans all 4 and takes a whole row.
            setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
                if (viewType == 201) 1 else 4
            }
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as ItemEntity
                item.callback?.invoke(view)
            }
        }
        rvKits?.adapter = adapter
        // This must run after the adapter is assigned, because initData ends with
        // adapter?.setList, which would be skipped while the adapter is null.
        initData()
    }

    private fun initData() {
        itemList.add(ItemEntity(999, "业务专区"))
        itemList.add(ItemEntity(201, "环境切换", R.drawable.dk_sys_info) {
            // 环境切换
            EnvironmentCache.openSwitchScreen(this@DebugToolsActivity)
        })

        itemList.add(ItemEntity(999, "常用工具"))
        itemList.add(ItemEntity(201, "App信息", R.drawable.dk_sys_info) {
            SysInfoActivity.start(this@DebugToolsActivity)
        })

        itemList.add(ItemEntity(201, "开发者选项", R.drawable.dk_sys_info) {
            val intent = Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS")
            // The developer settings screen is opened in a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        })
        // This variable holds the stored "isRNHomePageForceClose" flag. The click lambda captures
        // it and flips it along with the stored value, so the label and the flag stay in step
        // across taps. For example, stored false shows "关闭RN首页", and a tap stores true, relabels
        // the item "开启RN首页" and sets the variable to true.
        var isRNHomePageForceOpen = EasyDataStore.getBooleanData("isRNHomePageForceClose", false)
        itemList.add(ItemEntity(201, if (isRNHomePageForceOpen) "开启RN首页" else "关闭RN首页", R.drawable.dk_sys_info) {
            if (isRNHomePageForceOpen) {
                EasyDataStore.putBooleanData("isRNHomePageForceClose", false)
                // it is the tapped item view, so the label is changed directly on its name
                // TextView.
                it.findViewById<TextView>(R.id.name).text = "关闭RN首页"
                ToastUtils.showToast("强制RN首页开关已打开")
                isRNHomePageForceOpen = false
            } else {
                EasyDataStore.putBooleanData("isRNHomePageForceClose", true)
                it.findViewById<TextView>(R.id.name).text = "开启RN首页"
                ToastUtils.showToast("强制RN首页开关已关闭")
                isRNHomePageForceOpen = true
            }
        })
        itemList.add(ItemEntity(201, "H5任意门", R.drawable.dk_web_door) {
            WebDoorActivity.start(this@DebugToolsActivity)
        })
        adapter?.setList(itemList)
    }
}
