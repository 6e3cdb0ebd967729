/*
 * Builds, on first access to the object, the nested selection lists for a store: address, store
 * information with its image, today's opening hours, schedules, store dates and a next pickup
 * time. storeFields is the root, and each other list is the last argument of a t_2 call in
 * storeFields or in storeInformationFields, so the init block assigns children before their
 * parents. Three lists take their inner selections from data.schema objects and imageFields takes
 * them from CdnUrlDefaultSelections, so those fields are defined outside this object.
 */
package app.fragments

import app.graphql.BooleanScalarType
import app.graphql.DateTimeScalarType
import app.graphql.FloatScalarType
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.ScheduleTimeFrameKey
import app.graphql.StoreAddressKey
import app.graphql.StoreDatesKey
import app.graphql.StoreInformationKey
import app.graphql.StoreTimeFrameKey
import app.graphql.StringScalarTypes
import app.graphql.UriType
import app.graphql.fragments.CdnUrlDefaultSelections
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import data.schema.OpeningHoursSchema
import data.schema.ScheduleSchema
import data.schema.VisibleDatesSchema

/**
 * Compiled GraphQL selection sets of a store and its nested objects.
 * Fields are built as (name, type, alias, conditions, arguments, selections).
 */
object StoreFragments {

    /**
     * Eight scalar entries with empty child lists; the two URL entries pass UriType.key bare,
     * while the other six pass their type through v_2.b.
     */
    @JvmField
    val addressFields: List<z_2>

    /**
     * Same entries as ProductFragments.primaryImageFields, built as a separate list, so editing
     * one leaves the other unchanged.
     */
    @JvmField
    val imageFields: List<z_2>

    /**
     * Six entries, of which only image nests a list, imageFields; that list must therefore be
     * assigned before this one.
     */
    @JvmField
    val storeInformationFields: List<z_2>

    /**
     * Pairs __typename with a u_2 entry naming "StoreTimeFrame" whose selections come from
     * ScheduleSchema.scheduleFields.
     */
    @JvmField
    val openingHoursFields: List<z_2>

    /**
     * Pairs __typename with a u_2 entry naming "ScheduleTimeFrame" whose selections come from
     * OpeningHoursSchema.openingHoursFields.
     */
    @JvmField
    val scheduleTimeFrameFields: List<z_2>

    /**
     * Pairs __typename with a u_2 entry naming "StoreDates" whose selections come from
     * VisibleDatesSchema.visibleDateFields.
     */
    @JvmField
    val storeDatesFields: List<z_2>

    @JvmField
    val storeFields: List<z_2>

    /**
     * Children must be assigned before the list that reads them, or the compiler rejects the read
     * of an unassigned val. As in the product lists, every t_2 call passes null and two empty
     * lists for alias, conditions and arguments.
     */
    init {
        addressFields = listOf(t_2(
            "street",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "houseNumber",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "postalCode",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "city",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "latitude",
            v_2.b(FloatScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "longitude",
            v_2.b(FloatScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "googleMapsUrl",
            UriType.key,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "streetViewUrl",
            UriType.key,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
        // Same three entries as the product primary image: __typename, id, then the u_2 entry for
        // "Image" carrying the shared CDN URL selections.
        imageFields = listOf(t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "id",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), u_2(
            "Image",
            listOf("Image"),
            emptyList(),
            CdnUrlDefaultSelections.cdnUrlDefaultSelections
        ))
        // Reads imageFields, assigned just above, as the child of image; the other five entries
        // are scalars.
        storeInformationFields = listOf(t_2(
            "isXxl",
            v_2.b(BooleanScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "accessibilityByCar",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "accessibilityByPublicTransport",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "facilitiesHtml",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "image",
            ImageParameterKeys.imageKey,
            null,
            emptyList(),
            emptyList(),
            imageFields
        ), t_2(
            "slug",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
        // The __typename entry sits beside the u_2 entry in this list and in the two lists after
        // it.
        openingHoursFields = listOf(t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), u_2(
            "StoreTimeFrame",
            listOf("StoreTimeFrame"),
            emptyList(),
            ScheduleSchema.scheduleFields
        ))
        scheduleTimeFrameFields = listOf(t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), u_2(
            "ScheduleTimeFrame",
            listOf("ScheduleTimeFrame"),
            emptyList(),
            OpeningHoursSchema.openingHoursFields
        ))
        storeDatesFields = listOf(t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), u_2(
            "StoreDates",
            listOf("StoreDates"),
            emptyList(),
            VisibleDatesSchema.visibleDateFields
        ))
        // Assigned last: address, storeInformation, todayOpeningHours, schedules and storeDates
        // nest the five lists above, and imageFields is reached through storeInformation. id, name
        // and nextPickupDateTime have empty child lists. schedules is the only entry in this
        // object whose type goes through v_2.a.
        storeFields = listOf(t_2(
            "id",
            v_2.b(IdScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "name",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ), t_2(
            "address",
            StoreAddressKey.key,
            null,
            emptyList(),
            emptyList(),
            addressFields
        ), t_2(
            "storeInformation",
            StoreInformationKey.key,
            null,
            emptyList(),
            emptyList(),
            storeInformationFields
        ), t_2(
            "todayOpeningHours",
            StoreTimeFrameKey.key,
            null,
            emptyList(),
            emptyList(),
            openingHoursFields
        ), t_2(
            "schedules",
            v_2.a(ScheduleTimeFrameKey.key),
            null,
            emptyList(),
            emptyList(),
            scheduleTimeFrameFields
        ), t_2(
            "storeDates",
            v_2.b(StoreDatesKey.key),
            null,
            emptyList(),
            emptyList(),
            storeDatesFields
        ), t_2(
            "nextPickupDateTime",
            DateTimeScalarType.scalarType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
    }
}
