/*
 * Marker type for charging navigation that declares no members.
 */
package charging.navigation

interface ChargingNavigation
