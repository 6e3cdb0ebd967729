/*
 * Removes any post-processor from an ImageDecoder by setting it to null.
 */
package app.imaging;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {
    public static void clearPostProcessor(ImageDecoder decoder) {
        decoder.setPostProcessor(null);
    }
}
