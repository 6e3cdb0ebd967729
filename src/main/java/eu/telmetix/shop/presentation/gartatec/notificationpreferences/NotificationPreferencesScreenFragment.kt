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
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common2.ViewModelFactory
import app.compose.screen.BaseComposeScreen
import app.compose.screen.ComposeFragment
import app.label.TextLabel
import app.label.TypographyStyle
import app.mvi.ViewModelFactoryResult
import app.notificationpreferences.NotificationPreferencesIntent
import app.notificationpreferences.NotificationPreferencesNavigationEvent
import app.notificationpreferences.NotificationPreferencesViewModel
import app.notificationpreferences.NotificationPreferencesViewState
import app.toggle.SwitchRow
import app.ui.dialog.NotificationPermissionDialog
import eu.telmetix.shop.R
import extensions.openAppNotificationSettings
import javax.inject.Inject

/**
 * The notification preferences screen of the built [NotificationPreferencesViewModel], which the
 * home opens by the route `notificationPreferences` (`NotificationPreferencesFragment.kt` beside it
 * is written against another version of the compose screen base, and its screen and navigation
 * handler stand nowhere).
 */
class NotificationPreferencesFragment :
    ComposeFragment<NotificationPreferencesViewState, NotificationPreferencesIntent, NotificationPreferencesNavigationEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NotificationPreferencesViewModel>

    internal val viewModel by viewModels<NotificationPreferencesViewModel> { viewModelFactory }

    private val screen = lazy { NotificationPreferencesScreen(this) }

    override fun getViewModel(): ViewModelFactoryResult<
        NotificationPreferencesViewState, NotificationPreferencesIntent, NotificationPreferencesNavigationEvent,
        > = viewModel

    override fun getViewModelLazy(): Lazy<*> = screen
}

/**
 * A row per notification group (its title, its explanation and a switch), the "Allow
 * Notifications" dialog while the state asks for it, and a back button.
 */
internal class NotificationPreferencesScreen(
    private val fragment: Fragment,
) : BaseComposeScreen<NotificationPreferencesViewState, NotificationPreferencesIntent, NotificationPreferencesNavigationEvent>() {

    @Composable
    override fun Content(state: NotificationPreferencesViewState, onIntent: (NotificationPreferencesIntent) -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            IconButton(onClick = { onIntent(NotificationPreferencesIntent.OnBackClicked) }) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
            when (state) {
                is NotificationPreferencesViewState.Content -> state.pushNotificationGroups.forEach { group ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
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
                NotificationPreferencesViewState.Error -> TextLabel(
                    stringResource(R.string.user_notification_dialog_unknown_error_description),
                    TypographyStyle.BodyStyle,
                )
            }
        }
        if ((state as? NotificationPreferencesViewState.Content)?.shouldShowAllowNotificationsDialog == true) {
            NotificationPermissionDialog(
                onAllowNotificationsConfirm = { onIntent(NotificationPreferencesIntent.OnAllowNotificationsConfirmed) },
                onAllowNotificationsCancel = { onIntent(NotificationPreferencesIntent.OnAllowNotificationsCanceled) },
            )
        }
    }

    override suspend fun handleEffect(pair: ContextViewPair, effect: NotificationPreferencesNavigationEvent) {
        when (effect) {
            NotificationPreferencesNavigationEvent.Back -> fragment.findNavController().popBackStack()
            NotificationPreferencesNavigationEvent.ToNotificationSettings -> fragment.openAppNotificationSettings()
        }
    }
}
