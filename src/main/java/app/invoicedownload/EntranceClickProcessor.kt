/*
 * View model for the AR entrance block, created per product by an assisted factory that supplies
 * the product id. Other dependencies are injected. On a click it runs the injected action first,
 * then emits a ToAr side effect carrying that product id.
 */
package app.invoicedownload

import app.compose.screen.BaseBlockViewModel
import arentrance.ArEntranceViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class EntranceClickProcessor @AssistedInject constructor(
        @Assisted private val productId: String,
        private val action: EntranceClickAction,
) : BaseBlockViewModel<EntranceState>(EntranceState), ArEntranceViewModel {

    override suspend fun processIntent(intent: EntranceIntent) {
        when (intent) {
            is EntranceIntent.OnEntranceClicked -> {
                action.run()
                sendSideEffect(ProductIntent.ToAr(productId))
            }
        }
    }

    /**
     * Dagger generates this factory; each caller passes the product id for its instance.
     */
    @AssistedFactory
    interface EntranceClickProcessorFactory {
        fun create(@Assisted productId: String): EntranceClickProcessor
    }
}
