/*
 * Holds one composable lambda wrapping EmptyItemLambda for reuse.
 */
package app.ui.grid

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletons {
    val contentLambda: ComposableLambdaImpl = ComposableLambdaImpl(1263732780, false, EmptyItemLambda())
}
