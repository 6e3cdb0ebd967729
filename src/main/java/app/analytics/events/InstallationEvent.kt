/*
 * One sealed subtype, Install, whose only field defaults to true.
 */
package app.analytics.events

import shop.marker.Marker

sealed class InstallationEvent : Marker {

    data class Install(
        val isPrivacyFriendly: Boolean = true,
    ) : InstallationEvent()

}
