/*
 * Composable lookup of primary, secondary and disabled colors, each returned as a Long.
 */
package app.theme5

import androidx.compose.runtime.Composable

interface ColorProvider {

    @Composable
    fun getPrimaryColor(): Long

    @Composable
    fun getSecondaryColor(): Long

    @Composable
    fun getDisabledColor(): Long
}
