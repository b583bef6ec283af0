package com.heytap.store.base.core.util

import android.content.Intent
import android.net.MailTo

object Intents {
    /** An intent that writes the mail a mailto: link describes (to, cc, subject, body). */
    @JvmStatic
    fun createMailIntent(mailTo: MailTo): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        mailTo.to?.let { intent.putExtra(Intent.EXTRA_EMAIL, it.split(",").map { a -> a.trim() }.toTypedArray()) }
        mailTo.cc?.let { intent.putExtra(Intent.EXTRA_CC, it.split(",").map { a -> a.trim() }.toTypedArray()) }
        mailTo.subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
        mailTo.body?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        return intent
    }
}
