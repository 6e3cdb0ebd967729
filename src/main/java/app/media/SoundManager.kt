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
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * Plays the raw [sound] once: through the sound pool, which plays it as soon as it has loaded,
     * or through a media player that releases itself when the sound ends.
     */
    fun play(useSoundPool: Boolean, sound: Int) {
        if (useSoundPool) {
            soundPool.load(context, sound, 1)
        } else {
            val player = MediaPlayer.create(context, sound)
            mediaPlayer = player
            player.setOnCompletionListener(MediaReleaseListener(player, this))
            player.start()
        }
    }
}
