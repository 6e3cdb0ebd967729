package colors

import android.content.res.TypedArray
import androidx.core.content.res.getColorOrThrow

/**
 * Core KTX's TypedArray.getColorOrThrow under the callers' name: the colour at [index], throwing
 * when the attribute is not set.
 */
object ColorAttributeReader {
    fun read(typedArray: TypedArray, index: Int): Int = typedArray.getColorOrThrow(index)
}
