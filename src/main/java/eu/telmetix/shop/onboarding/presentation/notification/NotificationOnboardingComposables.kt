package eu.telmetix.shop.onboarding.presentation.notification

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import eu.telmetix.shop.R

/** What the notification screen's skip control reports. */
internal enum class OnboardingNotificationsEvent {
    ON_ACTION_CLICK,
    ON_SURFACE_CLICK,
}

/** The notification screen's handlers: each event goes to [stuff]. */
internal class NotificationEventHandlers(val stuff: Stuff) {

    fun interface Stuff {
        fun onEvent(event: OnboardingNotificationsEvent)
    }
}

/** The full-width secondary button that skips the notifications step. */
@Composable
internal fun OnboardingNotificationScreen(notificationEventHandlers: NotificationEventHandlers) {
    ButtonWithLabel(
        label = stringResource(R.string.onboarding_notification_skip),
        variant = ButtonVariant.SECONDARY,
        onClick = { notificationEventHandlers.stuff.onEvent(OnboardingNotificationsEvent.ON_ACTION_CLICK) },
        modifier = Modifier.fillMaxWidth(),
    )
}

/** The full-width button that confirms the notifications step, labelled by the screen's variation. */
@Composable
internal fun OnboardingButtonContainerScreen(@StringRes textResId: Int, onConfirmationButtonClicked: () -> Unit) {
    ButtonWithLabel(
        label = stringResource(textResId),
        variant = ButtonVariant.ACTION,
        onClick = onConfirmationButtonClicked,
        modifier = Modifier.fillMaxWidth(),
    )
}
