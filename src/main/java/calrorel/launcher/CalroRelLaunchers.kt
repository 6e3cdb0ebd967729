/*
 * Registers two activity-result launchers on the fragment during construction and keeps two
 * collaborators assigned later; each result callback is given this object.
 */
package calrorel.launcher

import androidx.activity.result.ActivityResultLauncher
import app.actions.ButtonFactory
import app.activity.ArPhotoArgs
import app.activity3.IntentSenderContract
import app.callbacks.LauncherCallbacks
import app.catalog.detail.GpsEnablementResultHandler
import app.compose.screen.BaseNavigator
import app.injection.MainActivityContextProvider
import com.google.android.gms.internal.ads.pv_2
import eu.telmetix.shop.presentation.calrorel.ui.view.CalroRelFragment
import elnono.WishlistResultHandler

class CalroRelLaunchers(
    contextProvider: MainActivityContextProvider,
    fragment: CalroRelFragment,
    val permissionHelper: pv_2,
) : BaseNavigator(contextProvider) {
    /**
     * Must be assigned before first read, or Kotlin throws.
     */
    lateinit var stateHolder: ButtonFactory
    lateinit var resultHandler: WishlistResultHandler

    /**
     * Registration runs in the initializer, so this object must be built before the fragment is
     * started, as registerForActivityResult requires.
     */
    val permissionLauncher: ActivityResultLauncher<ArPhotoArgs> =
        fragment.registerForActivityResult(IntentSenderContract(), GpsEnablementResultHandler(this))
    val settingsLauncher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(androidx.activity.result.contract.b_2(), LauncherCallbacks(2, this))
}
