/*
 * User actions and lifecycle moments the camera-permission fragment reports to its view model;
 * Close carries a nullable analytics context for the close event.
 */
package eu.telmetix.shop.augmentedreality.camerapermission

import eu.telmetix.shop.analytics.client.event.firebase.AREvent

sealed class CameraPermissionIntent {
    data class Close(val analyticsContext: AREvent.Context?) : CameraPermissionIntent()
    sealed class Resume : CameraPermissionIntent() {
        object ResumeIntent : Resume()
    }

    object Allowed : CameraPermissionIntent()
    object Denied : CameraPermissionIntent()
}
