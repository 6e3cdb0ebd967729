/*
 * Sets an AnimatedImageDrawable to repeat its animation forever via REPEAT_INFINITE.
 */
package app.imaging;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedImageHelper {
    public static void setInfiniteRepeat(AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
    }
}
