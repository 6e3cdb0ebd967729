/*
 * A shared composable slot that renders the configurator card for a given index, stretched to fill
 * its space.
 */
package app.product.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public val contentLambda: @Composable (Int) -> Unit = { index ->
    ConfiguratorCard(
        index = index,
        modifier = Modifier.fillMaxSize()
    )
}
