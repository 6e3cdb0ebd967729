/*
 * Gives the insights models the shared commodity type under their own package.
 */
package energy.insights.models

typealias CommodityType = commodity.CommodityType
