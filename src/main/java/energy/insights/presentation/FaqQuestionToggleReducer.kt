/*
 * Flips the expanded flag of one FAQ item and logs a QuestionClicked event with its position. It
 * returns state with the updated item list.
 */
package energy.insights.presentation

import analytics.FaqEvent
import eu.telmetix.shop.mvi.kotlin.UiState
import kotlinx.collections.immutable.toImmutableList
import textutil.TextFormatter

internal class FaqQuestionToggleReducer(
    private val state: InsightsState.ViewState.Success,
    private val question: InsightsIntent.FaqQuestionBlockState,
    private val viewModel: InsightsViewModel,
) : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        val faqViewState = state.faqBlockState
        val faqItems = faqViewState.items.toMutableList()
        // Items are matched by equality with the intent's item; if none matches, indexOfFirst
        // gives -1 and the assignment below throws.
        val faqQuestionIndex = faqItems.indexOfFirst { it == question.faqItem }
        // The toggle is based on the intent's copy of the item, so the new flag is the opposite of
        // what the intent saw.
        faqItems[faqQuestionIndex] = question.faqItem.withExpanded(!question.faqItem.expanded)

        val questionText = faqItems[faqQuestionIndex].questionText
        // The event carries the raw question text, not the formatted one
        TextFormatter.toSnakeCase(questionText)
        viewModel.insightsTracker.logger.log(
            FaqEvent.QuestionClicked(
                position = faqQuestionIndex + 1,
                total = faqItems.size,
                question = questionText,
            ),
        )

        return state.copy(
            faqBlockState = faqViewState.withItems(
                items = faqItems.toImmutableList(),
            ),
        )
    }
}
