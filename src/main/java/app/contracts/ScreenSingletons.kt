/*
 * Each lambda is created once with a fixed key and as untracked, wrapping StateLambdaBody and
 * ActionLambdaBody respectively.
 */
package app.contracts

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import sharedui.StateLambdaBody

// Composable lambdas shared by the contracts screens
object ScreenSingletons {
    @JvmField
    val stateLambda: ComposableLambda =
        composableLambdaInstance(544624411, false, StateLambdaBody())

    @JvmField
    val actionLambda: ComposableLambda =
        composableLambdaInstance(96103273, false, ActionLambdaBody())
}
