/*
 * Contract for a color that is resolved as a Long inside composition.
 */
package color

import androidx.compose.runtime.Composable

interface ColorProvider{
    @Composable
    fun resolve(): Long
}
