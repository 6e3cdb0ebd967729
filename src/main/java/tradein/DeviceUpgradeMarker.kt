/*
 * Declares an empty internal class with no members or behaviour.
 */
package tradein

internal class DeviceUpgradeMarker
