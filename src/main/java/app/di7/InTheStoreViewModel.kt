/*
 * Screen logic for the in-the-store flow: it starts from the default block state, tracks the
 * screen on each resume and turns user events into one-shot actions.
 */
package app.di7

import app.analytics.events.SearchEvent2
import app.analytics6.Tracker
import app.compose.screen.BaseViewModel
import app.permissions.SystemPermissionsManager
import app.screen.InTheStoreScreen

import eu.telmetix.shop.presentation.gartatec.stores.inthestore.InTheStoreEvent

internal class InTheStoreViewModel(
    val navigator: Tracker,
    val experiments: SystemPermissionsManager,
) : BaseViewModel<InTheStoreBlockState, InTheStoreEvent, InTheStoreAction>(
    InTheStoreBlockState()
) {

    override suspend fun onResume() {
        navigator.trackScreen(InTheStoreScreen)
    }

    override suspend fun processIntent(intent: InTheStoreEvent) {
        when (intent) {
            is InTheStoreEvent.ContinueEvent -> {
                // Tracked before branching, so each continue is recorded whichever flow is chosen.
                navigator.trackEvent(SearchEvent2.SelectQrScanner)

                // The permissions manager's flag picks the follow-up: true sends SecondaryAction,
                // false sends PrimaryAction.
                if (experiments.isSecondaryFlowEnabled()) {
                    sendSideEffect(InTheStoreAction.SecondaryAction)
                } else {
                    sendSideEffect(InTheStoreAction.PrimaryAction)
                }
            }
            is InTheStoreEvent.CloseEvent -> {
                sendSideEffect(InTheStoreAction.CloseAction)
            }
        }
    }
}
