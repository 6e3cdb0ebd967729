/*
 * Supplies a do-nothing ActionHandler whose resolve returns ProgressIndicatorStyles.Default, and a
 * static composition local that yields it wherever no provider sets one.
 */
package app.theme12

import androidx.compose.runtime.staticCompositionLocalOf
import progressstyle.ProgressIndicatorStyles
import progressstyle.ProgressIndicatorStyles.StyleProviders

object EmptyHandlerHolder {

    val noOpHandler = object : ActionHandler {
        override fun perform() = Unit

        override fun resolve(): StyleProviders =
            ProgressIndicatorStyles.Default
    }

    val LocalActionHandler = staticCompositionLocalOf<ActionHandler> { noOpHandler }
}
