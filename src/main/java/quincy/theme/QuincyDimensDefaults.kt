/*
 * Supplies the default QuincyDimens, 1dp small and 12dp large, as one shared instance.
 */
package quincy.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object QuincyDimensDefaults {

    class DefaultQuincyDimens: QuincyDimens {
        override val smallSize: Dp = 1.dp
        override val largeSize: Dp = 12.dp
    }

    val defaults = DefaultQuincyDimens()
}
