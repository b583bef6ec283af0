package com.heytap.nearx.uikit.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.provider.Settings

/** Plays the UI kit's short click sounds, when the system's touch sounds are on. */
class SoundPlayer private constructor() {
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    /** Loads a raw sound resource; returns its sound id. */
    fun load(context: Context, resId: Int): Int = soundPool.load(context, resId, 1)

    fun play(context: Context, soundId: Int, leftVolume: Float, rightVolume: Float,
             priority: Int, loop: Int, rate: Float): Int {
        val enabled = Settings.System.getInt(context.contentResolver, Settings.System.SOUND_EFFECTS_ENABLED, 1) != 0
        return if (enabled) soundPool.play(soundId, leftVolume, rightVolume, priority, loop, rate) else 0
    }

    companion object {
        @Volatile
        private var instance: SoundPlayer? = null

        @JvmStatic
        fun getInstance(): SoundPlayer =
            instance ?: synchronized(this) { instance ?: SoundPlayer().also { instance = it } }
    }
}
