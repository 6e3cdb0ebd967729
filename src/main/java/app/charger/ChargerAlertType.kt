/*
 * Lists the four charger alert kinds, one of them NONE.
 */
package app.charger

enum class ChargerAlertType {
    CARD_NOT_SWIPED,
    SCHEDULE_OVERRIDDEN,
    ERROR,
    NONE,
}
