/*
 * Holds one shared ComposableLambda that wraps DialogContentComposable, built once with
 * composableLambdaInstance and marked as not tracked.
 */
package app.ui.dialog

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object DialogContentHolder {

    val dialogContent: ComposableLambda =
        composableLambdaInstance(
            key = -867684225,
            tracked = false,
            block = DialogContentComposable()
        )
}
