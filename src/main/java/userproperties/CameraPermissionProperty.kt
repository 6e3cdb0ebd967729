/*
 * Records whether camera permission is allowed, as a user property.
 */
package userproperties

data class CameraPermissionProperty(
    val allowed: Boolean
) : UserProperty
