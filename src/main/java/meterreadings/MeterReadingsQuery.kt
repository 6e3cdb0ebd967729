/*
 * Describes a GraphQL query that fetches meter readings for a year, optionally narrowed to a month
 * and day and filtered by commodity, contract location and debtor number. The caller builds the
 * data class with its variables, and serializeVariables writes them as JSON. id(), document() and
 * name() identify the operation, and rootField() supplies selections from MeterReadingsSelections.
 * adapter() parses the response into the nested Data, Energy, MeterReadingResult, DataPoint and
 * Total classes. Seven boolean flags switch fragments on through @include, so most fields in Y and
 * Total are requested only when their flag is true.
 */
package meterreadings

import adapters.StatusEnumAdapter
import app.analytics.core.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import app.analytics.core.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.electricity.DynamicElectricityPrice
import app.electricity.ElectricityConsumption
import app.electricity.ElectricityProduction
import app.electricity.ElectricityUsageCost
import app.electricity.Total as GasConsumption
import app.electricity.GasUsageCost
import app.graphql.Commodity
import app.elvolor.models.FreeDrying
import app.elvolor.models.FreeWashing
import app.graphql.QueryParameterKeys
import app.response.adapter.EnergyAdapter
import selections.MeterReadingsSelections

/**
 * month and day are Optional, so Absent leaves them out of the request; the other three filters
 * are typed Optional.Present and are always sent, possibly as null. year and the seven flags are
 * non-null, matching Int! and Boolean! in QUERY_DOCUMENT.
 */
data class MeterReadingsQuery(
    val year: Int,
    val month: Optional<Int?>,
    val day: Optional<Int?>,
    val commodity: Optional.Present<Commodity?>,
    val contractLocationId: Optional.Present<String?>,
    val debtorNumber: Optional.Present<String?>,
    val includeDynamicPrice: Boolean,
    val includeElectricityConsumption: Boolean,
    val includeElectricityProduction: Boolean,
    val includeUsageCost: Boolean,
    val includeGasUsageCost: Boolean,
    val includeFreeWashing: Boolean,
    val includeFreeDrying: Boolean,
) : Query<MeterReadingsQuery.Data> {
    /**
     * Root field named "data", typed by QueryParameterKeys.queryTypeKey, whose child selections
     * come from MeterReadingsSelections and are built separately from QUERY_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data", QueryParameterKeys.queryTypeKey
    ).selections(MeterReadingsSelections.selections).build()

    data class Data(val energy: Energy?) : Query.Data

    data class Energy(val meterReadingResult: MeterReadingResult?)

    /**
     * startDate may be null; dataPoints and total are non-null lists, which may still be empty.
     */
    data class MeterReadingResult(
        val startDate: String?,
        val dataPoints: List<DataPoint>,
        val total: List<Total>,
    )

    /**
     * One point of the series: x carries the integer from x { value }, and y holds one entry per
     * returned y object.
     */
    data class DataPoint(val x: X, val y: List<Y>)

    data class X(val value: Int)

    data class Y(
        val __typename: String,
        val gasConsumption: GasConsumption?,
        val electricityConsumption: ElectricityConsumption?,
        val electricityProduction: ElectricityProduction?,
        val dynamicElectricityPrice: DynamicElectricityPrice?,
        val electricityUsageCost: ElectricityUsageCost?,
        val gasUsageCost: GasUsageCost?,
        val freeWashing: FreeWashing?,
        val freeDrying: FreeDrying?,
    )

    /**
     * Same shape as Y without dynamicElectricityPrice, because the total selection spreads no
     * DynamicElectricityPrice fragment; GasConsumption here is the imported alias of
     * app.electricity.Total, not this nested class.
     */
    data class Total(
        val __typename: String,
        val gasConsumption: GasConsumption?,
        val electricityConsumption: ElectricityConsumption?,
        val electricityProduction: ElectricityProduction?,
        val electricityUsageCost: ElectricityUsageCost?,
        val gasUsageCost: GasUsageCost?,
        val freeWashing: FreeWashing?,
        val freeDrying: FreeDrying?,
    )

    companion object {
        /**
         * Operation identifier returned by id().
         */
        const val OPERATION_ID = "a6fcb8e43c9aa4c5717ac684c6ce72c6f861330b304ab359f4c8be7db0d5068d"
        /**
         * GraphQL text returned by document(); its variable names are the JSON keys written in
         * serializeVariables.
         */
        const val QUERY_DOCUMENT: String = "query MeterReadingsQuery(\$year: Int!, \$month: Int, \$day: Int, \$commodity: Commodity, \$contractLocationId: String, \$debtorNumber: String, \$includeDynamicPrice: Boolean!, \$includeElectricityConsumption: Boolean!, \$includeElectricityProduction: Boolean!, \$includeUsageCost: Boolean!, \$includeGasUsageCost: Boolean!, \$includeFreeWashing: Boolean!, \$includeFreeDrying: Boolean!) { energy { meterReadingResult(year: \$year, month: \$month, day: \$day, commodity: \$commodity, contractLocationId: \$contractLocationId, debtorNumber: \$debtorNumber) { startDate dataPoints { x { value } y { __typename ...GasConsumption ...ElectricityConsumption @include(if: \$includeElectricityConsumption) ...ElectricityProduction @include(if: \$includeElectricityProduction) ...DynamicElectricityPrice @include(if: \$includeDynamicPrice) ...ElectricityUsageCost @include(if: \$includeUsageCost) ...GasUsageCost @include(if: \$includeGasUsageCost) ...FreeWashing @include(if: \$includeFreeWashing) ...FreeDrying @include(if: \$includeFreeDrying) } } total { __typename ...GasConsumption ...ElectricityConsumption @include(if: \$includeElectricityConsumption) ...ElectricityProduction @include(if: \$includeElectricityProduction) ...ElectricityUsageCost @include(if: \$includeUsageCost) ...GasUsageCost @include(if: \$includeGasUsageCost) ...FreeWashing @include(if: \$includeFreeWashing) ...FreeDrying @include(if: \$includeFreeDrying) } } } }  fragment GasConsumption on GasConsumption { total }  fragment ElectricityConsumption on ElectricityConsumption { offPeak peak total }  fragment ElectricityProduction on ElectricityProduction { offPeak peak total }  fragment DynamicElectricityPrice on DynamicElectricityPrice { consumerPrice priceDateTime }  fragment ElectricityUsageCost on ElectricityCost { consumption { includingVat } production { includingVat } fixed { includingVat } totalCost { includingVat } totalElectricityCost: total { includingVat } }  fragment GasUsageCost on GasCost { consumption { includingVat } fixed { includingVat } totalCost { includingVat } totalGasCost: total { includingVat } }  fragment FreeWashing on SmartDeviceElectricityConsumption { offPeak isFree total }  fragment FreeDrying on SmartDryingElectricityConsumption { offPeak isFree total }"
    }

    /**
     * Response parsing goes through EnergyAdapter wrapped with obj(), yielding Data.
     */
    override fun adapter(): Adapter<Data> = EnergyAdapter.obj()
    override fun id(): String = OPERATION_ID
    override fun document(): String = QUERY_DOCUMENT
    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    override fun name(): String = "MeterReadingsQuery"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // year is Int! and is always written first.
        writer.name("year")
        IntAdapter.toJson(writer, customScalarAdapters, year)
        // Example: month = Optional.Absent writes no key, while Optional.Present(null) writes
        // "month": null, so absent and explicit null give different JSON.
        if (month is Optional.Present) {
            writer.name("month")
            val optionToWrite = month
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, optionToWrite)
        }
        if (day is Optional.Present) {
            writer.name("day")
            val optionToWrite = day
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, optionToWrite)
        }
        // These three are always Present, so their keys are written on every call, as null when
        // the wrapped value is null.
        writer.name("commodity")
        StatusEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, commodity)
        writer.name("contractLocationId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, contractLocationId)
        writer.name("debtorNumber")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, debtorNumber)
        writer.name("includeDynamicPrice")
        // One BooleanAdapter serves all seven non-null flags, each written unconditionally.
        val adapter = BooleanAdapter
        adapter.toJson(writer, customScalarAdapters, includeDynamicPrice)
        writer.name("includeElectricityConsumption")
        adapter.toJson(writer, customScalarAdapters, includeElectricityConsumption)
        writer.name("includeElectricityProduction")
        adapter.toJson(writer, customScalarAdapters, includeElectricityProduction)
        writer.name("includeUsageCost")
        adapter.toJson(writer, customScalarAdapters, includeUsageCost)
        writer.name("includeGasUsageCost")
        adapter.toJson(writer, customScalarAdapters, includeGasUsageCost)
        writer.name("includeFreeWashing")
        adapter.toJson(writer, customScalarAdapters, includeFreeWashing)
        writer.name("includeFreeDrying")
        adapter.toJson(writer, customScalarAdapters, includeFreeDrying)
    }
}
