/*
 * Defines the inputs the camera permission view model reacts to: screen resumes, dismissal and
 * permission request results.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission

sealed class CameraPermissionAction {
    sealed class Lifecycle : CameraPermissionAction() {
        object Resumed : Lifecycle()
    }

    object Dismissed : CameraPermissionAction()
    data class RequestResult(val grants: IntArray) : CameraPermissionAction()
}
