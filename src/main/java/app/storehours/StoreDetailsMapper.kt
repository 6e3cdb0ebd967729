/*
 * Builds the opening hours section data for one physical store: id, name, address text, an
 * optional image URL and a presentation opening status. The image host depends on the selected
 * country. The status comes from the injected opening status mapper, given every opening hours
 * entry plus today's hours.
 */
package app.storehours

import locale.Country
import locale.LocaleManager
import openingstatus.StoreCurrentOpeningStatusMapper
import store2.PhysicalStore

class StoreDetailsMapper(
    private val localeProvider: LocaleManager,
    private val storeCurrentOpeningStatusDomainToPresentationMapper: StoreCurrentOpeningStatusMapper,
) {
    fun map(physicalStore: PhysicalStore): OpeningHoursSectionData {
        val id = physicalStore.summary.id
        val name = physicalStore.summary.name
        val address = physicalStore.summary.address.text
        val details = physicalStore.details
        val imageId = details.imageId
        // Without an image id the section carries no image URL at all rather than a partial one.
        val imageUrl = if (imageId != null) {
            buildString {
                // BE and DE get their own hosts; every other country falls to the third host.
                val baseUrl = when (localeProvider.selectedCountry()) {
                    Country.BE -> "https://image.store-be.example"
                    Country.DE -> "https://image.store-de.example"
                    else -> "https://image.store-nl.example"
                }
                append(baseUrl)
                // The image id sits between a fixed content path and a .webp suffix, so id 123
                // gives the base, the path, then 123.webp.
                append("/transparent/max/422x390/content/")
                append(imageId)
                append(".webp")
            }
        } else {
            null
        }
        // Only the map's values are passed on, in the map's iteration order; the keys are dropped.
        val openingHours = details.openingHours.values.toList()
        val todaysOpeningHours = physicalStore.summary.todaysOpeningHours
        val input = StoreCurrentOpeningStatusMapper.Input(openingHours, todaysOpeningHours)
        val openingStatus = storeCurrentOpeningStatusDomainToPresentationMapper.map(input)
        return OpeningHoursSectionData(id, name, address, imageUrl, openingStatus)
    }
}
