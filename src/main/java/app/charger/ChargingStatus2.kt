/*
 * Four charging states, including card-not-swiped and awaiting-schedule cases.
 */
package app.charger

enum class ChargingStatus2 {
    CHARGING,
    NOT_CHARGING,
    CARD_NOT_SWIPED,
    AWAITING_SCHEDULE
}
