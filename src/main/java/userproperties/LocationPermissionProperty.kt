/*
 * Records whether location permission is allowed, as a user property.
 */
package userproperties

data class LocationPermissionProperty(
    val allowed: Boolean
) : UserProperty
