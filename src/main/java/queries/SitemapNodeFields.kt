/*
 * Builds the selection tree for fetching a sitemap node by relative URL. sitemapNodeByRelativeUrl
 * takes the relativeUrl variable and selects id, title, presentationFormat, relativeUrl and an
 * article reduced to its id. Each list is assembled from the ones above it, with idSelection
 * inside articleSelection inside sitemapNodeQuery. Their order in this object must stay as it is,
 * because properties initialize top to bottom and a forward reference would yield null.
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

object SitemapNodeFields {
    /**
     * Just the non-null id, reused as the whole sub-selection of article.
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
     * The scalars are non-null, while article keeps its plain type, so a node without an article
     * is still a valid result with article null.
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
     * The one argument pairs relativeUrlKey with the variable reference relativeUrl, so request
     * variables must use that name; the root type has no non-null wrapper, so a missing node
     * yields null.
     */
    val sitemapNodeQuery: List<Selection2> = listOf(
        FieldSelection(
            name = "sitemapNodeByRelativeUrl",
            type = SitemapNodeConstants.key,
            condition = null,
            arguments = emptyList(),
            fields = articleSelection,
            argumentList = ArgumentsFactory.of(
                QueryParameterKeys.relativeUrlKey,
                GraphQLOptionalInputValue(VariableRef("relativeUrl")),
            ),
        ),
    )
}
