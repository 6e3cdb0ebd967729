package eu.telmetix.shop.onboarding.presentation.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.telmetix.shop.R

/** The full-width button that goes on to the login screen. */
@Composable
internal fun LoginContent(onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.onboarding_login_continue))
    }
}

/** The full-width text button that skips logging in. */
@Composable
internal fun SkipContent(onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.onboarding_login_skip))
    }
}
