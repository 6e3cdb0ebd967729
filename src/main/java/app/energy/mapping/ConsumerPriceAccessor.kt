/*
 * Returns the consumerPrice of a DynamicElectricityPrice through a stateless singleton object.
 */
package app.energy.mapping

import app.electricity.DynamicElectricityPrice

object ConsumerPriceAccessor
{
    fun get(o: DynamicElectricityPrice) = o.consumerPrice
}
