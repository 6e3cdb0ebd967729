/*
 * Privately wraps the availability module's AvailabilityMapper and adds no members.
 */
package app.di.providers

class AvailabilityMapper(
    private val availabilityStateGraphqlMapper: co.availability.mapper.AvailabilityMapper
)
