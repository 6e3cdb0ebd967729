/*
 * Hosts the notification preferences Compose screen, wiring its view model, screen content and
 * navigation handler into the base ComposeFragment.
 */
package eu.telmetix.shop.presentation.gartatec.notificationpreferences

import app.common2.ViewModelFactory
import app.compose.screen.ComposeFragment
import javax.inject.Inject
import app.notificationpreferences.NotificationPreferencesIntent
import app.notificationpreferences.NotificationPreferencesNavigationEvent
import app.notificationpreferences.NotificationPreferencesViewModel
import app.notificationpreferences.NotificationPreferencesViewState
import ui.UiViewModel

class NotificationPreferencesFragment : ComposeFragment<NotificationPreferencesViewState, NotificationPreferencesIntent, NotificationPreferencesNavigationEvent>() {

    /**
     * Must be injected before createViewModel runs; reading this lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NotificationPreferencesViewModel>

    /**
     * Both lazies are built on first access and receive this fragment.
     */
    override val screenContent = lazy { NotificationPreferencesScreen(this) }

    val navigationHandler = lazy { NotificationPreferencesNavigationHandler(this) }

    override fun createViewModel(): UiViewModel<NotificationPreferencesViewState, NotificationPreferencesIntent, NotificationPreferencesNavigationEvent> =
        viewModelFactory.create(NotificationPreferencesViewModel::class.java)
}
