/*
 * Draws a single full-width secondary button for the consent screen. It picks a button variant
 * from the screen state and, when clicked, hands that variant's intent to the caller's executor.
 */
package app.evmedor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.Button
import app.button.ButtonVariant
import consent.ConsentIntent
import consent.ConsentScreenState

@Composable
fun consentScreen(
    screenState: ConsentScreenState,
    intentExecutor: (ConsentIntent) -> Unit,
    modifier: Modifier = Modifier,
    consentButtonState: ConsentButtonState? = null
) {
    val buttonState = when (screenState) {
        is ConsentScreenState.BasicScreen -> {
            ConsentButtonState.BasicConsentDeny
        }
        is ConsentScreenState.FullScreen -> {
            // A caller-supplied state is used only on the full screen. The basic screen ignores it
            // and always shows deny.
            consentButtonState ?: ConsentButtonState.FullConsentAcceptSelected
        }
    }
    Button.ButtonWithLabel(
        label = stringResource(buttonState.labelResId),
        variant = ButtonVariant.SECONDARY,
        onClick = { intentExecutor(buttonState.intent) },
        modifier = Modifier.fillMaxWidth()
    )
}
