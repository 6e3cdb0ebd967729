/*
 * Two calls to commoditySelections build two separate lists, for y entries and for totals. The
 * lists differ only in the DynamicElectricityPrice fragment. Every fragment except GasConsumption
 * carries a directive named after an include flag, so the operation's variables decide which
 * commodity shapes come back. The type of a y or total entry is chosen by its __typename. Six
 * query variables feed meterReadingResult's arguments, and the public selections list is the entry
 * point the query reads.
 */
package selections

import app.analytics.core.Argument
import app.analytics.core.ArgumentValue.GraphQLOptionalInputValue
import app.analytics.core.Directive
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.contract.ElectricityCostFields
import app.contract.GasCostFields
import app.contract.PeakOffPeakFields
import app.contract.PriceFields
import app.contract.TotalVatFields
import app.graphql.BooleanScalarType
import app.graphql.DataPointOperation
import app.graphql.EnergyTypes
import app.graphql.FloatScalarType
import app.graphql.IntScalarTypes
import app.graphql.MeterReadingResultType
import app.graphql.StringScalarTypes
import app.graphql.TotalKey
import app.graphql.XAxisKey
import app.graphql.YAxisKey

/**
 * Field selections of MeterReadingsQuery, as its document sets them out: the energy field's
 * meterReadingResult with its start date, its data points (x value, y per commodity fragment) and
 * its totals (the same fragments but the dynamic price). Built bottom up, so each list exists
 * before the list that nests it.
 */
object MeterReadingsSelections {
    /** FreeWashing and FreeDrying ask for the same three fields of their smart device types. */
    private val smartDeviceFields: List<Selection> = listOf(
        FieldSelection(name = "offPeak", type = FloatScalarType.type),
        FieldSelection(name = "isFree", type = BooleanScalarType.type),
        FieldSelection(name = "total", type = FloatScalarType.type),
    )

    /**
     * The x axis carries only a non-null Int value.
     */
    private val valueSelections: List<Selection> = listOf(
        FieldSelection(name = "value", type = TypeHelper.nonNull(IntScalarTypes.type)),
    )

    /** The fragments of a y entry or a total; the dynamic price only under the data points. */
    private fun commoditySelections(withDynamicPrice: Boolean): List<Selection> = listOfNotNull(
        FieldSelection(name = "__typename", type = TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment("GasConsumption", listOf("GasConsumption"), selections = TotalVatFields.selections),
        InlineFragment("ElectricityConsumption", listOf("ElectricityConsumption"),
            condition = listOf(Directive("includeElectricityConsumption")), selections = PeakOffPeakFields.selections),
        InlineFragment("ElectricityProduction", listOf("ElectricityProduction"),
            condition = listOf(Directive("includeElectricityProduction")), selections = PeakOffPeakFields.selections),
        if (withDynamicPrice) InlineFragment("DynamicElectricityPrice", listOf("DynamicElectricityPrice"),
            condition = listOf(Directive("includeDynamicPrice")), selections = PriceFields.selections) else null,
        InlineFragment("ElectricityCost", listOf("ElectricityCost"),
            condition = listOf(Directive("includeUsageCost")), selections = ElectricityCostFields.selections),
        InlineFragment("GasCost", listOf("GasCost"),
            condition = listOf(Directive("includeGasUsageCost")), selections = GasCostFields.selections),
        InlineFragment("SmartDeviceElectricityConsumption", listOf("SmartDeviceElectricityConsumption"),
            condition = listOf(Directive("includeFreeWashing")), selections = smartDeviceFields),
        InlineFragment("SmartDryingElectricityConsumption", listOf("SmartDryingElectricityConsumption"),
            condition = listOf(Directive("includeFreeDrying")), selections = smartDeviceFields),
    )

    /**
     * x is non-null. y is a non-null list whose entries are not wrapped in nonNull. Each y entry
     * is matched to one fragment by its __typename. withDynamicPrice is true, so data points are
     * the only place the DynamicElectricityPrice fragment appears. For example, an entry typed
     * GasCost gets __typename plus GasCostFields, under the includeGasUsageCost directive.
     */
    private val dataPointSelections: List<Selection> = listOf(
        FieldSelection(name = "x", type = TypeHelper.nonNull(XAxisKey.key), selections = valueSelections),
        FieldSelection(
            name = "y",
            type = TypeHelper.nonNull(TypeHelper.list(YAxisKey.key)),
            selections = commoditySelections(withDynamicPrice = true),
        ),
    )

    /**
     * startDate is a nullable string. dataPoints is a non-null list of non-null points. total is a
     * non-null list whose entries are not wrapped in nonNull, built with withDynamicPrice false,
     * so totals never select a price. Moving a list below this one would leave it uninitialized
     * when read here.
     */
    private val meterReadingResultSelections: List<Selection> = listOf(
        FieldSelection(name = "startDate", type = StringScalarTypes.type),
        FieldSelection(
            name = "dataPoints",
            type = TypeHelper.nonNull(TypeHelper.list(TypeHelper.nonNull(DataPointOperation.dataPoint))),
            selections = dataPointSelections,
        ),
        FieldSelection(
            name = "total",
            type = TypeHelper.nonNull(TypeHelper.list(TotalKey.key)),
            selections = commoditySelections(withDynamicPrice = false),
        ),
    )

    /**
     * Each of meterReadingResult's six arguments is bound to the query variable of the same name
     * and wrapped as an optional input value. None is a literal, so commodity, location, debtor
     * and period all come from the variables sent with the query.
     */
    private val energySelections: List<Selection> = listOf(
        FieldSelection(
            name = "meterReadingResult",
            type = MeterReadingResultType.typeDescriptor,
            arguments = listOf(
                Argument(EnergyTypes.commodityArgument, GraphQLOptionalInputValue(VariableRef("commodity"))),
                Argument(EnergyTypes.contractLocationIdArgument, GraphQLOptionalInputValue(VariableRef("contractLocationId"))),
                Argument(EnergyTypes.dayArgument, GraphQLOptionalInputValue(VariableRef("day"))),
                Argument(EnergyTypes.debtorNumberArgument, GraphQLOptionalInputValue(VariableRef("debtorNumber"))),
                Argument(EnergyTypes.monthArgument, GraphQLOptionalInputValue(VariableRef("month"))),
                Argument(EnergyTypes.yearArgument, GraphQLOptionalInputValue(VariableRef("year"))),
            ),
            selections = meterReadingResultSelections,
        ),
    )

    /**
     * The root list the query reads. The energy field's type is not wrapped in nonNull.
     */
    val selections: List<Selection> = listOf(
        FieldSelection(name = "energy", type = EnergyTypes.type, selections = energySelections),
    )
}
