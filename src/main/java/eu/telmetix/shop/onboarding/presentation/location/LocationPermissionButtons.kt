/*
 * Two button contents for the location permission step. Each picks only its label and variant and
 * hands the caller's onClick straight to ButtonWithLabel, so what a click does is decided by the
 * caller.
 */
package eu.telmetix.shop.onboarding.presentation.location

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import eu.telmetix.shop.R

/** The full-width button that asks for the location permission. */
@Composable
internal fun ShareButtonContent(onClick: () -> Unit) {
    // The label is read from string resources during composition, so it follows the current
    // locale.
    ButtonWithLabel(
        label = stringResource(R.string.onboarding_location_permission_button_share),
        variant = ButtonVariant.ACTION,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** The full-width secondary button that declines sharing the location. */
@Composable
internal fun DontShareButtonContent(onClick: () -> Unit) {
    // Same shape as the share button, differing only in label and variant.
    ButtonWithLabel(
        label = stringResource(R.string.onboarding_location_permission_button_dont_share),
        variant = ButtonVariant.SECONDARY,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
    )
}
