package com.utils

import android.content.Context
import android.media.MediaPlayer

object SoundPlayer {
    /** Plays a raw sound once; where no sound can play, it stays silent. */
    fun playSound(context: Context?, resId: Int) {
        try {
            MediaPlayer.create(context, resId)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
