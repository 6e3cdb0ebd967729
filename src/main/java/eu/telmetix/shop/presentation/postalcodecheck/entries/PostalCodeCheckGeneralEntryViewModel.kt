package eu.telmetix.shop.presentation.postalcodecheck.entries

import eu.telmetix.shop.presentation.home.HomeFragment
import logging.Logger
import postalcode.RefreshUserPostalCodeDeliveryStatus
import app.common2.BaseViewModel

class PostalCodeCheckGeneralEntryViewModel(
    val postalCodeSource: RefreshUserPostalCodeDeliveryStatus,
    val logger: Logger
) : BaseViewModel<PostalCodeCheckState, Any>(null) {
    /**
     * Settable reference to a fragment; it must be cleared when the fragment goes away or it keeps
     * the fragment alive.
     */
    var homeFragment: HomeFragment? = null
}
