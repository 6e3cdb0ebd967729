/*
 * Connects the product stock screen to the platform. renderState draws StockScreen from the
 * current ViewState and forwards UI events through onAction. handleEffect turns each one-off
 * UiEffect into one of five actions: a back navigation, a snackbar, the app's system settings
 * page, a permission request or a device location settings check. The permission and GPS branches
 * pass this handler into a callback object before starting the request, so the result can be
 * routed back.
 */
package app.product.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import app.compose.screen.ComposableEffectHandler
import app.productlist.UiEffect
import app.productlist.UiEvent
import app.productlist.ViewState
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import delegates.PermissionFactory
import delegates.ProductAppDelegate
import eu.telmetix.shop.R
import gps.GpsEnablementCallbacks
import navigation.navigate
import permission.LocationPermissionCallbacks
import snackbar2.SnackbarDisplay
import stocknavigation.CrossSellNavigation
import stocknavigation.PermissionLauncher
import calrorel.launcher.LocationSettingsResultListener
import calrorel.launcher.CalroRelLaunchers

/**
 * All five collaborators come from the caller. dependencies is the shared holder: it supplies the
 * navigator, the launchers and the activity holder, it stores the permission callback, and it is
 * handed to the location settings listener.
 */
internal class StockEffectHandler(
    val dependencies: CalroRelLaunchers,
    val navigation: ProductAppDelegate,
    val permissions: PermissionFactory,
    val permissionLauncher: PermissionLauncher,
    val snackbarHost: SnackbarDisplay,
) : ComposableEffectHandler<ViewState, UiEvent, UiEffect>() {

    @Composable
    override fun renderState(
        state: ViewState,
        onAction: (UiEvent) -> Unit
    ) {
        StockScreen(state, onAction, permissionLauncher)
    }

    override suspend fun handleEffect(
        context: ComposableEffectHandler.ContextViewPair,
        effect: UiEffect
    ) {
        when (effect) {
            UiEffect.NavigateBack -> {
                dependencies.navigator.navigateBack()
            }

            is UiEffect.ShowAddToCartError -> {
                // The message text is resolved from the effect context's resources each time this
                // effect arrives, then shown as an error snackbar.
                snackbarHost.showErrorSnackbar(context.context.getString(R.string.message_product_added_to_cart_error))
            }

            is UiEffect.NavigateToCrossSell -> {
                dependencies.navigator.navigate(CrossSellNavigation(effect.productId))
            }

            is UiEffect.NavigateToLocationPermissionSettings -> {
                val context = dependencies.navigator.context
                // A package URI carrying this app's package name makes the settings screen open on
                // this app's details page rather than a general list.
                val uri = Uri.fromParts("package", context.packageName, null)

                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = uri
                    addCategory(Intent.CATEGORY_DEFAULT)
                    // NEW_TASK lets the start succeed from a context that is not an Activity.
                    // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                    // stack and the recents list once the user leaves it.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                }

                context.startActivity(intent)
            }

            is UiEffect.NavigateToRequestLocationPermission -> {
                // The callback is stored on dependencies before the launch, so it is already in
                // place when the permission result is delivered.
                dependencies.onPermissionResult = LocationPermissionCallbacks(1, this)

                dependencies.permissionRequestLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION, null)
            }

            is UiEffect.NavigateToRequestGpsEnablement -> {
                val onGpsEnabled = GpsEnablementCallbacks(1, this)
                val activityHolder = dependencies.activityHolder
                val resultListener = LocationSettingsResultListener(dependencies, onGpsEnabled)

                // High accuracy updates every 10 seconds.
                val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build()
                // Wraps the single location request so Play services can check whether the
                // device's current location settings satisfy it.
                val settingsRequest = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .build()

                val settingsTask = LocationServices.getSettingsClient(activityHolder.a)
                    .checkLocationSettings(settingsRequest)
                // The check runs asynchronously. resultListener receives the completed Task,
                // successful or not, and holds both dependencies and the GPS callback to act on
                // the outcome.
                settingsTask.addOnCompleteListener(resultListener)
            }
        }
    }
}
