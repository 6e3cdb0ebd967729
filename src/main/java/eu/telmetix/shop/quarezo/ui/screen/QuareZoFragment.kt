/*
 * Shows a notification opt-in bottom sheet in Compose with an injected view model and snackbar
 * preferences. A permission launcher turns each permission result into two things: a snackbar
 * whose type is picked from the result, and a PermissionResult action sent to the view model.
 */
package eu.telmetix.shop.quarezo.ui.screen

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import app.compose.screen.BaseViewModel
import app.compose.screen.ComposeBottomSheetDialogFragment
import app.notifications.optin.QuareZoViewModel
import app.notifications.optin.mvi.QuareZoAction
import app.notifications.optin.mvi.QuareZoEffect
import app.notifications.optin.mvi.QuareZoState
import javax.inject.Inject
import snackbar2.QuareZoSnackbarPreferences
import snackbar2.getSnackbarTypeFromPermissionResult

class QuareZoFragment :
    ComposeBottomSheetDialogFragment<QuareZoState, QuareZoAction, QuareZoEffect>() {

    override fun provideViewModel(): BaseViewModel<QuareZoState, QuareZoAction, QuareZoEffect> =
        this.viewModel

    /**
     * This is a field initializer, so registration happens while the fragment is built, before it
     * is created, as registerForActivityResult requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isSuccess ->
        optInPreferences.display(
            getSnackbarTypeFromPermissionResult(
                isPermissionAllowed = isSuccess,
                neverAskAgain = !isSuccess && !ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.POST_NOTIFICATIONS,
                ),
            ),
        )
        viewModel.sendAction(QuareZoAction.PermissionResult(isPermissionAllowed = isSuccess))
    }

    /**
     * The injected field is read only on first access, so injection must come before that.
     */
    private val viewModelLazy: Lazy<BaseViewModel<QuareZoState, QuareZoAction, QuareZoEffect>> =
        lazy { viewModel }

    override fun getViewModelLazy(): Lazy<BaseViewModel<QuareZoState, QuareZoAction, QuareZoEffect>> =
        viewModelLazy

    @Inject lateinit var optInPreferences: QuareZoSnackbarPreferences

    @Inject lateinit var viewModel: QuareZoViewModel

}
