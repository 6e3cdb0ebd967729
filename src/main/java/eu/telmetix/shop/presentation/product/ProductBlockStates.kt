package eu.telmetix.shop.presentation.product

import app.cache.buttons.ButtonSideEffectHandler
import eu.telmetix.designsystem.atoms.button.ButtonModel

/**
 * Returns a copy of [state] whose product summary button is replaced by the [ButtonModel]
 * computed by [buttonSideEffectHandler]. If the current block is not a content block,
 * the method returns the original [state] with no changes.
 *
 * @param state Current block state to update.
 * @param buttonSideEffectHandler Handler that computes the next [ButtonModel].
 * @return An updated [ProductBlockState] carrying the new button interaction state.
 */
fun withUpdatedButton(
    state: ProductBlockState,
    buttonSideEffectHandler: ButtonSideEffectHandler
): ProductBlockState {
    // Read once into a local so the smart cast from the is-check below holds for the copy call.
    val currentContent = state.content
    return if (currentContent is ProductBlockState.BlockContent.Content) {
        // A null summary stays null, so the handler is never asked for a button when there is no
        // summary to hold it.
        val updatedSummary = currentContent.productSummaryViewState?.let { summary ->
            summary.copy(
                buttonViewState = buttonSideEffectHandler.getButtonModel(
                    summary.buttonViewState
                )
            )
        }

        // Both copies are needed: Content is nested inside the state, and only the summary is
        // replaced while every other field is kept.
        state.copy(
            content = currentContent.copy(
                productSummaryViewState = updatedSummary
            )
        )
    } else state
}
