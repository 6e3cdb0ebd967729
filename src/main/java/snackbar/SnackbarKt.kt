/*
 * Shows a themed snackbar at the bottom center of an enclosing Box. Snackbar wraps the plain
 * string in an AnnotatedString and passes everything to SnackbarLayout, which places a Material3
 * SnackbarHost bound to the caller's state. The host's content lambda draws SnackbarActionRow. The
 * text and action come from the arguments passed here, while the host state decides when anything
 * is visible.
 */
package snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import appearance.isDarkTheme
import button.ActionButton
import dimens.LocalBorders
import dimens.LocalRadii
import elevation.LocalDarkShadows
import elevation.LocalLightShadows
import shadow.shadowBehind
import spacing.LocalSpacing
import typography.AppText
import typography.TextVariant

@Composable
fun BoxScope.Snackbar(
    message: String,
    variant: SnackbarVariant,
    hostState: SnackbarHostState,
    modifier: Modifier,
    actionLabel: String? = null,
    onAction: () -> Unit = {},
) {
    // Converting here lets the layout and row accept a single text type.
    SnackbarLayout(
        message = AnnotatedString(message),
        variant = variant,
        hostState = hostState,
        modifier = modifier,
        actionLabel = actionLabel,
        onAction = onAction,
    )
}

@Composable
fun BoxScope.SnackbarLayout(
    message: AnnotatedString,
    variant: SnackbarVariant,
    hostState: SnackbarHostState,
    modifier: Modifier,
    actionLabel: String?,
    onAction: () -> Unit,
) {
    // The caller's modifier is kept and bottom-center alignment is added to it, which needs the
    // BoxScope receiver.
    SnackbarHost(
        hostState = hostState,
        modifier = modifier.align(Alignment.BottomCenter),
    ) {
        // SnackbarHost runs this lambda only while hostState holds current snackbar data, such as
        // during a showSnackbar call. The data it supplies is not read here.
        SnackbarActionRow(message, variant, actionLabel, onAction)
    }
}

@Composable
fun SnackbarActionRow(
    message: AnnotatedString,
    variant: SnackbarVariant,
    actionLabel: String?,
    onAction: () -> Unit,
) {
    // The shadow set follows the current theme.
    val shadows = if (isDarkTheme()) {
        LocalDarkShadows.current.shadows
    } else {
        LocalLightShadows.current.shadows
    }
    // Modifier order matters. The shadow is drawn behind, and the background and border follow
    // with the same radius so their edges line up. Padding comes last so it insets the content
    // inside the border.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadowBehind(LocalRadii.current.radius, shadows)
            .background(variant.containerColor(), RoundedCornerShape(LocalRadii.current.radius))
            .border(LocalBorders.current.width, variant.borderColor(), RoundedCornerShape(LocalRadii.current.radius))
            .padding(LocalSpacing.current.contentSpacing)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.contentSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the text all width left over after the button, so long messages
            // wrap instead of pushing the button out.
            AppText(message, TextVariant.Body, Modifier.weight(1f))
            // With a null label no button is drawn, so onAction can never fire.
            if (actionLabel != null) {
                ActionButton(actionLabel, onAction)
            }
        }
    }
}
