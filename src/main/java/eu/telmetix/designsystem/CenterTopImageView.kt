/*
 * Shows its drawable scaled to fit inside the padded view and anchored at the top center, using a
 * computed image matrix. init sets the MATRIX scale type so that the matrix takes effect. onLayout
 * and setFrame both recompute the matrix whenever the size may have changed.
 */
package eu.telmetix.designsystem

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

class CenterTopImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {
    fun updateImageMatrix() {
        if (drawable != null) {
            val matrix = Matrix()

            val vWidth = width - paddingLeft - paddingRight
            val vHeight = height - paddingTop - paddingBottom
            val dWidth = drawable.intrinsicWidth
            val dHeight = drawable.intrinsicHeight

            // Taking the smaller ratio keeps the whole image visible. For a 400x300 content area
            // and an 800x400 drawable, the scale is min(0.5, 0.75) = 0.5, which gives 400x200.
            val scale = min(
                vWidth.toFloat() / dWidth,
                vHeight.toFloat() / dHeight,
            )

            // Scale the image to fit the View.
            matrix.postScale(scale, scale)

            // Align to the center and the top of the View.
            val dx = vWidth / 2f - scale * dWidth / 2f
            val dy = 0f
            matrix.postTranslate(dx, dy)

            imageMatrix = matrix
        }
    }

    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Recalculate the matrix on every layout pass.
        updateImageMatrix()
    }

    override fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        updateImageMatrix()

        return super.setFrame(left, top, right, bottom)
    }
}
