/*
 * Navigation outcomes that the camera permission view model sends to its fragment.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission

sealed class CameraPermissionNavigationCommand {
    object ProceedToStore : CameraPermissionNavigationCommand()
    object Close : CameraPermissionNavigationCommand()
}
