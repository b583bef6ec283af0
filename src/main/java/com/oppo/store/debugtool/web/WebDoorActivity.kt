/*
 * Lets a user type a web address or pick a recent one, then opens it through the web view service
 * found by the service locator. Each keystroke enables the go button only while the field has
 * text. Going, or tapping a history row, records the address in WebDoorManager, refreshes the list
 * from it, and then opens the page. The clear button empties the stored history and the shown list
 * together, and tapping the toolbar finishes the screen.
 */
package com.oppo.store.debugtool.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.heytap.store.service.IWebViewService
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import com.oppo.store.debugtool.R
import locator.ServiceLocator

class WebDoorActivity : AppCompatActivity() {

    companion object WebDoorLauncher {
        /**
         * Starts the screen with an explicit intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, WebDoorActivity::class.java))
        }
    }

    private var addressInput: EditText? = null
    private var urlExploreView: TextView? = null
    private var historyList: RecyclerView? = null

    /**
     * Shows the manager's history and is refilled from the manager after every change, so it never
     * keeps its own copy of edits.
     */
    private var historyAdapter: WebDoorHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_door)
        initView()
    }

    private fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "返回"
        toolbar.setOnClickListener {
            onBackClick(it)
        }

        addressInput = findViewById(R.id.web_address_input)
        addressInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The field is looked up before this view, but the listener only fires on later
                // typing, and the null-safe call covers the gap.
                urlExploreView?.isEnabled = isInputNotEmpty()
            }
            override fun afterTextChanged(s: Editable) {
            }
        })

        urlExploreView = findViewById(R.id.url_explore)
        findViewById<View>(R.id.clear).setOnClickListener {
            onClearClick(it)
        }
        urlExploreView?.setOnClickListener {
            onGoClick(it)
        }

        // history list
        historyList = findViewById(R.id.history_list)
        // The list does not take part in a parent's nested scrolling.
        historyList?.setNestedScrollingEnabled(false)
        val layoutManager = LinearLayoutManager(this)
        historyList?.layoutManager = layoutManager

        // History is read once here. After this it is only reloaded through loadUrl or emptied by
        // the clear button.
        val urls = WebDoorManager.instance.getHistory()
        historyAdapter = WebDoorHistoryAdapter()
        historyAdapter?.setOnItemClickListener { adapter, view, position ->
            onHistoryItemClick(adapter, view, position)
        }
        historyList?.adapter = historyAdapter
        historyAdapter?.setList(urls)
    }

    private fun isInputNotEmpty(): Boolean {
        // True only when the field exists and holds at least one character, so a field of spaces
        // still counts as filled.
        return addressInput != null
                && addressInput?.text != null
                && addressInput?.text!!.isNotEmpty()
    }

    /**
     * History is updated before the page opens, so the list already shows the address. A new
     * address becomes the last row, while a stored one keeps its place because addHistory ignores
     * duplicates.
     */
    private fun loadUrl(url: String) {
        WebDoorManager.instance.addHistory(url)
        historyAdapter?.setList(WebDoorManager.instance.getHistory())
        openWebPage(url)
    }

    @Instrumented
    private fun onBackClick(view: View) {
        this@WebDoorActivity.finish()
        AutoTrackHelper.trackViewOnClick(view)
    }

    @Instrumented
    private fun onClearClick(view: View) {
        WebDoorManager.instance.clearHistory()
        // Empties the displayed list so it matches the store that was just cleared.
        historyAdapter?.setList(null)
        AutoTrackHelper.trackViewOnClick(view)
    }

    @Instrumented
    private fun onGoClick(view: View) {
        // The text is used exactly as typed, without trimming.
        val url = addressInput?.text.toString()
        loadUrl(url)
        AutoTrackHelper.trackViewOnClick(view)
    }

    private fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's data is the list of strings from getHistory, so the row position picks out
        // the address directly.
        val url = adapter.data[position] as String
        loadUrl(url)
    }

    private fun openWebPage(url: String) {
        // When no web view service is registered the lookup yields null and no page opens.
        val webViewService = ServiceLocator.get().getService(IWebViewService::class.java)
        webViewService?.startWeb(this@WebDoorActivity, url)
    }
}
