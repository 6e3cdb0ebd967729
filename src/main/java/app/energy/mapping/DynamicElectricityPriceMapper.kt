/*
 * Declares a mapper class that has no properties or methods.
 */
package app.energy.mapping

class DynamicElectricityPriceMapper
