/*
 * Draws a clickable row holding a styled checkbox square followed by caller content. The
 * CheckboxState picks a ThemeStyles entry giving the square's background color, shape and border,
 * and decides whether themeCallbacks.onEnter or onExit runs.
 */
package app.product.section

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.checkbox.CheckboxState
import app.checkbox.CheckboxViewState
import designsystem.LocalComponentDimens
import designsystem.LocalComponentThemes
import app.theme12.ThemeColors
import eu.telmetix.shop.R
import app.labeltext.LabelText
import modifiers.clickable
import theme.ThemeCallbacks
import theme.ThemeStyles

/**
 * Renders a Checkbox composable
 * By supplying [checkboxViewState] with the different checkbox states enabled,
 * checked, disabled,...
 */
@Composable
fun Checkbox(
    checkboxViewState: CheckboxViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    themeCallbacks: ThemeCallbacks = LocalComponentThemes.current.checkboxCallbacks(),
    content: @Composable () -> Unit = {},
) {
    val checkboxState = checkboxViewState.state

    // The whole row, including content, is the click target, and clicks are ignored while the view
    // state is not enabled.
    Row(
        modifier = modifier
            .clickable(
                enabled = checkboxViewState.enabled,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The when covers all four states: enabled ones call onExit, disabled ones onEnter, and
        // each picks its own style.
        val checkboxValueProvider = when (checkboxState) {
            CheckboxState.ENABLED_CHECKED -> {
                themeCallbacks.onExit()
                ThemeStyles.SurfaceStyle
            }
            CheckboxState.ENABLED_UNCHECKED -> {
                themeCallbacks.onExit()
                ThemeStyles.PrimaryStyle
            }
            CheckboxState.DISABLED_CHECKED -> {
                themeCallbacks.onEnter()
                ThemeStyles.SecondaryStyle
            }
            CheckboxState.DISABLED_UNCHECKED -> {
                themeCallbacks.onEnter()
                ThemeStyles.TertiaryStyle
            }
        }

        // Background and border share the style's shape, so the border traces the filled outline.
        val backgroundModifier = Modifier.background(checkboxValueProvider.color, checkboxValueProvider.shape)
        val borderStroke = checkboxValueProvider.border

        Box(
            modifier = backgroundModifier.border(
                borderStroke.width, borderStroke.brush, checkboxValueProvider.shape
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // Fading to zero instead of leaving the checkmark out keeps its padding and size, so
            // the square does not change dimensions when toggled.
            val alpha = when {
                checkboxState.checked -> 1f
                else -> 0f
            }
            // The checkmark icon is padded by the small spacing and sized square by the medium
            // spacing from the checkbox dimens.
            LabelText(
                labelResource = R.drawable.ic_checkmark,
                modifier = (Modifier.padding(LocalComponentDimens.current.checkbox().spacingSmall())
                    .size(LocalComponentDimens.current.checkbox().spacingMedium(), LocalComponentDimens.current.checkbox().spacingMedium())
                    .alpha(alpha)),
                contentColor = ThemeColors.SurfaceStyleCheckmark,
            )
        }

        // Content follows the square in the same row, vertically centred with it.
        content()
    }
}
