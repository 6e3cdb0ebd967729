/*
 * Turns camera permission screen actions into analytics and navigation. A resume is tracked as a
 * screen view, and dismissal closes the screen. A permission result records a user property and,
 * if the permission was granted, moves on to the store.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission

import app.analytics6.Tracker
import android.content.pm.PackageManager
import app.hemingway.fields.NodeValue
import screens.CameraPermissionScreen
import userproperties.CameraPermissionProperty
import app.common2.BaseViewModel

class CameraPermissionViewModel(
    private val tracker: Tracker,
    private val effects: NodeValue,
) : BaseViewModel<Any, CameraPermissionNavigationCommand>(null) {
    fun onAction(action: CameraPermissionAction) = when (action) {
        is CameraPermissionAction.RequestResult -> {
            // Only the first grant is checked. For [] or [PERMISSION_DENIED], false is recorded
            // and no event is sent. For [PERMISSION_GRANTED], true is recorded and ProceedToStore
            // is sent.
            if (action.grants.run { isEmpty() || get(0) != PackageManager.PERMISSION_GRANTED }) {
                effects(CameraPermissionProperty(false))
                Unit
            } else {
                effects(CameraPermissionProperty(true))
                sendEvent(CameraPermissionNavigationCommand.ProceedToStore)
            }
        }
        CameraPermissionAction.Lifecycle.Resumed -> tracker.trackScreen(CameraPermissionScreen)
        CameraPermissionAction.Dismissed -> sendEvent(CameraPermissionNavigationCommand.Close)
    }
}
