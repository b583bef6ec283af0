/*
 * A video texture view that gets its own new player per instance by overriding the inherited
 * mediaPlayer at construction.
 */
package com.heytap.store.businessbase.view

import android.content.Context
import com.oplus.tblplayer.IMediaPlayer
import com.oplus.tblplayer.TBLPlayerManager

/**
 * 不是单例播放器
 */
class NonSingleVideoTextureView(context: Context) : VideoTextureView(context) {
    override var mediaPlayer: IMediaPlayer? = TBLPlayerManager.createPlayer(context, null)
}
