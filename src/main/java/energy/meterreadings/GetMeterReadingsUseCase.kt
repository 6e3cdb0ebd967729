/*
 * Fetches one commodity's meter readings for a contract location and period through an Apollo
 * GraphQL query, then turns the answer into MeterReadings. invoke builds the query with query,
 * runs it and hands the result to map. map converts each data point's y items and the totals
 * through values. values folds the washer and dryer figures into one free and one regular value
 * after its loop, so their order in the response does not matter. Failures come back as
 * Resource.Error, but coroutine cancellation is rethrown.
 */
package energy.meterreadings

import app.graphql.Commodity as GraphqlCommodity
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocationId
import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber
import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity
import meterreadings.MeterReadingsQuery
import networking.executeQuery
import zendedex.CommodityEntry
import zendedex.EnergyValue
import zendedex.MeterReadings
import zendedex.TimePeriod
import java.time.LocalDate
import java.util.concurrent.CancellationException

/**
 * The meter readings of a contract location over a period (the months of a year, the days of a
 * month, the hours of a day) for one commodity, by the energy host's meter readings query.
 */
class GetMeterReadingsUseCase(private val apolloClient: ApolloClient) {

    /**
     * Location, debtor, commodity and period shape the request. isFreeDryingEnabled and hasGas
     * only add the dryer part and the gas cost part.
     */
    data class Params(
        val contractLocationId: ContractLocationId,
        val debtorNumber: DebtorNumber,
        val commodity: Commodity,
        val isDynamicContract: Boolean,
        val isFreeDryingEnabled: Boolean,
        val hasGas: Boolean,
        val timePeriod: TimePeriod,
    )

    /**
     * If the response has no data or no meter reading result, the caller gets NullDataError, not
     * an empty reading.
     */
    suspend operator fun invoke(params: Params): Resource<MeterReadings> = try {
        val response = apolloClient.executeQuery(query(params))
        val result = response.data?.energy?.meterReadingResult
        if (result != null) Resource.Success(map(result, params.timePeriod)) else Resource.Error(ErrorEntity.NullDataError)
    } catch (cancellation: CancellationException) {
        // Rethrown so a cancelled coroutine stops instead of being reported as an unknown error.
        throw cancellation
    } catch (throwable: Throwable) {
        // Any other failure ends here as UnknownError carrying the throwable, whether from the
        // network or from date parsing in map.
        Resource.Error(ErrorEntity.UnknownError(throwable))
    }

    private fun query(params: Params): MeterReadingsQuery {
        val period = params.timePeriod
        val commodity = params.commodity
        // For either electricity commodity, the query asks for both consumption and production, so
        // the answer holds both series whichever was chosen.
        val isElectricity = commodity == Commodity.ELECTRICITY || commodity == Commodity.ELECTRICITY_PRODUCTION
        // Month and day stay absent where the period is wider. Months sends only the year, Days
        // adds the month, and Hours adds the day as well. For example, a Days period in its third
        // month sends month 3 and no day.
        return MeterReadingsQuery(
            year = period.year,
            month = Optional.presentIfNotNull(
                when (period) {
                    is TimePeriod.Days -> period.month.value
                    is TimePeriod.Hours -> period.month.value
                    is TimePeriod.Months -> null
                },
            ),
            day = Optional.presentIfNotNull((period as? TimePeriod.Hours)?.dayOfMonth),
            commodity = Optional.Present(
                when (commodity) {
                    // Gas and cost have their own GraphQL values. Every other commodity, dynamic
                    // price and free washing included, is requested as electricity.
                    Commodity.GAS -> GraphqlCommodity.GAS
                    Commodity.COST -> GraphqlCommodity.COSTS
                    else -> GraphqlCommodity.ELECTRICITY
                },
            ),
            contractLocationId = Optional.Present(params.contractLocationId.value),
            debtorNumber = Optional.Present(params.debtorNumber.value),
            includeDynamicPrice = commodity == Commodity.DYNAMIC_ELECTRICITY_PRICE,
            includeElectricityConsumption = isElectricity,
            includeElectricityProduction = isElectricity,
            includeUsageCost = commodity == Commodity.COST,
            includeGasUsageCost = commodity == Commodity.COST && params.hasGas,
            includeFreeWashing = commodity == Commodity.FREE_WASHING,
            includeFreeDrying = commodity == Commodity.FREE_WASHING && params.isFreeDryingEnabled,
        )
    }

    /**
     * Each data point keeps its x value and gets its y items converted by values. The totals go
     * through the same conversion.
     */
    private fun map(result: MeterReadingsQuery.MeterReadingResult, period: TimePeriod): MeterReadings {
        val entries = result.dataPoints.map { point ->
            CommodityEntry(point.x.value, ArrayList(values(point.y.map { Value(it.__typename, it) })))
        }
        val totals = values(result.total.map { Value(it.__typename, it) })
        // startDate is cut to its first ten characters, the yyyy-MM-dd part, before parsing.
        // Without it, the start falls back to the period's first day: January 1 for Months, the
        // first of the month for Days, and the day itself for Hours.
        val start = result.startDate?.let { LocalDate.parse(it.take(10)) } ?: when (period) {
            is TimePeriod.Months -> LocalDate.of(period.year, 1, 1)
            is TimePeriod.Days -> LocalDate.of(period.year, period.month, 1)
            is TimePeriod.Hours -> LocalDate.of(period.year, period.month, period.dayOfMonth)
        }
        return MeterReadings(start, ArrayList(totals), ArrayList(entries))
    }

    /** A data point's or total's value, whichever of the query's two types holds it. */
    private class Value(val typename: String, val item: Any)

    /**
     * Chooses a branch by each item's typename, so an item with a typename not listed adds
     * nothing.
     */
    private fun values(items: List<Value>): List<EnergyValue> {
        val values = mutableListOf<EnergyValue>()
        /**
         * Washer and dryer figures wait as (amount, isFree) pairs until the loop ends. A later
         * item of the same kind replaces an earlier one.
         */
        var washing: Pair<Double, Boolean>? = null
        var drying: Pair<Double, Boolean>? = null
        for (value in items) {
            // Only one of these casts succeeds, depending on whether the item came from a data
            // point or from the totals. Each branch reads whichever one is present.
            val y = value.item as? MeterReadingsQuery.Y
            val total = value.item as? MeterReadingsQuery.Total
            when (value.typename) {
                "GasConsumption" -> (y?.gasConsumption ?: total?.gasConsumption)?.let {
                    // A missing number counts as 0.0 here and in the branches below, so a partly
                    // filled item still yields a value.
                    values += EnergyValue.GasConsumption(it.total ?: 0.0)
                }
                "ElectricityConsumption" -> (y?.electricityConsumption ?: total?.electricityConsumption)?.let {
                    values += EnergyValue.ElectricityConsumption(it.total ?: 0.0, it.offPeak ?: 0.0, it.peak ?: 0.0)
                }
                "ElectricityProduction" -> (y?.electricityProduction ?: total?.electricityProduction)?.let {
                    values += EnergyValue.ElectricityProduction(it.total ?: 0.0, it.offPeak ?: 0.0, it.peak ?: 0.0)
                }
                "DynamicElectricityPrice" -> y?.dynamicElectricityPrice?.let {
                    // Only data points are read for the dynamic price, so the totals never give
                    // one.
                    values += EnergyValue.DynamicElectricityPrice(it.consumerPrice ?: 0.0, it.priceDateTime.orEmpty())
                }
                "ElectricityCost" -> (y?.electricityUsageCost ?: total?.electricityUsageCost)?.let {
                    values += EnergyValue.ElectricityUsageCost(
                        it.consumption?.includingVat ?: 0.0,
                        it.fixed?.includingVat ?: 0.0,
                        it.totalElectricityCost?.includingVat ?: 0.0,
                    )
                    // A production part is the revenue of what the panels gave back.
                    it.production?.let { production -> values += EnergyValue.ElectricityProductionRevenue(production.includingVat ?: 0.0) }
                }
                "GasCost" -> (y?.gasUsageCost ?: total?.gasUsageCost)?.let {
                    values += EnergyValue.GasUsageCost(it.consumption?.includingVat ?: 0.0, it.fixed?.includingVat ?: 0.0, it.totalGasCost?.includingVat ?: 0.0)
                }
                "SmartDeviceElectricityConsumption" -> (y?.freeWashing ?: total?.freeWashing)?.let { washing = (it.total ?: 0.0) to (it.isFree == true) }
                "SmartDryingElectricityConsumption" -> (y?.freeDrying ?: total?.freeDrying)?.let { drying = (it.total ?: 0.0) to (it.isFree == true) }
            }
        }
        // The washer's and the dryer's use go together: free where either was free, regular otherwise.
        if (washing != null || drying != null) {
            val washed = washing?.first ?: 0.0
            val dried = drying?.first ?: 0.0
            // Example: washing 1.5 marked free and drying 2.0 not free give FreeWashing(3.5, 1.5,
            // 2.0) and RegularWashing(0.0, 0.0, 0.0). If neither is free, the same numbers go to
            // RegularWashing instead.
            val isFree = washing?.second == true || drying?.second == true
            // Both values are added whenever either figure was seen, and one of them is then all
            // zeros.
            values += EnergyValue.FreeWashing(if (isFree) washed + dried else 0.0, if (isFree) washed else 0.0, if (isFree) dried else 0.0)
            values += EnergyValue.RegularWashing(if (isFree) 0.0 else washed + dried, if (isFree) 0.0 else washed, if (isFree) 0.0 else dried)
        }
        return values
    }
}
