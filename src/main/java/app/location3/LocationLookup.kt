/*
 * Turns a banner request into a tariff service fetch, passing the request's value as the zip code.
 * The postal code store is read only when the locale manager's isGerman is true; otherwise fetch
 * gets a null postcode.
 */
package app.location3

import app.content.model.SuspendFunction2
import app.ui.banner2.UspBannerRequest
import locale.LocaleManager
import postalcode.PostalCodeStore
import tariff.TariffService

class LocationLookup(
    private val repository: TariffService,
    private val postcodeStore: PostalCodeStore,
    private val localeProvider: LocaleManager,
) : SuspendFunction2<UspBannerRequest, Any> {

    override suspend operator fun invoke(
        params: UspBannerRequest,
    ): Any {
        val postcode =
            if (localeProvider.isGerman) {
                postcodeStore.readPostalCode()
            } else {
                null
            }
        return repository.fetch(
            zipCode = params.value,
            postcode = postcode,
        )
    }
}
