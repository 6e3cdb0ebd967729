/*
 * Turns each recorded user property into a key and a string value, passes it to every listener in
 * the list, and forwards failure messages the same way. The key and the value format depend on the
 * property's concrete type. Flags become fixed word pairs, lists are mapped, sorted and joined,
 * and other values are passed through as they are. If the listener list is empty, the record is
 * dropped.
 */
package userproperty

import app.analytics.UserPropertyData
import app.callback.ResultCallback
import userpropertiesapi.UserPropertyHandler as UserPropertyDataListener
import preferences.data.CookieComparator
import preferences.data.CookieNameTransform
import preferences.data.PreferenceMappers
import userproperties.AccessibilitySettingsProperty
import userproperties.AppInstanceIdProperty
import userproperties.CameraPermissionProperty
import userproperties.ChannelIdProperty
import userproperties.CookiePreferenceProperty
import userproperties.CookiePreferenceProperty.CookiePreference
import userproperties.CookiePreferenceProperty.CookiePreference.BasicPreference.BasicPreferenceLevel
import userproperties.FontSizeProperty
import userproperties.LocaleProperty
import userproperties.LocationPermissionProperty
import userproperties.NotificationPreferenceProperty
import userproperties.UserAuthorizationProperty
import userproperties.UserInterfaceStyleProperty
import userproperties.UserProperty
import userproperties.WebViewProperty

/**
 * Records user properties (tracking).
 * @param userPropertyDataListenerList a list of listeners that are notified of recorded user properties
 */
class UserPropertyRecorder(
    private val userPropertyDataListenerList: List<UserPropertyDataListener>,
    private val userPropertyDomainToDataMapper: PreferenceMappers,
) : ResultCallback {

    /**
     * Failures are forwarded to every listener as-is.
     */
    override fun onFailure(exception: String) {
        userPropertyDataListenerList.forEach { it.onFailure(exception) }
    }

    override fun onSuccess(userProperty: UserProperty) {
        // The when is an expression with no else branch, so it compiles only if every UserProperty
        // subtype has a branch; any new subtype needs one here.
        val property = when (userProperty) {
            is LocaleProperty -> UserPropertyData(
                key = "user_language",
                value = userProperty.locale,
            )
            is WebViewProperty -> UserPropertyData(
                key = userProperty.key,
                value = userProperty.value,
            )
            is NotificationPreferenceProperty -> {
                // Each type is mapped to its data form and sorted before joining with dots, so the
                // same set gives the same string in any input order; mapped values b and a become
                // a.b.
                UserPropertyData(
                    key = "user_notification_pref",
                    value = userProperty.types
                        .map { userPropertyDomainToDataMapper.notificationPreferenceDomainToDataMapper.mapToDataType(it) }
                        .sorted()
                        .joinToString("."),
                )
            }
            is CameraPermissionProperty -> {
                // Permission flags are reported as allowed or denied rather than true or false.
                UserPropertyData(
                    key = "camera_permission",
                    value = if (userProperty.allowed) "allowed" else "denied",
                )
            }
            is LocationPermissionProperty -> {
                UserPropertyData(
                    key = "location_permission",
                    value = if (userProperty.allowed) "allowed" else "denied",
                )
            }
            is FontSizeProperty -> {
                // The value is the font scale's toString text, with no rounding applied.
                UserPropertyData(
                    key = "user_dynamic_font",
                    value = userProperty.fontScale.toString(),
                )
            }
            is ChannelIdProperty -> {
                UserPropertyData(
                    key = "channel_id",
                    value = userProperty.channelId,
                )
            }
            is UserInterfaceStyleProperty -> {
                // The dark mode flag becomes dark or light.
                UserPropertyData(
                    key = "user_interface_style",
                    value = if (userProperty.darkModeEnabled) "dark" else "light",
                )
            }

            is AccessibilitySettingsProperty -> {
                // The accessibility flag becomes enabled or disabled.
                UserPropertyData(
                    key = "accessibility_setting",
                    value = if (userProperty.accessibilityEnabled) "enabled" else "disabled",
                )
            }

            is UserAuthorizationProperty -> {
                UserPropertyData(
                    key = "customer_authorization",
                    value = userProperty.userAuthorization.value,
                )
            }

            is CookiePreferenceProperty -> {
                // Local extension giving the label for a basic cookie level; both enum cases are
                // listed, so a new level needs a branch.
                fun BasicPreferenceLevel.toStringValue(): String =
                    when (this) {
                        BasicPreferenceLevel.BASIC -> "basic"
                        BasicPreferenceLevel.ALL -> "all"
                    }

                // Extended preferences are ordered by CookieComparator, each is turned to text by
                // CookieNameTransform, and the results are joined with a pipe, so the value
                // follows the comparator's order, not the list's.
                UserPropertyData(
                    key = "cookie_preference",
                    value = when (val preference = userProperty.cookiePreference) {
                        is CookiePreference.BasicPreference -> preference.preference.toStringValue()
                        is CookiePreference.ExtendedPreference -> preference.preferences
                            .sortedWith(CookieComparator(0))
                            .joinToString("|", transform = CookieNameTransform(0))
                        // A null cookie preference is still reported under the same key, with an
                        // empty value.
                        null -> ""
                    },
                )
            }

            is AppInstanceIdProperty -> {
                UserPropertyData(
                    key = "app_instance_id",
                    value = userProperty.appInstanceId,
                )
            }
        }
        // The one mapped record goes to each listener in list order; if a listener throws, the
        // rest are not called.
        userPropertyDataListenerList.forEach { it.onPropertyData(property) }
    }
}
