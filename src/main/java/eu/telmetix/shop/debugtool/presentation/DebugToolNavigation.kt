/*
 * Lists the one-shot events DebugToolViewModel sends to the screen. Only ToEnvironmentSelection
 * carries data: the build type read from stored preferences.
 */
package eu.telmetix.shop.debugtool.presentation

import app.common2.BuildType

sealed class DebugToolNavigation {
    data class ToEnvironmentSelection(val environment: BuildType) : DebugToolNavigation()
    data object Restart : DebugToolNavigation()
    data object OpenOrderMockTool : DebugToolNavigation()
    data object OpenHemingwayComponents : DebugToolNavigation()
    data object OpenRemoteFeaturesSelector : DebugToolNavigation()
    data object OpenVideoUploadTool : DebugToolNavigation()
}
