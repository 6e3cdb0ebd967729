/*
 * Lets callers name the OnStart intent without its MyChargingStationIntent prefix.
 */
package app.charging3

typealias OnStart = MyChargingStationIntent.OnStart
