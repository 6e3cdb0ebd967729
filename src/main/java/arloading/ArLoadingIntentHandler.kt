package arloading

import eu.telmetix.shop.augmentedreality.loading.ArLoadingCommand
import eu.telmetix.shop.augmentedreality.loading.ArLoadingFragment
import notification.NotificationEvent

/**
 * Handles what the user does with the loading screen's error dialog: any answer leaves the AR
 * flow.
 */
class ArLoadingIntentHandler(private val fragment: ArLoadingFragment) {

    fun invoke(action: NotificationEvent.Action) {
        fragment.viewModel.sendEvent(ArLoadingCommand.Back)
    }
}
