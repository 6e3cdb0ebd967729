/*
 * Builds the GraphQL search page query: a structured search input and an optional postal code go
 * in, and a search result carrying SearchResultsProductsFragment comes out. The document string
 * includes every fragment that the product list depends on, and rootField selects
 * SearchResultSelections.searchResult so that parsing follows that text. serializeVariables writes
 * searchInput through SearchQueryInputAdapter and postalCode through a nullable string adapter for
 * Optional.Present values. SearchResultAdapter parses the reply into Data.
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
import app.graphql.QueryParameterKeys
import app.graphql.SearchQueryInput
import app.graphql.adapters2.SearchResultAdapter
import app.catalog.search2.SearchResultsProductsFragment
import app.graphql2.SearchResultSelections

/**
 * Because postalCode is typed Optional.Present, the variable is always written to the request, as
 * JSON null when its inner value is null, and is never left out.
 */
data class GetSearchPageQuery(
    val searchInput: SearchQueryInput,
    val postalCode: Optional.Present<String?>
) : Query<GetSearchPageQuery.Data> {
    override fun adapter(): Adapter<Data> =
        SearchResultAdapter.obj(false)

    override fun id(): String =
        "416de9e3a662bc57ca000117ca2f1d7ab8cfe94097b090bd1b1910e211deb7d4"

    /**
     * The postalCode variable feeds only the deliveryProposition field. Aliases such as large,
     * small, extendedEnergyLabelImage and productLabelImage let the same cdnUrl field be fetched
     * at several sizes in a single request, for example 1024x768 and 200x500 for the primary
     * image.
     */
    override fun document(): String =
        "query GetSearchPage(\$searchInput: SearchQueryInput!, \$postalCode: String) { searchResult(searchQueryInput: \$searchInput) { __typename ...SearchResultsProductsFragment } }  fragment PromoDetails on PromoDetails { title explanation }  fragment PromotionalContentPromoIcon on PromotionalContentPromoIcon { altText image { url(format: Png, dimension: Dimension1122x842, max: true, transparent: true) } details { __typename ...PromoDetails } }  fragment PromoLabel on PromoLabel { label details { __typename ...PromoDetails } }  fragment PromotionalContent on PromotionalContent { promoIcon { __typename ...PromotionalContentPromoIcon } promoLabel { __typename ...PromoLabel } }  fragment Image on Image { cdnUrl(width: 400, height: 400, max: true, transparent: true) }  fragment HighAndLowImage on Image { large: cdnUrl(width: 1024, height: 768, max: true, transparent: true) small: cdnUrl(width: 200, height: 500, max: true, transparent: true) }  fragment PersonalDiscountFragment on PersonalPrice { price { includingVat } discount { includingVat } labelText }  fragment SearchProductPersonalDiscount on SearchResultProduct { product { personalPrice { __typename ...PersonalDiscountFragment } } }  fragment SearchResultsProductsFragment on SearchResults { resultCount pageCount currentPage pageSize products { __typename id name salesPrice { includingVat } product { availabilityState storeAvailabilities { availabilityState stockLocationId } brand { name } promotionalContent { __typename ...PromotionalContent } coolbluesChoice { content { title explanation explanationBullets type specialist { image { __typename ...Image } } } } } primaryImage { __typename id ...HighAndLowImage } canBeDeliveredNextDay isComposed reviewMetadata { averageRating count } highlights availableForPickupAtStores listPrice { includingVat } productType { id } energyLabel { image { id extendedEnergyLabelImage: cdnUrl(width: 300, height: 600, max: true, transparent: true) } shortText specification { absoluteUrl } } coolbluesChoice { title } dynamicHighlights { key values } primaryPromoIcon { __typename ... on SearchLegacyPromoIcon { type text imageId } } secondaryPromoIcon { __typename ... on SearchLegacyPromoIcon { type text imageId } } productLabel { type text image { id productLabelImage: cdnUrl(width: 100, height: 100, max: true, transparent: true) } } deliveryProposition(postalCode: \$postalCode) { __typename ... on DeliveryProposition { hasFreeDelivery } } subscription { installmentAmount } secondChanceProductMetadata { id salesPrice { includingVat } } expectedReleaseDate hasUsbCChargerIncluded ...SearchProductPersonalDiscount } }"

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryParameterKeys.queryTypeKey,
    ).selections(SearchResultSelections.searchResult).build()

    /**
     * Writes searchInput first and postalCode second, each name immediately followed by its value,
     * as JsonWriter expects.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("searchInput")
        // The input object is written field by field as a JSON object by SearchQueryInputAdapter,
        // not as a single string.
        SearchQueryInputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, searchInput)
        writer.name("postalCode")
        // present() adapts Optional.Present by writing its inner String?, so a null postal code
        // becomes JSON null under the postalCode name.
        NullableStringAdapter.present()
            .toJson(writer, customScalarAdapters, postalCode)
    }

    override fun name(): String = "GetSearchPage"

    /**
     * searchResult is nullable, so a response without a search result object still produces Data.
     */
    data class Data(val searchResult: SearchResult?) : Query.Data

    /**
     * The fragment field is nullable because SearchResultsProductsFragment applies only to
     * SearchResults. SearchResultAdapter decides from __typename whether it is filled.
     */
    data class SearchResult(
        val __typename: String,
        val searchResultsProductsFragment: SearchResultsProductsFragment?
    )
}
