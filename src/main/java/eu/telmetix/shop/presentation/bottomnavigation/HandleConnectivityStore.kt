/*
 * Feeds connectivity changes from the view model's eventChannel into its state and tracks a
 * no-internet error notification each time the value is false. The Rx source is turned into a
 * Flowable with MISSING, which adds no buffering or dropping, and is collected inside the
 * suspending invoke.
 */
package eu.telmetix.shop.presentation.bottomnavigation

import app.analytics.events.NotificationEvent
import app.connectivity.ConnectionState
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.collect
import elnono.ElnoNoHandler

internal class HandleConnectivityStore(
    private val viewModel2: BottomNavigationViewModel,
) {

    suspend operator fun invoke() {
        viewModel2.eventChannel.changes
            .toFlowable(BackpressureStrategy.MISSING)
            .collect { isConnected ->
                viewModel2.reduceState(ElnoNoHandler(3, isConnected))

                if (isConnected == false) {
                    viewModel2.tracker.track(
                        NotificationEvent.ShowErrorNotification(
                            ConnectionState.NO_INTERNET_CONNECTED.value
                        )
                    )
                }
            }
    }
}
