/*
 * Selects a searchResult for the query passed in the "searchInput" variable. The result fields
 * from ProductSearchFields are read only when the runtime type is SearchResults, and any other
 * type returns just __typename.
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
import app.fragments.ProductSearchFields
import arguments.ArgumentListFactory

internal object SearchResultSelections {
    /**
     * Declared before searchResult, which embeds it, because object properties initialize in
     * declaration order.
     */
    val searchResultsFragment: List<Selection> =
        listOf(
            FieldSelection(name = "__typename", type = TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(tn = "SearchResults", possibleTypes = listOf("SearchResults"), fields = ProductSearchFields.searchResultsFields),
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
