package energy.insights.domain

import energy.insights.models.CommodityType

/** What the customer's contract location lets the insights show, in the order of its chips. */
class GetUserCommodityTypes {
    fun create(hasGas: Boolean, hasElectricity: Boolean, isDynamicContract: Boolean): ArrayList<CommodityType> =
        arrayListOf<CommodityType>().apply {
            if (hasElectricity && isDynamicContract) add(CommodityType.DYNAMIC_ELECTRICITY_PRICE)
            if (hasElectricity) add(CommodityType.ELECTRICITY)
            if (hasGas) add(CommodityType.GAS)
            if (hasGas || hasElectricity) add(CommodityType.ENERGY_COST)
        }
}
