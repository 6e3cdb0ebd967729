/*
 * Declares the selection tree for a query that looks up a sitemap node by relative URL and asks
 * only for its hrefLangs, each with url and hrefLang. Inner lists are referenced by outer ones, so
 * each must be declared above its user: object properties initialize top to bottom, and a forward
 * reference would still be null.
 */
package queries

import app.analytics.core.ArgumentValue.GraphQLOptionalInputValue
import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.VariableRef
import app.graphql.HrefLangConstants
import app.graphql.QueryParameterKeys
import app.graphql.SitemapNodeConstants
import app.graphql.StringScalarTypes
import app.types.TypeWrappers
import arguments.ArgumentsFactory

object HrefLangFields {
    /**
     * Neither leaf string has a non-null wrapper, so each may come back null.
     */
    val urlSelection = listOf(
        FieldSelection(
            name = "url",
            type = StringScalarTypes.type,
            condition = null,
            arguments = emptyList(),
            fields = emptyList(),
            directives = emptyList(),
        ),
        FieldSelection(
            name = "hrefLang",
            type = StringScalarTypes.type,
            condition = null,
            arguments = emptyList(),
            fields = emptyList(),
            directives = emptyList(),
        ),
    )

    val hrefLangSelection = listOf(
        FieldSelection(
            name = "hrefLangs",
            type = TypeWrappers.nonNullList(HrefLangConstants.key),
            condition = null,
            arguments = emptyList(),
            fields = urlSelection,
            directives = emptyList(),
        ),
    )

    /**
     * The relativeUrl argument is bound to a variable named relativeUrl, so the query's variables
     * must use that exact name.
     */
    val sitemapNodeQuery: List<Selection2> = listOf(
        FieldSelection(
            name = "sitemapNodeByRelativeUrl",
            type = SitemapNodeConstants.key,
            condition = null,
            arguments = emptyList(),
            fields = hrefLangSelection,
            argumentList = ArgumentsFactory.of(
                QueryParameterKeys.relativeUrlKey,
                GraphQLOptionalInputValue(VariableRef("relativeUrl")),
            ),
        ),
    )
}
