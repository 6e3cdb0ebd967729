/*
 * Acts as a suspending UiEffect consumer: second-chance actions pass to ViewStartedHandler, while
 * any other effect makes error throw an IllegalStateException.
 */
package eu.telmetix.shop.presentation.product.secondchance

import ui.UiEffect

class ViewStateCollector(
    private val handler: ViewStartedHandler,
) : suspend (UiEffect) -> Unit {
    override suspend fun invoke(action: UiEffect) {
        when (action) {
            is SecondChanceAction2 -> {
                handler.invoke(action)
            }
            else -> error("Wrong type")
        }

    }
}
