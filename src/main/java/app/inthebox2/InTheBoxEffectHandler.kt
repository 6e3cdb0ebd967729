/*
 * Turns in-the-box user events into one-shot side effects, starting from the Loading state. A
 * manual click always forwards its url as OpenManual. A promotion click is dropped until the state
 * is Content, then routed by promotion type. ScreenHandler adds no members to SpecProvider.
 */
package app.inthebox2

import app.compose.screen.BaseBlockViewModel
import app.contract3.SpecProvider
import app.contract3.ViewContract
import app.inthebox.InTheBoxState
import promotion.PromotionType

class InTheBoxEffectHandler :
    BaseBlockViewModel<InTheBoxState, InTheBoxEvent, InTheBoxAction>(InTheBoxState.Loading), ViewContract {

    override suspend fun handleEvent(event: InTheBoxEvent) {
        when (event) {
            is InTheBoxEvent.ManualClicked -> {
                sendSideEffect(InTheBoxAction.OpenManual(event.url))
            }
            is InTheBoxEvent.FreePromotionClicked -> {
                // Promotions can only be opened once the content is loaded.
                val inTheBoxState = state.value as? InTheBoxState.Content ?: return
                // A Norton promotion needs the main product id from the loaded state, while
                // FREE_WITH uses the id carried by the event; any other type sends nothing.
                if (event.type == PromotionType.NORTON) {
                    sendSideEffect(InTheBoxAction.ToNortonExplanation(inTheBoxState.mainProductId))
                } else if (event.type == PromotionType.FREE_WITH) {
                    sendSideEffect(InTheBoxAction.ToPromotionProductDetails(event.promotionProductId))
                }
            }
        }
    }

    interface ScreenHandler : SpecProvider
}
