/*
 * Holds three composable lambda singletons, each wrapping spacer, plus-icon or spacer-block
 * content under a fixed integer key.
 */
package app.configurator4

import androidx.compose.runtime.internal.composableLambdaInstance

object ProductSelectorComposables {
    val firstComposable = composableLambdaInstance(-1620779947, false, SpacerItemContent())
    val secondComposable = composableLambdaInstance(-275900387, false, PlusIconItemContent())
    val thirdComposable = composableLambdaInstance(-618784196, false, SpacerBlockContent())
}
