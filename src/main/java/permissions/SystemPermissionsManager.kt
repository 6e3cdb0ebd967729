package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Answers which of the app's system permissions the user has granted.
 */
class SystemPermissionsManager(private val context: Context) {

    /**
     * True when precise or approximate location is granted.
     */
    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** [hasLocationPermission] under the in-store view model's name. */
    fun isLocationPermissionGranted(): Boolean = hasLocationPermission()

    /**
     * True when the app may post notifications.
     */
    fun isGranted(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    // The home view model's name for isGranted.
    fun areNotificationsEnabled(): Boolean = isGranted()

    /**
     * True when the camera may be used (the QR scanner needs it).
     */
    fun isCameraPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    // The AR camera-permission view model's name for isCameraPermissionGranted.
    fun hasPermission(): Boolean = isCameraPermissionGranted()

    // The in-the-store view model's name for isCameraPermissionGranted: with the camera allowed,
    // its continue goes straight on rather than through the camera-permission screen.
    fun isSecondaryFlowEnabled(): Boolean = isCameraPermissionGranted()

    // The debug tool's video upload asks for the camera and the microphone (a recorded video has
    // sound) before it opens its picker: these are its two checks.
    fun hasPermissions(): Boolean = isCameraPermissionGranted()

    fun canOpenPicker(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED

    // The AR photo screen's check before it stores or shares the photo.
    fun hasStoragePermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
}
