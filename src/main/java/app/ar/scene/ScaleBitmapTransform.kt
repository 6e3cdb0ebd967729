/*
 * A Glide bitmap transformation that scales an image to the target width and pins its bottom edge
 * to the target's bottom. All instances are equal and share one disk cache key, so Glide treats
 * them as a single transformation.
 */
package app.ar.scene

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class ScaleBitmapTransform : BitmapTransformation() {

    /**
     * The fixed ID bytes form the whole key, so results are cached the same way for every
     * instance.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID)
    }

    /**
     * Scale the image:
     * - Stretch width.
     * - Align bottom on Y axis.
     * - Place the image at the center of X axis.
     */
    override fun transform(
        pool: BitmapPool,
        inBitmap: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // An image already at the target size is returned without redrawing.
        if (inBitmap.width == outWidth && inBitmap.height == outHeight) {
            return inBitmap
        }

        // Example: an 800x400 image drawn into 1600x1600 gives scale 2, a scaled height of 800 and
        // a downward shift of 800, filling the lower half. A taller image gets a negative shift,
        // and its top is cropped.
        val scale = outWidth.toFloat() / inBitmap.width
        val scaledHeight = inBitmap.height * scale

        val transformationMatrix = Matrix().apply {
            this.postScale(scale, scale)
            this.postTranslate(0f, outHeight - scaledHeight)
        }

        // Uses the input's config, and setAlpha copies the input's alpha flag to the output.
        val outBitmap = pool.get(outWidth, outHeight, inBitmap.config)
        TransformationUtils.setAlpha(inBitmap, outBitmap)

        val canvas = Canvas(outBitmap)
        canvas.drawBitmap(
            inBitmap,
            transformationMatrix,
            Paint()
        )

        // Detaches the bitmap from the canvas before returning it.
        canvas.setBitmap(null)
        return outBitmap
    }

    /**
     * All instances are equal, which matches the shared cache key.
     */
    override fun equals(other: Any?): Boolean = other is ScaleBitmapTransform
    override fun hashCode(): Int = 1879231820

    companion object {
        private val ID = "eu.telmetix.shop.AsScreenSaver".toByteArray(Charsets.UTF_8)
    }
}
