package eu.telmetix.shop.onboarding.presentation.location

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.telmetix.shop.R

/** The full-width button that asks for the location permission. */
@Composable
internal fun ShareButtonContent(onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.onboarding_location_permission_button_share))
    }
}

/** The full-width secondary button that declines sharing the location. */
@Composable
internal fun DontShareButtonContent(onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.onboarding_location_permission_button_dont_share))
    }
}
