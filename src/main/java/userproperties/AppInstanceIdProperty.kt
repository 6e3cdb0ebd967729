/*
 * Carries the app instance identifier string as a user property.
 */
package userproperties

data class AppInstanceIdProperty(
    val appInstanceId: String
) : UserProperty
