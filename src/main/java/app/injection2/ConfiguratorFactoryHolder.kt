/*
 * Keeps a static composition local for the view model factory, which is null until something
 * provides one.
 */
package app.injection2

import app.configurator5.ConfiguratorBlockViewModel
import app.functions2.t0_2
import androidx.compose.runtime.staticCompositionLocalOf

object ConfiguratorFactoryHolder {

    val factory: t0_2<ConfiguratorBlockViewModel.Factory?> = staticCompositionLocalOf { null }
}
