package app.media

import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool

/**
 * Load-complete handling is registered at construction, before any sound can be loaded into the
 * pool.
 */
class SoundManager(val context: Context, val soundPool: SoundPool) {
    init {
        soundPool.setOnLoadCompleteListener(SoundPlayOnLoad())
    }

    /**
     * Null until a player is assigned; callers must check before use.
     */
    var mediaPlayer: MediaPlayer? = null
}
