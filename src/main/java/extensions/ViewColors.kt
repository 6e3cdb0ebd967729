package extensions

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors

/**
 * The colour that the view's theme gives the attribute.
 */
@ColorInt
fun View.getColorFromAttr(@AttrRes attr: Int): Int = MaterialColors.getColor(this, attr)
