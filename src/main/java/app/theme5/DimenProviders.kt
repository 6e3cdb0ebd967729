package app.theme5

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DimenProviders {

    val defaultDimens: DimenProvider = DefaultDimens

    /**
     * Fixed values: 3.dp, 14.dp and 36.dp, rising from small to large.
     */
    object DefaultDimens : DimenProvider {

        @Composable
        override fun getSpacingSmall(): Dp = 3.dp

        @Composable
        override fun getSpacingMedium(): Dp = 14.dp

        @Composable
        override fun getSpacingLarge(): Dp = 36.dp
    }
}
