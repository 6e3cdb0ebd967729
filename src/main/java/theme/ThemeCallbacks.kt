/*
 * Composable enter and exit hooks that a theme implementation supplies.
 */
package theme

import androidx.compose.runtime.Composable

interface ThemeCallbacks {
    @Composable
    fun onEnter()

    @Composable
    fun onExit()
}
