/*
 * Lets callers name the OnResume intent without its MyChargingStationIntent prefix.
 */
package app.charging3

typealias OnResume = MyChargingStationIntent.OnResume
