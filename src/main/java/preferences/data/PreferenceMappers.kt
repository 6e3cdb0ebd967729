/*
 * Holds the notification and cookie preference mappers together in one object.
 */
package preferences.data

class PreferenceMappers(
    val notificationPreferenceDomainToDataMapper: NotificationPreferenceMapper,
    val cookiePreferenceDomainToDataMapper: CookieCategories
)
