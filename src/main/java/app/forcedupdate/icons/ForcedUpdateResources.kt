/*
 * Wraps the two forced-update raw resources in suppliers and exposes suppliers through static
 * composition locals, whose default value is used wherever no provider sets one.
 */
package app.forcedupdate.icons

import androidx.compose.runtime.staticCompositionLocalOf
import eu.telmetix.shop.R

object ForcedUpdateResources {
    val lightResource = RawResourceSupplier{
        R.raw.forced_update_light
    }
    val darkResource = RawResourceSupplier{
        R.raw.forced_update_dark
    }
    /**
     * Static locals are read without tracking, so providing a new value recomposes the whole
     * provided subtree.
     */
    val lightIconSource = staticCompositionLocalOf<RawResourceSupplier> { darkResource }
    val darkIconSource = staticCompositionLocalOf<RawResourceSupplier> { lightResource }
}
