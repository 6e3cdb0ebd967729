/*
 * Describes a GraphQL query that loads a single store by id and reads it through StoreFragment.
 * The generated selection object is imported under the alias StoreByIdSelections because it shares
 * this class's name. serializeVariables sends the id, and StoreByIdAdapter maps the response into
 * Data. The operation text, name and id come from the companion object.
 */
package accessory.query

import app.catalog.search2.StoreFragment
import app.graphql.QueryParameterKeys
import app.graphql.adapters2.StoreByIdAdapter
import app.graphql2.StoreByIdQuery as StoreByIdSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class StoreByIdQuery(
    val storeId: String,
): Query<StoreByIdQuery.Data> {
    override fun document(): String = operationDocument
    
    override fun name(): String = operationName
    
    override fun id(): String = operationId
    
    override fun adapter(): Adapter<Data> = StoreByIdAdapter.obj()
    
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variable is called storeId, and the document passes it to the server argument named
        // id. This key must match $storeId and not the argument name.
        writer.name("storeId")
        StringAdapter.toJson(writer, customScalarAdapters, this@StoreByIdQuery.storeId)
    }
    
    /**
     * The selections come from the aliased generated object, not from this class, because both are
     * named StoreByIdQuery.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
            type = QueryParameterKeys.queryTypeKey)
        .selections(selections = StoreByIdSelections.storeByIdSelections)
        .build()
    
    /**
     * storeById is null when no store matches the id.
     */
    data class Data(
        val storeById: StoreById?,
    ) : Query.Data
    
    /**
     * __typename sits beside the fragment because the document selects both on storeById.
     */
    data class StoreById(
        val __typename: String,
        val storeFragment: StoreFragment,
    )
    
    companion object {
        const val operationId: String =
                "75cac219128618b8dedea4315162a0c1029895c06b51891d3a364cc29be8e2b3"
        
        /**
         * StoreFragment spreads the Image, OpeningHoursFragment, StoreScheduleFragment and
         * StoreDatesFragment fragments. Each of them must stay defined in this string for the
         * document to be valid.
         */
        const val operationDocument: String = "query StoreById(${'$'}storeId: ID!) { storeById(id: ${'$'}storeId) { __typename ...StoreFragment } }  fragment Image on Image { cdnUrl(width: 400, height: 400, max: true, transparent: true) }  fragment OpeningHoursFragment on StoreTimeFrame { openTime closeTime scheduleDate }  fragment StoreScheduleFragment on ScheduleTimeFrame { scheduleDate isClosed openTime closeTime }  fragment StoreDatesFragment on StoreDates { visibleStartDate visibleEndDate }  fragment StoreFragment on Store { id name address { street houseNumber postalCode city latitude longitude googleMapsUrl streetViewUrl } storeInformation { isXxl accessibilityByCar accessibilityByPublicTransport facilitiesHtml image { __typename id ...Image } slug } todayOpeningHours { __typename ...OpeningHoursFragment } schedules { __typename ...StoreScheduleFragment } storeDates { __typename ...StoreDatesFragment } nextPickupDateTime }"
        
        const val operationName: String = "StoreById"
    }
}
