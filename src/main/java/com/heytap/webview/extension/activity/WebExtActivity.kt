package com.heytap.webview.extension.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.heytap.webview.extension.fragment.WebExtFragment

/** Host of stacked web pages ([IFragmentHostInterface]); started by [WebExtRouter] with the first page. */
open class WebExtActivity : AppCompatActivity(), IFragmentHostInterface {

    companion object {
        const val KEY_URI = "\$webext_uri"
        const val KEY_FRAGMENT = "\$webext_fragment"
        const val KEY_EXT = "\$webext_ext_bundle"
    }

    private var containerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = View.generateViewId()
        containerId = container.id
        setContentView(container)
        if (savedInstanceState != null) {
            return
        }
        val uri = intent.getStringExtra(KEY_URI) ?: return
        @Suppress("UNCHECKED_CAST")
        val fragmentClass = intent.getStringExtra(KEY_FRAGMENT)
            ?.let { runCatching { Class.forName(it) as Class<out WebExtFragment> }.getOrNull() }
            ?: StyleRegister.getFragment("default") ?: WebExtFragment::class.java
        val fragment = WebExtFragment.Builder()
            .setUri(android.net.Uri.parse(uri))
            .addBundle(intent.getBundleExtra(KEY_EXT))
            .build(this, fragmentClass)
        push(fragment)
    }

    override fun push(fragment: WebExtFragment) {
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (supportFragmentManager.fragments.isNotEmpty()) {
            transaction.addToBackStack(null)
        }
        transaction.commitAllowingStateLoss()
    }

    override fun pop(fragment: WebExtFragment) {
        if (supportFragmentManager.backStackEntryCount > 0 && top() === fragment) {
            supportFragmentManager.popBackStack()
        } else if (top() === fragment) {
            finish()
        }
    }

    override fun popAll() {
        finish()
    }

    override fun top(): WebExtFragment? = supportFragmentManager.findFragmentById(containerId) as? WebExtFragment

    /** Goes back one page; the activity closes with its first page. */
    fun popBack() {
        top()?.let { pop(it) } ?: finish()
    }
}
