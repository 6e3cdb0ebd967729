/*
 * State contract reporting location permission status and whether a rationale should be shown.
 */
package app.permission.state

import state.BaseState

interface PermissionState : BaseState {
    fun hasLocationPermission(): Boolean
    fun shouldShowRationale(): Boolean
}
