/*
 * Two composable lambdas, each created once with a fixed key and tracking off, wrapping item
 * composables.
 */
package app.composables

import androidx.compose.runtime.internal.composableLambdaInstance

object PreviewComposables {
    val firstLambda = composableLambdaInstance(-1365135293, false, ItemSectionComposable())
    val secondLambda = composableLambdaInstance(-70716446, false, ItemHeaderComposable())
}
