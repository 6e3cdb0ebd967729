/*
 * Shows a button that asks the system for the camera permission on behalf of the given fragment.
 */
package camerapermission

import android.Manifest
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import eu.telmetix.shop.R

@Composable
fun CameraPermissionButton(fragment: Fragment) {
    // The fragment's onRequestPermissionsResult gets request code 1 back, to match its answer to
    // this request.
    Button(onClick = { fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 1) }) {
        Text(text = stringResource(R.string.camera_permission_button))
    }
}
