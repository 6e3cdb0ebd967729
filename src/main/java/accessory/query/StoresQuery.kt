/*
 * Describes the GraphQL query Stores, which lists the stores that support check-in, with each
 * store's details read through StoreFragment. The query has no variables, so e() writes nothing.
 * Responses are parsed through InStoreAdapter4, and d() supplies the selection tree.
 */
package accessory.query

import app.catalog.search2.StoreFragment
import app.graphql.QueryParameterKeys
import app.graphql.adapters2.InStoreAdapter4
import app.graphql2.InStoreQuery

class StoresQuery : bb.x0_2<StoresQuery.Data> {

    data class Data(
        val inStore: InStore?,
    ) : bb.x0_2.a_2

    /**
     * Unlike inStore, the list and its entries are non-null.
     */
    data class InStore(val checkInSupportedStores: List<CheckInSupportedStore>)

    data class CheckInSupportedStore(
        val `__typename`: String,
        val storeFragment: StoreFragment,
    )

    override fun b(): String {
        return "7d67349b55074bfd61450e01089a4a4ec2f08ae0a3badd02fe58591f4957bb8d"
    }

    override fun name(): String = "Stores"

    /**
     * The text holds the StoreFragment definition as well as the Image, OpeningHoursFragment,
     * StoreScheduleFragment and StoreDatesFragment fragments it spreads.
     */
    override fun c(): String =
        "query Stores { inStore { checkInSupportedStores { __typename ...StoreFragment } } }  fragment Image on Image { cdnUrl(width: 400, height: 400, max: true, transparent: true) }  fragment OpeningHoursFragment on StoreTimeFrame { openTime closeTime scheduleDate }  fragment StoreScheduleFragment on ScheduleTimeFrame { scheduleDate isClosed openTime closeTime }  fragment StoreDatesFragment on StoreDates { visibleStartDate visibleEndDate }  fragment StoreFragment on Store { id name address { street houseNumber postalCode city latitude longitude googleMapsUrl streetViewUrl } storeInformation { isXxl accessibilityByCar accessibilityByPublicTransport facilitiesHtml image { __typename id ...Image } slug } todayOpeningHours { __typename ...OpeningHoursFragment } schedules { __typename ...StoreScheduleFragment } storeDates { __typename ...StoreDatesFragment } nextPickupDateTime }"

    override fun e(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
    ) {
    }

    override fun a(): bb.q0_2<Data> {
        return bb.b_2.c(InStoreAdapter4, false)
    }

    override fun d(): bb.t_2 {
        return bb.t_2(
            "data",
            QueryParameterKeys.queryTypeKey,
            null,
            emptyList(),
            emptyList(),
            InStoreQuery.storeSelections
        )
    }

    /**
     * The class has no state, so any two instances are equal; hashCode() is taken from the class,
     * which keeps it consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == this.javaClass
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }
}
