/*
 * Describes every action the search toolbar can report: text and search queries, focus changes,
 * and clear, QR and cancel clicks.
 */
package eu.telmetix.shop.presentation.search.toolbar

sealed class SearchToolbarIntent {

    data class TextChange(val query: String) : SearchToolbarIntent()

    data class PerformSearch(val query: String) : SearchToolbarIntent()

    /**
     * The flag carries the new focus state, so both gaining and losing focus are reported.
     */
    data class FocusInput(val focused: Boolean) : SearchToolbarIntent()

    object ClearClick : SearchToolbarIntent()

    object QrClick : SearchToolbarIntent()

    object CancelClick : SearchToolbarIntent()

}
