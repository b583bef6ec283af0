/*
 * Reacts to the tweet composer's upload result broadcasts, told apart by their action strings.
 */
package com.heytap.store.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TwitterShareReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The literal comes first, so a null intent or action simply fails the match.
        if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS" == intent?.action) {
            val extras = intent?.extras
            extras?.getLong("EXTRA_TWEET_ID")
        } else if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE" == intent?.action) {
        }
    }
}
