/*
 * Pairs an intent array with an optional image Uri; they default to an empty array and null.
 */
package com.heytap.webpro.tbl.utils

import android.content.Intent
import android.net.Uri

class IntentInfo constructor(val intents: Array<Intent> = arrayOf(), val imageUri: Uri? = null)
