/*
 * Plays each sound as soon as the SoundPool finishes loading it: full volume on both channels,
 * priority 1, no loop and normal rate.
 */
package app.media;

import android.media.SoundPool;

public final class SoundPlayOnLoad implements SoundPool.OnLoadCompleteListener {
    @Override
    public final void onLoadComplete(SoundPool soundPool, int i, int i2) {
        soundPool.play(i, 1.0f, 1.0f, 1, 0, 1.0f);
    }
}
