/*
 * Builds the selection tree for a product together with its stock per store, both keyed by the
 * same productId variable. The root list holds two fields. product selects id, name, availability,
 * release date, primary image, list and sales prices, and brand. storeStockByProduct selects an
 * availability state and the store, with its address, today's opening hours, schedules and next
 * pickup time. Leaf lists are built first and combined into the two root fields at the end of
 * init. Every intermediate list is also published as a property.
 */
package app.graphql2

import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.AvailabilityState2
import app.graphql.BrandDefinition
import app.graphql.DateScalarType
import app.graphql.DateTimeScalarType
import app.graphql.FloatScalarType
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.ListPriceKey
import app.graphql.ProductQueryKeys
import app.graphql.QueryParameterKeys
import app.graphql.SalesPriceKey
import app.graphql.ScheduleTimeFrameKey
import app.graphql.StoreAddressKey
import app.graphql.StoreDefinition
import app.graphql.StoreStockKey
import app.graphql.StoreTimeFrameKey
import app.graphql.StringScalarTypes
import app.graphql.fragments.ImageSelections
import data.schema.OpeningHoursSchema
import data.schema.ScheduleSchema

object ProductStoreStockQuery {
    val imageSelections: List<Selection2>
    val listPriceSelections: List<Selection2>
    val salesPriceSelections: List<Selection2>
    val brandSelections: List<Selection2>
    val productSelections: List<Selection2>
    val addressSelections: List<Selection2>
    val storeTimeFrameSelections: List<Selection2>
    val scheduleTimeFrameSelections: List<Selection2>
    val storeSelections: List<Selection2>
    val availabilitySelections: List<Selection2>
    val storeStockByProductSelections: List<Selection2>


    init {
        val t1 = FieldSelection(
            "__typename", TypeHelper.nonNull(StringScalarTypes.type),
            null, emptyList(), emptyList(), emptyList()
        )
        val t3 = listOf("Image")
        val t6 = ImageSelections.selections
        val t8 = listOf(t1, InlineFragment(
            typeCondition = "Image",
            possibleTypes = t3, emptyList(), t6))
        // includingVat is built twice: t10 feeds listPrice and t19 feeds salesPrice, each through
        // its own single-element list.
        val t10 = FieldSelection(
            "includingVat", TypeHelper.nonNull(FloatScalarType.typeDescriptor),
            null, emptyList(), emptyList(),
            emptyList()
        )
        val t11 = listOf(t10)
        val t19 = FieldSelection(
            "includingVat", TypeHelper.nonNull(FloatScalarType.typeDescriptor),
            null, emptyList(), emptyList(),
            emptyList()
        )
        val t20 = listOf(t19)
        // The brand name gets no nonNull wrapper, unlike the product's own name below.
        val t26 = FieldSelection(
            "name", StringScalarTypes.type,
            null, emptyList(), emptyList(),
            emptyList()
        )
        val t27 = listOf(t26)
        val t32 = FieldSelection(
            "id", TypeHelper.nonNull(IntScalarTypes.type),
            null, emptyList(), emptyList(),
            emptyList()
        )
        // The product id is a non-null Int, while the store id further down uses the non-null ID
        // scalar.
        val t35 = FieldSelection(
            "name", TypeHelper.nonNull(StringScalarTypes.type),
            null, emptyList(), emptyList(),
            emptyList()
        )
        val t39 = FieldSelection(
            "availabilityState",
            TypeHelper.nonNull(AvailabilityState2.type),
            null, emptyList(),
            emptyList(), emptyList()
        )
        // expectedReleaseDate gets no nonNull wrapper here, unlike the other product scalars.
        val t43 = FieldSelection(
            "expectedReleaseDate", DateScalarType.scalarType,
            null, emptyList(),
            emptyList(), emptyList()
        )
        // primaryImage is wrapped in nonNull and reuses the Image fragment list t8, so its fields
        // come from ImageSelections.selections.
        val t46 = FieldSelection(
            "primaryImage",
            TypeHelper.nonNull(ImageParameterKeys.imageKey),
            null, emptyList(), emptyList(),
            t8
        )
        // listPrice gets no nonNull wrapper, while salesPrice below does; both select only
        // includingVat.
        val t49 = FieldSelection(
            "listPrice", ListPriceKey.key, null,
            emptyList(), emptyList(), t11
        )
        val t53 = FieldSelection(
            "salesPrice",
            TypeHelper.nonNull(SalesPriceKey.key), null,
            emptyList(), emptyList(), t20
        )
        val t57 = FieldSelection(
            "brand",
            BrandDefinition.definition, null,
            emptyList(), emptyList(), t27
        )
        val t59 = listOf(t32, t35, t39, t43, t46, t49, t53, t57)
        val t63 = FieldSelection(
            "street",
            TypeHelper.nonNull(StringScalarTypes.type), null, emptyList(),
            emptyList(), emptyList()
        )
        val t67 = FieldSelection(
            "houseNumber",
            TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(),
            emptyList()
        )
        val t71 = FieldSelection(
            "city", TypeHelper.nonNull(StringScalarTypes.type),
            null, emptyList(), emptyList(),
            emptyList()
        )
        val t75 = FieldSelection(
            "country",
            TypeHelper.nonNull(StringScalarTypes.type),
            null, emptyList(), emptyList(),
            emptyList()
        )
        // latitude and longitude are both non-null floats, as are all four text parts of the
        // address.
        val t79 = FieldSelection(
            "latitude",
            TypeHelper.nonNull(FloatScalarType.typeDescriptor),
            null, emptyList(), emptyList(),
            emptyList()
        )
        val t83 = FieldSelection(
            "longitude",
            TypeHelper.nonNull(FloatScalarType.typeDescriptor),
            null, emptyList(), emptyList(),
            emptyList()
        )
        val t85 = listOf(
            t63, t67, t71, t75, t79, t83)
        // A separate __typename field is built for each fragment parent (t1, t88, t96) rather than
        // reusing t1.
        val t88 = FieldSelection(
            "__typename", TypeHelper.nonNull(StringScalarTypes.type),
            null, emptyList(), emptyList(), emptyList()
        )
        val t90 = listOf("StoreTimeFrame")
        // The StoreTimeFrame fragment takes ScheduleSchema.scheduleFields, and the
        // ScheduleTimeFrame fragment below takes OpeningHoursSchema.openingHoursFields. Swapping
        // the two would change which fields each time frame returns.
        val t93 = ScheduleSchema.scheduleFields
        val t95 = listOf(t88, InlineFragment(
            typeCondition = "StoreTimeFrame",
            possibleTypes = t90, emptyList(), t93))
        val t96 = FieldSelection(
            "__typename", TypeHelper.nonNull(StringScalarTypes.type),
            null, emptyList(), emptyList(), emptyList()
        )
        val t98 = listOf("ScheduleTimeFrame")
        val t101 = OpeningHoursSchema.openingHoursFields
        val t103 = listOf(t96, InlineFragment(
            typeCondition = "ScheduleTimeFrame",
            possibleTypes = t98, emptyList(), t101))
        val t104 = FieldSelection(
            "id",
            TypeHelper.nonNull(IdScalarTypes.type), null, emptyList(),
            emptyList(), emptyList()
        )
        val t107 = FieldSelection(
            "name",
            TypeHelper.nonNull(StringScalarTypes.type), null, emptyList(),
            emptyList(), emptyList()
        )
        val t110 = FieldSelection(
            "address",
            StoreAddressKey.key, null, emptyList(),
            emptyList(), t85
        )
        val t114 = FieldSelection(
            "todayOpeningHours", StoreTimeFrameKey.key, null,
            emptyList(), emptyList(), t95
        )
        // schedules is a list of ScheduleTimeFrame with no nonNull wrapper at either level, and
        // each entry resolves through the fragment in t103.
        val t122 = FieldSelection(
            "schedules",
            TypeHelper.list(ScheduleTimeFrameKey.key), null,
            emptyList(), emptyList(), t103
        )
        val t125 = FieldSelection(
            "nextPickupDateTime",
            DateTimeScalarType.scalarType, null, emptyList(),
            emptyList(), emptyList()
        )
        // Store fields: id and name are non-null, address uses t85, and the two time-frame fields
        // use the fragment lists t95 and t103.
        val t127 = listOf(
            t104,
            t107,
            t110,
            t114,
            t122,
            t125
        )
        val t130 = FieldSelection(
            "availabilityState",
            TypeHelper.nonNull(AvailabilityState2.type),
            null, emptyList(), emptyList(),
            emptyList()
        )
        val t135 = FieldSelection(
            "store", StoreDefinition.definition,
            null, emptyList(), emptyList(),
            t127
        )
        val t137 = listOf(
            t130, t135)
        // product and storeStockByProduct use different argument keys (idKey3 and productIdKey3),
        // but both bind the productId variable, so one variable value drives both root fields.
        val t141 = ProductQueryKeys.productKey
        val t143 = QueryParameterKeys.idKey3
        val t148 = ArgumentValue.Absent
        val t154 = VariableRef("productId")
        val t157 = ArgumentValue.GraphQLOptionalInputValue(t154)
        val t160 = data.afterburner.singleArgumentList(t143, t157)
        val t161 = FieldSelection(
            "product", t141, null, emptyList(),
            t160, t59
        )
        // nonNull wraps the stock type, then list wraps the result, giving a list of non-null
        // stock entries; the list itself gets no nonNull wrapper.
        val t163 = TypeHelper.nonNull(StoreStockKey.key)
        val t165 = TypeHelper.list(t163)
        val t167 = QueryParameterKeys.productIdKey3
        // A second VariableRef with the same name is created rather than reusing t154, and both
        // refer to the same operation variable.
        val t172 = VariableRef("productId")
        val t175 = ArgumentValue.GraphQLOptionalInputValue(t172)
        val t178 = data.afterburner.singleArgumentList(t167, t175)
        val t179 = FieldSelection(
            "storeStockByProduct", t165,
            null, emptyList(), t178, t137
        )
        val t181 = listOf(
            t161,
            t179
        )
        // All eleven properties are assigned here, after every list exists. Each val must be set
        // before init ends, or the object does not compile.
        storeTimeFrameSelections = t95
        scheduleTimeFrameSelections = t103
        storeSelections = t127
        availabilitySelections = t137
        storeStockByProductSelections = t181
        productSelections = t59
        addressSelections = t85
        imageSelections = t8
        listPriceSelections = t11
        salesPriceSelections = t20
        brandSelections = t27
    }
}
