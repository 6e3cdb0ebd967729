/*
 * Builds the same searchResult query shape as SearchResultSelections, keyed by the "searchInput"
 * variable, but fills the SearchResults inline fragment from
 * SearchResultsSelections.searchResultsSelections instead.
 */
package app.graphql2

import app.analytics.core.FieldSelection
import app.analytics.core.GraphQLOptionalInputValue
import app.analytics.core.InlineFragment
import app.analytics.core.Selection
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.QueryParameterKeys
import app.graphql.SearchResultComposite
import app.graphql.StringScalarTypes
import app.fragments.SearchResultsSelections
import arguments.ArgumentListFactory

internal object SearchResultsFragmentSelections {
    val searchResultsFragment: List<Selection> =
        listOf(
            FieldSelection(name = "__typename", type = TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(tn = "SearchResults", possibleTypes = listOf("SearchResults"), fields = SearchResultsSelections.searchResultsSelections),
        )

    val searchResult: List<Selection> =
        listOf(
            FieldSelection(
                name = "searchResult",
                type = SearchResultComposite.definition,
                arguments = ArgumentListFactory.of(QueryParameterKeys.searchQueryInputKey, GraphQLOptionalInputValue(VariableRef("searchInput"))),
                selections = searchResultsFragment,
            )
        )
}
