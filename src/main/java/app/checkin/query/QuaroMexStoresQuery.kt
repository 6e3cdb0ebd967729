/*
 * Describes a GraphQL query, taking no variables, that fetches the stores supporting check-in. For
 * each store it fetches the id, name, today's opening hours, schedules and visible date range. The
 * Query methods supply its name, id, document text, root selections and response adapter. The
 * nested data classes mirror the shape of the document's selections, and each fragment result is
 * held next to its __typename.
 */
package app.checkin.query

import app.graphql.QueryParameterKeys
import app.store.adapters.InStoreAdapter
import app.store.fragment.OpeningHoursFragment
import app.store.fragment.StoreDatesFragment
import app.store.fragment.StoreScheduleFragment
import app.store.schedule.StoreScheduleSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class QuaroMexStoresQuery : Query<QuaroMexStoresQuery.Data> {
    override fun adapter(): Adapter<Data> {
        // obj(false) wraps InStoreAdapter as an object adapter without buffering, and that adapter
        // parses the response into Data.
        return InStoreAdapter.obj(false)
    }

    override fun name(): String {
        return "QuaroMexStores"
    }

    override fun id(): String {
        // A fixed identifier returned as written; it is not computed from document() at run time.
        return "40841471fdea4f26ee3a4a2acc9e9ed6f4230892bfd58f83469a923d67d9d66b"
    }

    override fun document(): String {
        // Each fragment spread in the operation is defined after it by name. These field lists
        // have to match the nullability and fields of the nested data classes.
        return "query QuaroMexStores { inStore { checkInSupportedStores { id name todayOpeningHours { __typename ...OpeningHoursFragment } schedules { __typename ...StoreScheduleFragment } storeDates { __typename ...StoreDatesFragment } } } }  fragment OpeningHoursFragment on StoreTimeFrame { openTime closeTime scheduleDate }  fragment StoreScheduleFragment on ScheduleTimeFrame { scheduleDate isClosed openTime closeTime }  fragment StoreDatesFragment on StoreDates { visibleStartDate visibleEndDate }"
    }

    /**
     * Nothing is written because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * With no variables, every instance is interchangeable: any two QuaroMexStoresQuery
     * objects compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other != null && other.javaClass == QuaroMexStoresQuery::class.java)
    }

    override fun hashCode(): Int {
        // Returning the class hash keeps hashCode consistent with equals, since every instance
        // equals every other.
        return QuaroMexStoresQuery::class.hashCode()
    }

    override fun rootField(): CompiledField {
        // The root field is named data and typed by QueryParameterKeys.rootType, with its
        // selection set taken from StoreScheduleSelections.inStoreSelections.
        return CompiledField.Builder(
            "data",
            QueryParameterKeys.rootType
        )
            .selections(StoreScheduleSelections.inStoreSelections)
            .build()
    }

    /**
     * inStore may be null, but when present its store list is non-null.
     */
    data class Data(
        val inStore: InStore?
    ) : Query.Data

    data class InStore(
        val checkInSupportedStores: List<CheckInSupportedStore>
    )

    /**
     * todayOpeningHours and schedules may be null, and schedules may also hold null entries;
     * storeDates is always present.
     */
    data class CheckInSupportedStore(
        val id: String,
        val name: String,
        val todayOpeningHours: TodayOpeningHours?,
        val schedules: List<Schedule?>?,
        val storeDates: StoreDates
    )

    /**
     * Each wrapper pairs the runtime __typename with the parsed fragment, matching the document's
     * "__typename ...Fragment" pattern.
     */
    data class Schedule(
        val __typename: String,
        val storeScheduleFragment: StoreScheduleFragment
    )

    data class StoreDates(
        val __typename: String,
        val storeDatesFragment: StoreDatesFragment
    )

    data class TodayOpeningHours(
        val __typename: String,
        val openingHoursFragment: OpeningHoursFragment
    )

}
