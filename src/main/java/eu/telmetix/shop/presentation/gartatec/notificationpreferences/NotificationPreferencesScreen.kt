/*
 * Turns the notification preferences state into Compose content and sends each tap out as an
 * intent through onIntent. Effects come back through handleEffect and go to the fragment's
 * NotificationPreferencesNavigationHandler. That handler maps the two navigation events onto the
 * fragment's nav controller or the app's system notification settings. The screen holds its
 * fragment only to reach that handler. The composables themselves never navigate.
 */
package eu.telmetix.shop.presentation.gartatec.notificationpreferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.compose.screen.BaseComposeScreen
import app.label.TextLabel
import app.label.TypographyStyle
import app.notificationpreferences.NotificationPreferencesIntent
import app.notificationpreferences.NotificationPreferencesNavigationEvent
import app.notificationpreferences.NotificationPreferencesViewState
import app.toggle.SwitchRow
import app.ui.dialog.NotificationPermissionDialog
import eu.telmetix.shop.R
import extensions.openAppNotificationSettings

/**
 * The screen content of [NotificationPreferencesFragment] (its `screenContent`), which the home
 * and the account tab open by the route `notificationPreferences`: a row per notification group
 * (its title, its explanation and a switch), the "Allow Notifications" dialog while the state asks
 * for it, and a back button; its effects go to the fragment's navigation handler.
 */
class NotificationPreferencesScreen(
    private val fragment: NotificationPreferencesFragment,
) : BaseComposeScreen<NotificationPreferencesViewState, NotificationPreferencesIntent, NotificationPreferencesNavigationEvent>() {

    /**
     * Draws one column with the back button first, then the state-dependent body. The permission
     * dialog is placed after the column, so it is not part of the scrolled content.
     */
    @Composable
    override fun Content(state: NotificationPreferencesViewState, onIntent: (NotificationPreferencesIntent) -> Unit) {
        // The scroll modifier comes before the padding, so the 16dp padding sits inside the
        // scrolled area and moves with the rows. Children are 16dp apart.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The tap only sends OnBackClicked. The screen is popped only when a Back event
            // reaches the navigation handler.
            IconButton(onClick = { onIntent(NotificationPreferencesIntent.OnBackClicked) }) {
                // With a null contentDescription, accessibility services get no label for this
                // icon.
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
            // Content draws one row per group in list order, so an empty list leaves only the back
            // button. Error replaces all rows with one generic message.
            when (state) {
                is NotificationPreferencesViewState.Content -> state.pushNotificationGroups.forEach { group ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the text column all the width the switch leaves, which
                        // keeps the switch at the row's end.
                        Column(Modifier.weight(1f)) {
                            TextLabel(group.title, TypographyStyle.BodyStrongStyle)
                            TextLabel(group.explanation, TypographyStyle.BodyStyle)
                        }
                        // The intent carries the switch's value before the tap; the view model flips it.
                        SwitchRow(
                            onCheckedChange = { onIntent(NotificationPreferencesIntent.OnPreferenceToggled(group.type, group.isEnabled)) },
                            checked = group.isEnabled,
                        )
                    }
                }
                // Error is matched by equality, as a single object, and carries no message of its
                // own.
                NotificationPreferencesViewState.Error -> TextLabel(
                    stringResource(R.string.user_notification_dialog_unknown_error_description),
                    TypographyStyle.BodyStyle,
                )
            }
        }
        // The safe cast yields null for any non-Content state, and null == true is false. So Error
        // never shows the dialog; Content shows it only while its flag is true.
        if ((state as? NotificationPreferencesViewState.Content)?.shouldShowAllowNotificationsDialog == true) {
            // Both buttons only send intents. The dialog stays on screen until a later state sets
            // the flag to false.
            NotificationPermissionDialog(
                onAllowNotificationsConfirm = { onIntent(NotificationPreferencesIntent.OnAllowNotificationsConfirmed) },
                onAllowNotificationsCancel = { onIntent(NotificationPreferencesIntent.OnAllowNotificationsCanceled) },
            )
        }
    }

    /**
     * The pair is not used. navigationHandler.value is read from the fragment at each effect, not
     * when the screen is built.
     */
    override suspend fun handleEffect(pair: ContextViewPair, effect: NotificationPreferencesNavigationEvent) {
        fragment.navigationHandler.value.handle(effect)
    }
}

/**
 * Back pops the screen; the notification settings open the system's settings of the app.
 */
class NotificationPreferencesNavigationHandler(
    private val fragment: Fragment,
) {
    fun handle(event: NotificationPreferencesNavigationEvent) {
        when (event) {
            // findNavController needs the fragment to sit in a navigation host. The boolean
            // returned by popBackStack is ignored.
            NotificationPreferencesNavigationEvent.Back -> fragment.findNavController().popBackStack()
            // This leaves the app for the system page. Nothing here waits for a result.
            NotificationPreferencesNavigationEvent.ToNotificationSettings -> fragment.openAppNotificationSettings()
        }
    }
}
