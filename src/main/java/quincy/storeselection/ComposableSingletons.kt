/*
 * Holds one shared composable lambda, created once with a fixed key and wrapping
 * ComposableSingletonLambda.
 */
package quincy.storeselection

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    @JvmField
    val `lambda$-1600368984`: ComposableLambda = composableLambdaInstance(-1600368984, false, ComposableSingletonLambda())
}
