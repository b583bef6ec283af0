package com.heytap.webview.extension.activity

import android.net.Uri
import android.os.Bundle
import com.heytap.webview.extension.fragment.WebExtFragment

/** Where a route goes: the page's uri, the fragment and activity that show it, and extra arguments. */
class RouterData(
    val uri: Uri,
    val fragmentClass: Class<out WebExtFragment>?,
    val activityClass: Class<*>?,
    val ext: Bundle
)
