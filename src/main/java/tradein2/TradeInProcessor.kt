/*
 * A view model for the trade-in step that turns user intents into navigation side effects: Back
 * sends a Close command, and Continue sends an Open command carrying the injected trade-in. Its
 * initial content holds the trade-in ids, converted from the array to a list and passed through
 * om1.a_2.c.
 */
package tradein2

import app.compose.screen.BaseViewModel
import app.stubs.ArPhotoNavigationCommand
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn

class TradeInProcessor @AssistedInject constructor(
    @Assisted tradeInIds: Array<String>,
    @Assisted private val tradeIn: DeviceTradeIn
) : BaseViewModel<TradeInIntent, Content>(
    initialContent = Content(
        tradeInIds = om1.a_2.c(tradeInIds.toList())
    )
) {

    override suspend fun processIntent(intent: TradeInIntent) = when(intent) {
        is TradeInIntent.Back -> sendSideEffect(ArPhotoNavigationCommand.Close)
        is TradeInIntent.Continue -> sendSideEffect(ArPhotoNavigationCommand.Open(tradeIn = tradeIn))
    }

    /**
     * Dagger generates this factory, and callers pass both assisted arguments at runtime because
     * they cannot come from the dependency graph.
     */
    @AssistedFactory
    interface TradeInProcessorFactory {
        fun create(tradeInIds: Array<String>, tradeIn: DeviceTradeIn): TradeInProcessor
    }

}
