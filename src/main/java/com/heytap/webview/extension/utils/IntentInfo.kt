/*
 * Holds intents and an optional image Uri, which default to empty and null.
 */
package com.heytap.webview.extension.utils

import android.content.Intent
import android.net.Uri

class IntentInfo(
        val intents: Array<Intent> = arrayOf(),
        val imageUri: Uri? = null
)
