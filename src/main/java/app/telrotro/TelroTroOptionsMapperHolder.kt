/*
 * Exposes the single option mapper given to it as a public property.
 */
package app.telrotro

class TelroTroOptionsMapperHolder(
    val telroTroOptionDomainToPresentationMapper: TelroTroOptionDomainToPresentationMapper
)
