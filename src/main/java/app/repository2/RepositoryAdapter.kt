/*
 * Adapts a suggestion search service into a StringConverter: converting text returns its search
 * result.
 */
package app.repository2

import app.translation.StringConverter
import searchservice.SuggestionSearchService

class RepositoryAdapter(
    private val repository: SuggestionSearchService,
) : StringConverter {
    override suspend fun convert(text: String): String {
        return repository.search(text)
    }
}
