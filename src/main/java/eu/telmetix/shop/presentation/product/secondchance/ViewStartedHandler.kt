/*
 * Forwards each second-chance action unchanged to the view model's handleAction, suspending until
 * it returns.
 */
package eu.telmetix.shop.presentation.product.secondchance

class ViewStartedHandler(
    private val viewModel: SecondChanceViewModel,
) {
    suspend operator fun invoke(action: SecondChanceAction2) {
        viewModel.handleAction(action)
    }
}
