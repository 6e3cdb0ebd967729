/*
 * Builds the field tree for a store, rooted at storeFieldSelections, with text fields about access
 * and travel, a stock location id and a store entry that nests storeDetailSelections. The detail
 * list adds the address, the schedules and today's opening hours. Each of those goes through a
 * small list of __typename plus one u_2 entry whose fields come from a schema object in
 * data.schema. The object is internal, so only code in the same module can reference these lists.
 */
package app.product.selections2

import app.graphql.IdScalarTypes
import app.graphql.ScheduleTimeFrameKey
import app.graphql.StoreAddressKey
import app.graphql.StoreDefinition
import app.graphql.StoreTimeFrameKey
import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import data.schema.AddressSchema
import data.schema.OpeningHoursSchema
import data.schema.ScheduleSchema

internal object StoreSelections {
    /**
     * The StoreAddress u_2 entry takes its fields from AddressSchema.addressFields, so address
     * fields are changed there rather than here.
     */
    val storeAddressSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "StoreAddress",
            listOf("StoreAddress"),
            emptyList(),
            AddressSchema.addressFields,
        )
    )

    /**
     * The ScheduleTimeFrame u_2 entry draws its fields from OpeningHoursSchema.openingHoursFields;
     * the list is nested under the schedules entry of storeDetailSelections.
     */
    val scheduleSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "ScheduleTimeFrame",
            listOf("ScheduleTimeFrame"),
            emptyList(),
            OpeningHoursSchema.openingHoursFields,
        ),
    )

    /**
     * Backs todayOpeningHours; the StoreTimeFrame u_2 entry draws its fields from
     * ScheduleSchema.scheduleFields.
     */
    val storeTimeFrameSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "StoreTimeFrame",
            listOf("StoreTimeFrame"),
            emptyList(),
            ScheduleSchema.scheduleFields,
        ),
    )

    /**
     * Private middle layer reached only through the store entry of storeFieldSelections; schedules
     * passes its key through v_2.a, while address and todayOpeningHours do not.
     */
    private val storeDetailSelections: List<z_2> = listOf(
        t_2(
            "id",
            v_2.b(IdScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "address",
            StoreAddressKey.key,
            null,
            emptyList(),
            emptyList(),
            storeAddressSelections,
        ),
        t_2(
            "schedules",
            v_2.a(ScheduleTimeFrameKey.key),
            null,
            emptyList(),
            emptyList(),
            scheduleSelections,
        ),
        t_2(
            "todayOpeningHours",
            StoreTimeFrameKey.key,
            null,
            emptyList(),
            emptyList(),
            storeTimeFrameSelections,
        ),
    )

    /**
     * id goes through v_2.b, but stockLocationId, built from the same IdScalarTypes.type, does
     * not; every entry except store has an empty nested list.
     */
    val storeFieldSelections: List<z_2> = listOf(
        t_2(
            "id",
            v_2.b(IdScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "title",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "accessibility",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "accessibilityTip",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "byCar",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "byBike",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "byPublicTransport",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "stockLocationId",
            IdScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "store",
            StoreDefinition.definition,
            null,
            emptyList(),
            emptyList(),
            storeDetailSelections,
        ),
    )
}
