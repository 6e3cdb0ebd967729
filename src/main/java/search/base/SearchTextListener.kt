/*
 * Forwards each text from the selection listener to the fragment as a SearchQueryEvent.
 */
package search.base

import app.buttons.TextSelectionListener

class SearchTextListener(private val fragment: BaseSearchFragment) : TextSelectionListener {
  override fun onText(text: String): Unit = fragment.handleSideEffect(SearchQueryEvent(text))
}
