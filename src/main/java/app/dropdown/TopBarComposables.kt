/*
 * Holds one shared composable lambda that renders the top bar navigation content for a
 * caller-supplied size.
 */
package app.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Dp

internal object TopBarComposables {
    /**
     * Inside the provider, any content that reads LocalSize gets the passed size.
     */
    val contentLambda = composableLambdaInstance(1334557766, false, @Composable { size: Dp ->
        CompositionLocalProvider(
            LocalSize provides size
        ) {
            TopBarNavigationContent()
        }
    })
}
