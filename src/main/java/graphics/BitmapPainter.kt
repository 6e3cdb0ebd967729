/*
 * Draws a rectangle of an ImageBitmap, from srcOffset with size srcSize, stretched to the area it
 * is drawn into. drawImage applies alpha and the color filter directly, so both setters accept
 * them and the base Painter never draws this painter through a layer. Equality and hashing cover
 * the image, the source rectangle and filterQuality.
 */
package graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/**
 * [Painter] implementation for [ImageBitmap] objects that may
 * be drawn into a destination.
 * See also:
 * * [DrawScope.drawImage] for drawing an [ImageBitmap] into a destination
 * when using [DrawScope].
 */
internal class BitmapPainter(
    private val image: ImageBitmap,
    private val srcOffset: IntOffset = IntOffset.Zero,
    private val srcSize: IntSize = IntSize(image.width, image.height)
) : Painter() {

    /**
     * The base Painter calls setAlpha only when the alpha changes, and this field keeps the last
     * value for onDraw.
     */
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null
    /**
     * Passed to drawImage on each draw and compared in equals, so changing it changes the
     * painter's hash.
     */
    var filterQuality: FilterQuality = FilterQuality.Low

    /**
     * A source size of IntSize(40, 20) reports Size(40f, 20f), whatever the full image size is.
     */
    override val intrinsicSize: Size = srcSize.toSize()

    init {
        // Fails with IllegalArgumentException on a negative offset or size, or on a size larger
        // than the image in either dimension.
        require(
            srcOffset.x >= 0 &&
                srcOffset.y >= 0 &&
                srcSize.width >= 0 &&
                srcSize.height >= 0 &&
                srcSize.width <= image.width &&
                srcSize.height <= image.height
        )
    }

    override fun DrawScope.onDraw() {
        // The draw size is rounded to whole pixels, so 100.4 × 50.6 becomes 100 × 51.
        drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = IntSize(
                Math.round(size.width),
                Math.round(size.height)
            ),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    override fun setAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        // Returning true tells the base Painter not to configure its cached layer paint for alpha.
        return true
    }

    override fun setColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    /**
     * alpha and colorFilter are left out, so two painters that differ only in those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, using the usual multiply-by-31
        // scheme.
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, srcOffset=$srcOffset, srcSize=$srcSize, " +
            "filterQuality=$filterQuality)"
    }
}
