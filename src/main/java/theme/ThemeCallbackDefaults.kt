/*
 * Provides noOp, a ThemeCallbacks singleton whose onEnter and onExit composables do nothing.
 */
package theme

import androidx.compose.runtime.Composable

object ThemeCallbackDefaults {
    val noOp: NoOpThemeCallbacks = NoOpThemeCallbacks

    object NoOpThemeCallbacks : ThemeCallbacks {

        @Composable
        override fun onEnter() {
        }

        @Composable
        override fun onExit() {
        }
    }
}
