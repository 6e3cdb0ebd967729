/*
 * A bindable item that renders OrderNotificationSection inside a padded Box, taking padding sizes
 * from LocalComponentDimens and passing its constructor callback straight through as the toggle
 * handler.
 */
package ui.configurator.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callbacks3.ConfiguratorCaseBlockDispatchSuppliers
import app.compose.binding.ComposeBindableItem
import app.theme12.ComponentDimensDefaults.LocalComponentDimens

public class ConfiguratorCaseBlock(val callback: ConfiguratorCaseBlockDispatchSuppliers) : ComposeBindableItem() {
    @Composable
    public override fun Render(id: Int) {
        val dimens = LocalComponentDimens.current
        Box(
            modifier = Modifier.padding(
                start = dimens.smallPadding,
                top = dimens.mediumPadding,
                end = dimens.smallPadding,
            ),
        ) {
            // The section takes a () -> Unit handler, so the callback's type has to be usable as
            // that function type.
            OrderNotificationSection(onToggleChanged = callback)
        }
    }
}
