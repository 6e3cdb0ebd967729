/*
 * Describes the selection tree for a search-redirect lookup. getSearchRedirect takes the
 * searchQuery variable and returns a node of the sitemap node type with id, title,
 * presentationFormat and relativeUrl, plus an article holding only its id. Lists are built
 * bottom-up: idSelection feeds articleSelection, and articleSelection feeds the root. Object
 * properties initialize in declaration order, so an inner list moved below its user would be read
 * as null.
 */
package queries

import app.analytics.core.ArgumentValue.GraphQLOptionalInputValue
import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.SelreTecV3Definition
import app.graphql.IdScalarTypes
import app.graphql.QueryParameterKeys
import app.graphql.SitemapNodeConstants
import app.graphql.SitemapPresentationFormat
import app.graphql.StringScalarTypes
import arguments.ArgumentsFactory

object SearchRedirectFields {
    /**
     * Used only as the sub-selection of the article field, not for the node's own id.
     */
    val idSelection = listOf(
        FieldSelection(
            name = "id",
            type = TypeHelper.nonNull(IdScalarTypes.type),
            condition = null,
            arguments = emptyList(),
            fields = emptyList(),
            directives = emptyList(),
        ),
    )

    /**
     * The four scalar fields are wrapped in TypeHelper.nonNull and article is not, so a redirect
     * can come back without an article while the scalars must be present.
     */
    val articleSelection = listOf(
        FieldSelection(
            name = "id",
            type = TypeHelper.nonNull(IdScalarTypes.type),
            condition = null,
            arguments = emptyList(),
            fields = emptyList(),
            directives = emptyList(),
        ),
        FieldSelection(
            name = "title",
            type = TypeHelper.nonNull(StringScalarTypes.type),
            condition = null,
            arguments = emptyList(),
            fields = emptyList(),
            directives = emptyList(),
        ),
        FieldSelection(
            name = "presentationFormat",
            type = TypeHelper.nonNull(SitemapPresentationFormat.type),
            condition = null,
            arguments = emptyList(),
            fields = emptyList(),
            directives = emptyList(),
        ),
        FieldSelection(
            name = "relativeUrl",
            type = TypeHelper.nonNull(StringScalarTypes.type),
            condition = null,
            arguments = emptyList(),
            fields = emptyList(),
            directives = emptyList(),
        ),
        FieldSelection(
            name = "article",
            type = SelreTecV3Definition.definition,
            condition = null,
            arguments = emptyList(),
            fields = idSelection,
            directives = emptyList(),
        ),
    )

    /**
     * The argument under searchQueryKey reads the variable named searchQuery; the root type has no
     * non-null wrapper, so a query with no redirect can leave this field null.
     */
    val searchRedirectQuery: List<Selection2> = listOf(
        FieldSelection(
            name = "getSearchRedirect",
            type = SitemapNodeConstants.key,
            condition = null,
            arguments = emptyList(),
            fields = articleSelection,
            argumentList = ArgumentsFactory.of(
                QueryParameterKeys.searchQueryKey,
                GraphQLOptionalInputValue(VariableRef("searchQuery")),
            ),
        ),
    )
}
