/*
 * Provides the four snackbar color schemes. Each object reads its container and border colors from
 * appColors() during composition, so the colors follow the current palette.
 */
package snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import palette.appColors

/**
 * The interface is not sealed, so implementations beyond the four objects below are possible. Both
 * methods are composable and can only be called from composition.
 */
interface SnackbarVariant {
    @Composable
    fun containerColor(): Color

    @Composable
    fun borderColor(): Color

    data object Error : SnackbarVariant {
        @Composable
        override fun containerColor(): Color = appColors().errorContainer

        @Composable
        override fun borderColor(): Color = appColors().errorBorder
    }

    data object Info : SnackbarVariant {
        @Composable
        override fun containerColor(): Color = appColors().infoContainer

        @Composable
        override fun borderColor(): Color = appColors().infoBorder
    }

    data object Success : SnackbarVariant {
        @Composable
        override fun containerColor(): Color = appColors().successContainer

        @Composable
        override fun borderColor(): Color = appColors().successBorder
    }

    data object Warning : SnackbarVariant {
        @Composable
        override fun containerColor(): Color = appColors().warningContainer

        @Composable
        override fun borderColor(): Color = appColors().warningBorder
    }
}
