/*
 * Creates one media player on the first getPlayer call and returns that cached instance to every
 * later caller, ignoring later contexts.
 */
package com.heytap.store.businessbase.view

import android.content.Context
import com.oplus.tblplayer.IMediaPlayer
import com.oplus.tblplayer.TBLPlayerManager

object PlayerProvider {
    private var player: IMediaPlayer? = null

    fun getPlayer(context: Context): IMediaPlayer? {
        if (player == null) {
            player = TBLPlayerManager.createPlayer(context, null)
        }
        return player
    }

}
