/*
 * Defines the search-results GraphQL query, which carries a search input and a postal code, sends
 * them as variables and describes how the response is parsed. The query text is one fixed string
 * made of the main operation plus every fragment it uses, and rootField and adapter point at the
 * matching selection list and response adapter. serializeVariables writes the two inputs as JSON
 * name/value pairs, and the response is decoded into SearchResultData, whose single nullable item
 * holds the type name and the results fragment.
 */
package accessory.query

import adapters.SearchQueryInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import app.analytics.core.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.catalog.search2.SearchResultsFragment
import response.SearchResultAdapter
import app.graphql2.SearchResultsFragmentSelections
import type.SchemaTypes
import app.graphql.SearchQueryInput
import java.io.IOException

/**
 * Equality and hashing come from both constructor values, so two queries with the same input and
 * postal code compare equal. Because postalCode is typed as Optional.Present, a value, possibly
 * null, is always supplied for it.
 */
data class GetSearchResultQuery(
    val searchInput: SearchQueryInput,
    val postalCode: Optional.Present<String?>
) : Query<GetSearchResultQuery.SearchResultData> {

    /**
     * Returns the fixed ID constant from the companion object, so the result never depends on this
     * instance's variables.
     */
    override fun id(): String = ID

    override fun name(): String = NAME

    /**
     * obj wraps the response adapter so the result is read and written as a JSON object, and the
     * false argument turns off buffering in Apollo's obj helper.
     */
    override fun adapter(): Adapter<SearchResultData> =
        SearchResultAdapter.obj(false)

    /**
     * The root field is named data and typed as the schema's query type. Its child selections come
     * from the searchResult selection list, which has to match what DOCUMENT asks for, or parsing
     * will not line up with the server's answer.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = SchemaTypes.queryType
        )
            .selections(selections = SearchResultsFragmentSelections.searchResult)
            .build()

    override fun document(): String = DOCUMENT

    /**
     * Writes only name/value pairs and never opens or closes an object, so the caller must already
     * have begun a JSON object on the writer. Any IOException from the writer is passed on to the
     * caller.
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("searchInput")
        // The input is written through its own adapter wrapped with obj, which produces a nested
        // JSON object under the searchInput key.
        SearchQueryInputAdapter.obj(false).toJson(writer, customScalarAdapters, searchInput)
        writer.name("postalCode")
        // present() unwraps the Optional and writes what it holds, so this key is always emitted.
        // For example, Optional.Present(null) yields postalCode: null, and
        // Optional.Present("1234") yields postalCode: "1234".
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, postalCode)
    }

    /**
     * searchResult is nullable to match a response in which that field comes back null. toString
     * prints the label Data instead of the class name.
     */
    data class SearchResultData(val searchResult: SearchResultItem?) : Query.Data {
        override fun toString(): String = "Data(searchResult=$searchResult)"
    }

    /**
     * DOCUMENT always requests __typename next to the fragment spread. searchResultsFragment is
     * nullable, so code that reads the results must handle its absence.
     */
    data class SearchResultItem(
        val __typename: String,
        val searchResultsFragment: SearchResultsFragment?
    ) {
        override fun toString(): String =
            "SearchResult(__typename=$__typename, searchResultsFragment=$searchResultsFragment)"
    }

    private companion object {

        /**
         * Operation name returned by name(). It matches the name that follows the query keyword in
         * DOCUMENT.
         */
        const val NAME = "GetSearchResult"

        const val ID = "749e8c23c0577c5ce05497b3924d6fa3d04bbfd2b4533b1498f13713bca900e6"

        /**
         * Each ${'$'} inserts a literal dollar sign, which gives GraphQL variable names rather
         * than Kotlin templates. searchInput is declared non-null and postalCode nullable, and
         * postalCode is used only deep inside the products selection, by deliveryProposition.
         * Every fragment spread must be defined somewhere in this string, and the pieces are
         * joined with spaces so that tokens don't run together. Image sizes are fixed here as
         * well, for example 1024 by 768 for the large image and 200 by 500 for the small one.
         */
        const val DOCUMENT =
            "query GetSearchResult(${'$'}searchInput: SearchQueryInput!, ${'$'}postalCode: String) " +
                "{ searchResult(searchQueryInput: ${'$'}searchInput) " +
                "{ __typename ...SearchResultsFragment } }  " +
                "fragment PromoDetails on PromoDetails { title explanation }  " +
                "fragment PromotionalContentPromoIcon on PromotionalContentPromoIcon " +
                "{ altText image { url(format: Png, dimension: Dimension1122x842, max: true, transparent: true) } " +
                "details { __typename ...PromoDetails } }  " +
                "fragment PromoLabel on PromoLabel { label details { __typename ...PromoDetails } }  " +
                "fragment PromotionalContent on PromotionalContent { promoIcon { __typename ...PromotionalContentPromoIcon } " +
                "promoLabel { __typename ...PromoLabel } }  " +
                "fragment Image on Image { cdnUrl(width: 400, height: 400, max: true, transparent: true) }  " +
                "fragment HighAndLowImage on Image { large: cdnUrl(width: 1024, height: 768, max: true, transparent: true) " +
                "small: cdnUrl(width: 200, height: 500, max: true, transparent: true) }  " +
                "fragment PersonalDiscountFragment on PersonalPrice { price { includingVat } discount { includingVat } labelText }  " +
                "fragment SearchProductPersonalDiscount on SearchResultProduct " +
                "{ product { personalPrice { __typename ...PersonalDiscountFragment } } }  " +
                "fragment SearchResultsProductsFragment on SearchResults { resultCount pageCount currentPage pageSize " +
                "products { __typename id name salesPrice { includingVat } product { availabilityState " +
                "storeAvailabilities { availabilityState stockLocationId } brand { name } " +
                "promotionalContent { __typename ...PromotionalContent } coolbluesChoice { content " +
                "{ title explanation explanationBullets type specialist { image { __typename ...Image } } " +
                "} } } primaryImage { __typename id ...HighAndLowImage } " +
                "canBeDeliveredNextDay isComposed reviewMetadata { averageRating count } " +
                "highlights availableForPickupAtStores listPrice { includingVat } " +
                "productType { id } energyLabel { image { id " +
                "extendedEnergyLabelImage: cdnUrl(width: 300, height: 600, max: true, transparent: true) " +
                "} shortText specification { absoluteUrl } } coolbluesChoice { title } " +
                "dynamicHighlights { key values } " +
                "primaryPromoIcon { __typename " +
                "... on SearchLegacyPromoIcon { type text imageId } } " +
                "secondaryPromoIcon { __typename " +
                "... on SearchLegacyPromoIcon { type text imageId } } " +
                "productLabel { type text image { id productLabelImage: cdnUrl(width: 100, height: 100, max: true, transparent: true) } } " +
                "deliveryProposition(postalCode: ${'$'}postalCode) " +
                "{ __typename ... on DeliveryProposition { hasFreeDelivery } } " +
                "subscription { installmentAmount } " +
                "secondChanceProductMetadata { id salesPrice { includingVat } } " +
                "expectedReleaseDate hasUsbCChargerIncluded ...SearchProductPersonalDiscount } }  " +
                "fragment SearchResultsFragment on SearchResults { __typename ...SearchResultsProductsFragment " +
                "filters { __typename " +
                "... on BooleanFilterItem { value key } } " +
                "appliedFilters { productTypeIds } " +
                "facets { __typename " +
                "... on ValueFacet { displayName trackingValue " +
                "values { name displayName value count isSelected trackingValue } " +
                "propertyExplanationMetaData { productTypeId propertyId } } " +
                "... on RangeFacet { displayName name trackingValue " +
                "minValue maxValue selectedLowerBound selectedUpperBound " +
                "propertyExplanationMetaData { productTypeId propertyId } } } }"
    }
}
