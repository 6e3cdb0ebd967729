/*
 * Holds the delivery-status source and the logger that RefreshPostalCodeDeliveryStatusCoroutine
 * uses, with a null initial state and a settable homeFragment reference.
 */
package eu.telmetix.shop.presentation.postalcodecheck.entries

import androidx.fragment.app.Fragment
import logging.Logger
import postalcode.RefreshUserPostalCodeDeliveryStatus
import app.common2.BaseViewModel

class PostalCodeCheckGeneralEntryViewModel(
    val postalCodeSource: RefreshUserPostalCodeDeliveryStatus,
    val logger: Logger
) : BaseViewModel<PostalCodeCheckState, Any>(null) {
    var homeFragment: Fragment? = null
}
