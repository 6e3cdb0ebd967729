/*
 * Navigation targets the view model emits; fromCameraPermission picks the transition the fragment
 * uses for the surface screen.
 */
package eu.telmetix.shop.augmentedreality.camerapermission

sealed class CameraPermissionNavigationCommand {
    object ToArLoading : CameraPermissionNavigationCommand()
    data class ToSurfaceFragment(val fromCameraPermission: Boolean) : CameraPermissionNavigationCommand()
}
