/*
 * Holds one composable lambda built once from ReviewLinkComposableLambda with a fixed key, so
 * every read of composable returns the same instance.
 */
package app.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ReviewLinkComposables {
    @Suppress("UNCHECKED_CAST")
    val composable: @Composable () -> Unit =
        composableLambdaInstance(
            272393685,
            false,
            ReviewLinkComposableLambda()
        ) as @Composable () -> Unit
}
