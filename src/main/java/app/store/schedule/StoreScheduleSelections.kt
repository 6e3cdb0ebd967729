/*
 * Builds, from the bottom up, a fixed selection tree for the in-store query. The shared __typename
 * field is paired with an inline fragment on each concrete type, those lists nest under the
 * per-store fields, and the stores sit under the root inStore field. Each private list is built
 * from the lists declared above it when the object initialises, so the declaration order follows
 * that dependency.
 */
package app.store.schedule

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.IdScalarTypes
import app.graphql.InStoreQueryVariables
import app.graphql.ScheduleTimeFrameKey
import app.graphql.StoreDatesKey
import app.graphql.StoreDefinition
import app.graphql.StoreTimeFrameKey
import app.graphql.StringScalarTypes
import data.schema.OpeningHoursSchema
import data.schema.ScheduleSchema
import data.schema.VisibleDatesSchema

/**
 * Selections of the QuaroMexStores query: the check-in supported stores with their id, name,
 * today's hours, schedules and date window, each of the last three through its fragment.
 */
object StoreScheduleSelections {
    /**
     * This is requested next to every inline fragment so the response names each object's concrete
     * type, which is what decides whether the fragment applies.
     */
    private val typename: Selection2 = FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type))

    /**
     * The fragment's schedule fields are read only when the object is a StoreTimeFrame.
     */
    private val todayOpeningHoursSelections: List<Selection2> = listOf(
        typename,
        InlineFragment("StoreTimeFrame", listOf("StoreTimeFrame"), selections = ScheduleSchema.scheduleFields),
    )

    private val schedulesSelections: List<Selection2> = listOf(
        typename,
        InlineFragment("ScheduleTimeFrame", listOf("ScheduleTimeFrame"), selections = OpeningHoursSchema.openingHoursFields),
    )

    private val storeDatesSelections: List<Selection2> = listOf(
        typename,
        InlineFragment("StoreDates", listOf("StoreDates"), selections = VisibleDatesSchema.visibleDateFields),
    )

    /**
     * todayOpeningHours has no nonNull wrapper and schedules is a nullable list. id, name and
     * storeDates are non-null.
     */
    private val checkInSupportedStoreSelections: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(IdScalarTypes.type)),
        FieldSelection("name", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("todayOpeningHours", StoreTimeFrameKey.key, selections = todayOpeningHoursSelections),
        FieldSelection("schedules", TypeHelper.list(ScheduleTimeFrameKey.key), selections = schedulesSelections),
        FieldSelection("storeDates", TypeHelper.nonNull(StoreDatesKey.key), selections = storeDatesSelections),
    )

    /**
     * A non-null list of non-null stores: the list may be empty, but no entry may be null.
     */
    private val inStoreFieldSelections: List<Selection2> = listOf(
        FieldSelection(
            "checkInSupportedStores",
            TypeHelper.nonNull(TypeHelper.list(TypeHelper.nonNull(StoreDefinition.definition))),
            selections = checkInSupportedStoreSelections,
        ),
    )

    /**
     * This is the only public member. It types inStore by InStoreQueryVariables.inStoreQuery.
     */
    val inStoreSelections: List<Selection2> = listOf(
        FieldSelection("inStore", InStoreQueryVariables.inStoreQuery, selections = inStoreFieldSelections),
    )
}
