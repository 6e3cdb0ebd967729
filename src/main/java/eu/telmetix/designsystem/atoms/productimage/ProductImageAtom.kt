/*
 * Product image view that scales its picture to fit inside its bounds, keeping the aspect ratio,
 * and centers it.
 */
package eu.telmetix.designsystem.atoms.productimage

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class ProductImageAtom(context: Context, attributeSet: AttributeSet?) : AppCompatImageView(context, attributeSet, 0) {

	init {
		scaleType = ImageView.ScaleType.FIT_CENTER
	}
}
