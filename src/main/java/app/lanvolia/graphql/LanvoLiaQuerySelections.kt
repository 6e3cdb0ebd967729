/*
 * Builds a fixed GraphQL selection tree for an energy query; energySelections is the only public
 * root. Each private list nests the lists declared above it. The chain runs energy, then three
 * meterReadingResult variants, then totals, data points or costs, and finally the shared fragment
 * selections. Object properties initialise top-down, so a list must be declared before any list
 * that embeds it. The query relies on the variables contractLocationId, debtorNumber, day, month
 * and year.
 */
package app.lanvolia.graphql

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
import app.graphql.DataPointOperation
import app.graphql.EnergyTypes
import app.graphql.IntScalarTypes
import app.graphql.MeterReadingResultType
import app.graphql.StringScalarTypes
import app.graphql.TotalKey
import app.graphql.XAxisKey
import app.graphql.YAxisKey
import app.handlers.TextUtils2

object LanvoLiaQuerySelections {
	/**
	 * __typename lets the response pick the matching inline fragment. Electricity entries get the
	 * peak and off-peak fields, and gas entries get the total and VAT fields.
	 */
	private val consumptionSelections: List<Selection> = listOf(
		FieldSelection(name = "__typename", type = TypeHelper.nonNull(StringScalarTypes.type)),
		InlineFragment("ElectricityConsumption", listOf("ElectricityConsumption"), selections = PeakOffPeakFields.selections),
		InlineFragment("GasConsumption", listOf("GasConsumption"), selections = TotalVatFields.selections),
	)

	private val totalConsumptionSelections: List<Selection> = listOf(
		FieldSelection(
			name = "total",
			type = TypeHelper.nonNull(TypeHelper.list(TypeHelper.nonNull(TotalKey.key))),
			selections = consumptionSelections,
		),
	)

	private val valueSelections: List<Selection> = listOf(
		FieldSelection(name = "value", type = TypeHelper.nonNull(IntScalarTypes.type)),
	)

	private val dynamicPriceSelections: List<Selection> = listOf(
		FieldSelection(name = "__typename", type = TypeHelper.nonNull(StringScalarTypes.type)),
		InlineFragment("DynamicElectricityPrice", listOf("DynamicElectricityPrice"), selections = PriceFields.selections),
	)

	/**
	 * x carries a single integer value. y is a non-null list whose items are filtered to the
	 * DynamicElectricityPrice fragment.
	 */
	private val dataPointAxesSelections: List<Selection> = listOf(
		FieldSelection(name = "x", type = TypeHelper.nonNull(XAxisKey.key), selections = valueSelections),
		FieldSelection(name = "y", type = TypeHelper.nonNull(TypeHelper.list(TypeHelper.nonNull(YAxisKey.key))), selections = dynamicPriceSelections),
	)

	private val dataPointsSelections: List<Selection> = listOf(
		FieldSelection(name = "dataPoints", type = TextUtils2.transformBb(DataPointOperation.dataPoint), selections = dataPointAxesSelections),
	)

	/**
	 * Cost items resolve by __typename into gas or electricity cost fragments.
	 */
	private val costSelections: List<Selection> = listOf(
		FieldSelection(name = "__typename", type = TypeHelper.nonNull(StringScalarTypes.type)),
		InlineFragment("GasCost", listOf("GasCost"), selections = GasCostFields.selections),
		InlineFragment("ElectricityCost", listOf("ElectricityCost"), selections = ElectricityCostFields.selections),
	)

	private val combinedCostSelections: List<Selection> = listOf(
		FieldSelection(name = "total", type = TypeHelper.nonNull(TypeHelper.list(TypeHelper.nonNull(TotalKey.key))), alias = "combinedTotalCosts", selections = costSelections),
	)

	private val meterReadingResultSelections: List<Selection> = listOf(
		FieldSelection(
			name = "combinedMeterReadingResult",
			type = MeterReadingResultType.typeDescriptor,
			arguments = listOf(
				Argument(EnergyTypes.alternateContractLocationArgument, GraphQLOptionalInputValue(VariableRef("contractLocationId"))),
				Argument(EnergyTypes.alternateDebtorNumberArgument, GraphQLOptionalInputValue(VariableRef("debtorNumber"))),
			),
			selections = totalConsumptionSelections,
		),
		FieldSelection(
			name = "meterReadingResult",
			type = MeterReadingResultType.typeDescriptor,
			alias = "dynamicPrices",
			directives = listOf(Directive(name = "includeDynamicPrice")),
			arguments = listOf(
				Argument(EnergyTypes.commodityArgument, GraphQLOptionalInputValue("ELECTRICITY")),
				Argument(EnergyTypes.contractLocationIdArgument, GraphQLOptionalInputValue(VariableRef("contractLocationId"))),
				Argument(EnergyTypes.dayArgument, GraphQLOptionalInputValue(VariableRef("day"))),
				Argument(EnergyTypes.debtorNumberArgument, GraphQLOptionalInputValue(VariableRef("debtorNumber"))),
				Argument(EnergyTypes.monthArgument, GraphQLOptionalInputValue(VariableRef("month"))),
				Argument(EnergyTypes.yearArgument, GraphQLOptionalInputValue(VariableRef("year"))),
			),
			selections = dataPointsSelections,
		),
		FieldSelection(
			name = "meterReadingResult",
			type = MeterReadingResultType.typeDescriptor,
			alias = "combinedCosts",
			directives = listOf(Directive("hasValidCostDate")),
			arguments = listOf(
				Argument(EnergyTypes.commodityArgument, GraphQLOptionalInputValue("COSTS")),
				Argument(EnergyTypes.contractLocationIdArgument, GraphQLOptionalInputValue(VariableRef("contractLocationId"))),
				Argument(EnergyTypes.debtorNumberArgument, GraphQLOptionalInputValue(VariableRef("debtorNumber"))),
				Argument(EnergyTypes.monthArgument, GraphQLOptionalInputValue(VariableRef("month"))),
				Argument(EnergyTypes.yearArgument, GraphQLOptionalInputValue(VariableRef("year"))),
			),
			selections = combinedCostSelections,
		),
	)

	val energySelections: List<Selection> = listOf(
		FieldSelection(name = "energy", type = EnergyTypes.type, selections = meterReadingResultSelections),
	)
}
