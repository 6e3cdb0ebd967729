/*
 * Records whether dark mode is enabled, as a user property.
 */
package userproperties

data class UserInterfaceStyleProperty(
    val darkModeEnabled: Boolean
) : UserProperty
