/*
 * Holds two composable lambdas, created once with the object, that render the order-mock toggle
 * and the confirm-order-id button.
 */
package app.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas {
    val lambdaFirst = composableLambdaInstance(-2081054994, false) @Composable {
        OrderMockToggle()
    }

    val lambdaSecond = composableLambdaInstance(-2084424923, false) @Composable {
        ConfirmOrderIdButton()
    }
}
