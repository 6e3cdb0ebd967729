/*
 * Records whether accessibility is enabled, as one user property value.
 */
package userproperties

data class AccessibilitySettingsProperty(
    val accessibilityEnabled: Boolean
) : UserProperty
