/*
 * Pairs a CameraPermissionFragment with an AppCompatActivity, held as host, in one object.
 */
package app.presentation.camerapermission

import androidx.appcompat.app.AppCompatActivity
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission.CameraPermissionFragment

class CameraPermissionArgs(
    val fragment: CameraPermissionFragment,
    val host:     AppCompatActivity,
)
