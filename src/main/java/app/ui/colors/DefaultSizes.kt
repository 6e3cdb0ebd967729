/*
 * Holds one shared SizeTokens and exposes its unitScale through ComponentDimens.
 */
package app.ui.colors

import app.theme12.ComponentDimens

object DefaultSizes {
    val INSTANCE: SizeTokens = SizeTokens()
}

val ComponentDimens.baseSize: Float
    get() = DefaultSizes.INSTANCE.unitScale
