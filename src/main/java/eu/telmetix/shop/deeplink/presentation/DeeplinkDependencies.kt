package eu.telmetix.shop.deeplink.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Types the deeplink screen hands on to the screens it opens.
 */
object DeeplinkDependencies {

    /**
     * The checkout page a checkout deeplink leads to; [url] is the page the checkout web view loads.
     */
    sealed interface Destination : Parcelable {
        val url: String

        @Parcelize
        data class Payment(override val url: String) : Destination

        @Parcelize
        data class Overview(override val url: String) : Destination

        @Parcelize
        data class ThankYou(override val url: String) : Destination
    }
}
