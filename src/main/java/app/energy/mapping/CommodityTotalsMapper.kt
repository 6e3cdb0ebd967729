/*
 * Holds the seven mappers used for commodity totals. Unlike CommodityMapper, it has no dynamic
 * price mapper and takes a SmartDeviceEnergyTotalMapper for smart-device data.
 */
package app.energy.mapping

class CommodityTotalsMapper(
    val mapToGasConsumptionValues: GasConsumptionMapper,
    val mapToElectricityConsumptionValues: ElectricityConsumptionValuesMapper,
    val mapToElectricityProductionValues: ElectricityProductionValuesMapper,
    val electricityUsageCostDataToElectricityUsageCostDomainMapper: ElectricityUsageCostMapper,
    val electricityProductionRevenueDomainMapper: ElectricityProductionRevenueMapper,
    val smartDeviceEnergyTotalToDomainMapper: SmartDeviceEnergyTotalMapper,
    val gasUsageCostDataToDomainMapper: GasUsageCostMapper)
