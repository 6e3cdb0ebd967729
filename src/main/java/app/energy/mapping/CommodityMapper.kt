/*
 * Bundles eight mapper dependencies into one holder, covering electricity and gas consumption,
 * usage cost, production values and revenue, dynamic prices and smart-device consumption. It has
 * no logic of its own, so callers reach each mapper through its property.
 */
package app.energy.mapping

class CommodityMapper(
    val mapToElectricityConsumptionValues: ElectricityConsumptionValuesMapper,
    val mapToGasConsumptionValues: GasConsumptionMapper,
    val mapToDynamicElectricityPriceValues: DynamicElectricityPriceMapper,
    val electricityUsageCostDataToElectricityUsageCostDomainMapper: ElectricityUsageCostMapper,
    val electricityProductionRevenueDomainMapper: ElectricityProductionRevenueMapper,
    val mapToElectricityProductionValues: ElectricityProductionValuesMapper,
    val smartDeviceEnergyConsumptionToDomainMapper: SmartDeviceEnergyConsumptionMapper,
    val gasUsageCostDataToDomainMapper: GasUsageCostMapper)
