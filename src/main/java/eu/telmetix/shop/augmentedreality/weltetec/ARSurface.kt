/*
 * Names the two surface orientations an AR session can be opened for.
 */
package eu.telmetix.shop.augmentedreality.weltetec

import androidx.annotation.Keep

@Keep
enum class ARSurface {
    VERTICAL,
    HORIZONTAL
}
