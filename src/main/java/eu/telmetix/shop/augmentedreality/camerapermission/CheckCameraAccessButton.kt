package eu.telmetix.shop.augmentedreality.camerapermission

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.camera.permission.CameraPermissionRequester
import eu.telmetix.shop.R

/**
 * The camera permission screen's button: asks the system for the camera (request code 1, which
 * the screen's result callback reads).
 */
@Composable
internal fun CameraPermissionFragment.CheckCameraAccessButton() {
    Button(onClick = { CameraPermissionRequester(this).invoke() }) {
        Text(text = stringResource(R.string.camera_permission_button))
    }
}
