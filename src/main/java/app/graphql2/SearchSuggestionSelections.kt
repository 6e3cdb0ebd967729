/*
 * Builds the entry tree for search suggestions. The root searchSuggestions takes one argument
 * built from the name "suggestionQuery" and holds a "__typename" entry plus an entry tagged
 * "SearchSuggestion". That entry holds sitemapSuggestions (suggestion and path) and
 * productSuggestions (id, name, image, prices, review data and brand). Leaf lists come first and
 * each parent references lists above it; only the root is assigned in the init block, which runs
 * after all initializers, so every child list exists by then.
 */
package app.graphql2

import app.arguments.Arguments
import app.graphql.BrandDefinition
import app.graphql.FloatScalarType
import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.ListPriceKey
import app.graphql.ProductQueryKeys
import app.graphql.QueryParameterKeys
import app.graphql.ReviewMetaDataKey
import app.graphql.SalesPriceKey
import app.graphql.SearchSuggestionKey
import app.graphql.SitemapSuggestionConstants
import app.graphql.UriType
import app.handlers.TextUtils2
import app.analytics.core.a0_2
import app.analytics.core.p_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.graphql.StringScalarTypes as StringScalar

object SearchSuggestionSelections {

    /**
     * Declared without an initializer so it can be assigned in the init block at the end, once
     * every list it nests has been built.
     */
    val searchSuggestionsQuerySelections:List<z_2>
    val suggestionSelections:List<z_2> = listOf(
        t_2(
            "suggestion",
            v_2.b(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "path",
            v_2.b(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    /**
     * The image entry carries four fixed arguments: format "Png", height 150, width 150 and
     * transparent true. Every primaryImage entry therefore uses one 150 by 150 size, and changing
     * the size means editing both numbers here.
     */
    val cdnUrlSelections:List<z_2> = listOf(
        t_2(
            "cdnUrl",
            v_2.b(UriType.key),
            null,
            emptyList(),
            listOf(
                p_2(
                    ImageParameterKeys.formatKey,
                    u0_2.b_2("Png")
                ),
                p_2(
                    ImageParameterKeys.heightKey,
                    u0_2.b_2(150)
                ),
                p_2(
                    ImageParameterKeys.transparentKey,
                    u0_2.b_2(true)
                ),
                p_2(
                    ImageParameterKeys.widthKey,
                    u0_2.b_2(150)
                )
            ),
            emptyList()
        )
    )
    /**
     * Nested under salesPrice in productSelections.
     */
    val includingVatSelections:List<z_2> = listOf(
        t_2(
            "includingVat",
            v_2.b(FloatScalarType.typeDescriptor),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    /**
     * Holds the same single includingVat entry as includingVatSelections, but as a separate list
     * nested under listPrice, so editing one list leaves the other price's child entries
     * unchanged.
     */
    val includingVat1Selections:List<z_2> = listOf(
        t_2(
            "includingVat",
            v_2.b(FloatScalarType.typeDescriptor),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    /**
     * Holds count and averageRating, and is nested under reviewMetaData.
     */
    val reviewCountSelections:List<z_2> = listOf(
        t_2(
            "count",
            v_2.b(IntScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "averageRating",
            v_2.b(FloatScalarType.typeDescriptor),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    val brandSelections:List<z_2> = listOf(
        t_2(
            "name",
            StringScalar.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    /**
     * Holds seven product entries. id and name are leaves, while primaryImage, salesPrice,
     * listPrice, reviewMetaData and brand each nest one of the lists above, so those lists must be
     * declared earlier in this object.
     */
    val productSelections:List<z_2> = listOf(
        t_2(
            "id",
            v_2.b( IntScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "name",
            v_2.b( StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "primaryImage",
            v_2.b(ImageParameterKeys.imageKey),
            null,
            emptyList(),
            emptyList(),
            cdnUrlSelections
        ),
        t_2(
            "salesPrice",
            v_2.b(SalesPriceKey.key),
            null,
            emptyList(),
            emptyList(),
            includingVatSelections
        ),
        t_2(
            "listPrice",
            ListPriceKey.key,
            null,
            emptyList(),
            emptyList(),
            includingVat1Selections
        ),
        t_2(
            "reviewMetaData",
            ReviewMetaDataKey.key,
            null,
            emptyList(),
            emptyList(),
            reviewCountSelections
        ),
        t_2(
            "brand",
            BrandDefinition.definition,
            null,
            emptyList(),
            emptyList(),
            brandSelections
        )
    )
    /**
     * Both entries pass their type through TextUtils2.transformBb rather than v_2.b.
     * sitemapSuggestions nests suggestion and path, and productSuggestions nests the product
     * entries.
     */
    val searchSuggestionResultSelections:List<z_2> = listOf(
        t_2(
            "sitemapSuggestions",
            TextUtils2.transformBb(SitemapSuggestionConstants.key),
            null,
            emptyList(),
            emptyList(),
            suggestionSelections
        ),
        t_2(
            "productSuggestions",
            TextUtils2.transformBb(ProductQueryKeys.productKey),
            null,
            emptyList(),
            emptyList(),
            productSelections
        )
    )

    /**
     * The root's children are a "__typename" entry and a u_2 entry that is given
     * "SearchSuggestion" both as its name and as its single list element. The sitemap and product
     * lists nest only under the u_2 entry.
     */
    val suggestionResultSelections:List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        u_2(
            "SearchSuggestion",
            listOf("SearchSuggestion"),
            emptyList(),
            searchSuggestionResultSelections
        )
    )
    /**
     * The root's single argument is defined by QueryParameterKeys.queryKey, with a value built
     * from the name "suggestionQuery" rather than the "input" name used by the mutation selection
     * objects.
     */
    init {
        searchSuggestionsQuerySelections = listOf(
            t_2(
                "searchSuggestions",
                SearchSuggestionKey.key,
                null,
                emptyList(),
                Arguments.single(
                    definition = QueryParameterKeys.queryKey,
                    value = u0_2.b_2(a0_2("suggestionQuery"))
                ),
                suggestionResultSelections
            )
        )
    }
}
