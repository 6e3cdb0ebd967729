/*
 * Enumerates six settings sections; ordinal values follow the declared order.
 */
package app.gartatec.wiring

enum class SettingsSection {
    IN_STORE,
    ABOUT_STORE,
    DARK_MODE,
    LANGUAGE,
    NOTIFICATION,
    PRIVACY_SETTINGS,
}
