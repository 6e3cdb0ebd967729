/*
 * Wraps a single CommodityMapper and adds no behaviour of its own.
 */
package app.energy.mapping

class CommodityValuesMapper(val mapYToCommodityValues: CommodityMapper)
{
}
