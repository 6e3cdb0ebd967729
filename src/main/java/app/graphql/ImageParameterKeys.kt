package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

/**
 * Argument keys for image fields; all are built on first access together.
 */
object ImageParameterKeys {

    val widthKey = q_2("width")

    val heightKey = q_2("height")

    val maxKey = q_2("max")

    val transparentKey = q_2("transparent")

    val formatKey = q_2("format")

    val imageKey = r0_2("Image")

    /** imageKey under the name that the product image selections give it. */
    val imageType get() = imageKey

    val imageFieldType get() = imageKey

    // widthKey and heightKey under the names that other files give them.
    val width get() = widthKey

    val height get() = heightKey
}
