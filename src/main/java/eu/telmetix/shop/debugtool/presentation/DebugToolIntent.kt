/*
 * Lists the user actions the debug tool screen can raise. DebugToolViewModel.handleIntent turns
 * each one into storage writes and a navigation event.
 */
package eu.telmetix.shop.debugtool.presentation

sealed class DebugToolIntent {
    data object EnvOptionsClicked : DebugToolIntent()
    data object ClearCache : DebugToolIntent()
    data class SetDeviceNameClicked(val deviceName: String) : DebugToolIntent()
    data class SetQuincyStoreId(val storeId: String) : DebugToolIntent()
    data object OpenMockTool : DebugToolIntent()
    data object HemingwayComponents : DebugToolIntent()
    data object RemoteFeaturesClicked : DebugToolIntent()
    data object VideoUploadToolClicked : DebugToolIntent()
}
