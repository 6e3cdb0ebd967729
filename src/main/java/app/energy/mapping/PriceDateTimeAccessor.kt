/*
 * Returns the priceDateTime of a DynamicElectricityPrice through a stateless singleton.
 */
package app.energy.mapping

import app.electricity.DynamicElectricityPrice

object PriceDateTimeAccessor
{
    fun get(o: DynamicElectricityPrice) = o.priceDateTime
}
