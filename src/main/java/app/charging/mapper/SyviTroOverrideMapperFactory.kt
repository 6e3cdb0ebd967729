/*
 * Wraps a single SyviTroOverrideMapper, kept as a private constructor property.
 */
package app.charging.mapper

class SyviTroOverrideMapperFactory(
    private val syviTroOverrideDataToDomainMapper: SyviTroOverrideMapper,
)
