/*
 * Turns each InStoreAction effect into navigation or into an event sent back to the screen, and
 * draws the in-store content plus an optional Quincy dialog. Content must run before handleEffect
 * receives ClickAction or BackAction, because Content stores the intentExecutor that those
 * branches call. Quincy destinations depend on the QUINCY_MODULE_TEMP flag, read through the
 * navigator's mireNorManager, which chooses between two graphs with different ids and argument
 * classes.
 */
package app.instore2

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import dialog.DialogType
import dialog.QuincyDialog
import app.featureflag.FeatureFlag
import app.instore.CameraPermissionAction
import app.instore.CloseAction
import app.instore.InStoreAction
import app.instore.InStoreEvent
import app.instore.InStoreState
import app.instore.RefreshAction
import app.instore.ReloadAction
import app.instore.ScrollToTopAction
import app.instore.ToClosedStores
import app.instore.ToQuincy
import app.instore.ToQuincyCheckIn
import app.instore.ToRepairs
import app.instore.ToStoreDetails
import app.navigation.NavigationHelpers
import app.quincy.VisitReasonFragmentArgs as QuincyVisitReasonFragmentArgs
import app.compose.screens.VisitReasonFragmentArgs
import eu.telmetix.shop.R

internal class InStoreActionHandler(val navigator: InStoreNavigator) :
    BaseComposeScreen<InStoreState, InStoreAction>() {

    /**
     * Set on each composition of Content. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var intentExecutor: (InStoreEvent) -> Unit

    override suspend fun handleEffect(context: BaseComposeScreen.ContextViewPair, action: InStoreAction) {
        // Chaining .let { } makes the when an expression, and with no else branch the compiler
        // then requires a branch for every action type. String routes put the id into the path, so
        // store id 42 becomes storeDetailFragment/?storeId=42.
        when (action) {
            is CloseAction -> navigator.navController.navigate(R.id.actionGlobalScanProductFragment)
            is ScrollToTopAction -> navigator.navController.navigate(R.id.action_global_WishList)

            is CameraPermissionAction -> navigator.navController.navigate(R.id.actionGlobalCameraPermissionFragmentInTheStore)

            is ToQuincy -> {
                // With the flag on, the back stack is popped within the quincy_module graph before
                // entering it. With the flag off, the quincy graph and its global action are used
                // instead.
                if (navigator.mireNorManager.isEnabled(FeatureFlag.QUINCY_MODULE_TEMP)) {
                    NavigationHelpers.popUpTo(navigator.navController, R.id.quincy_module, R.id.manual_store_selection)
                    navigator.navController.navigate(R.id.quincy_module)
                } else {
                    NavigationHelpers.popUpTo(navigator.navController, R.id.quincy, R.id.quincyManualStoreSelection)
                    navigator.navController.navigate(R.id.action_global_quincy)
                }
            }

            is ToQuincyCheckIn -> {
                // The store id is passed on and storeName is always null. The flag-on graph gets
                // VisitReasonFragmentArgs with isFirstQuincyPage true, and the flag-off graph gets
                // the quincy package's args with isAfterManualStoreSelection false.
                val storeId = action.storeId
                if (navigator.mireNorManager.isEnabled(FeatureFlag.QUINCY_MODULE_TEMP)) {
                    val destinationId = R.id.visit_reason
                    NavigationHelpers.popUpTo(navigator.navController, R.id.quincy_module, destinationId)
                    NavigationHelpers.navigateWithArgs(
                        navigator.navController,
                        R.id.quincy_module,
                        VisitReasonFragmentArgs(storeId = storeId, storeName = null, isFirstQuincyPage = true).toBundle()
                    )
                } else {
                    val destinationId = R.id.quincyVisitReason
                    NavigationHelpers.popUpTo(navigator.navController, R.id.quincy, destinationId)
                    NavigationHelpers.navigateWithArgs(
                        navigator.navController,
                        R.id.action_global_quincy,
                        QuincyVisitReasonFragmentArgs(
                            storeId = storeId,
                            storeName = null,
                            isAfterManualStoreSelection = false
                        ).toBundle()
                    )
                }
            }


            is ToClosedStores -> navigator.navController.navigate(R.id.action_inStoreFragment_to_closedStoresBottomSheetFragment)

            is ReloadAction -> navigator.navController.navigate("search", NavigationHelpers.defaultNavOptions())

            is RefreshAction -> navigator.navController.navigate("storesOverview", NavigationHelpers.defaultNavOptions())

            is ToRepairs -> navigator.openUrl(context.context, action.linkUrl)

            is ToStoreDetails -> navigator.navController.navigate(
                "storeDetailFragment/?storeId=${action.storeId}",
                NavigationHelpers.defaultNavOptions()
            )

            // ClickAction reports DialogType.CANCEL and BackAction reports DialogType.NO_SHOW,
            // each as a DialogResult event.
            InStoreAction.ClickAction -> intentExecutor(InStoreEvent.DialogResult(DialogType.CANCEL))
            InStoreAction.BackAction -> intentExecutor(InStoreEvent.DialogResult(DialogType.NO_SHOW))
        }.let { }
    }

    @Composable
    override fun Content(state: InStoreState, intentExecutor: (InStoreEvent) -> Unit) {
        // Refreshed on every composition, so handleEffect calls the current executor.
        this.intentExecutor = intentExecutor

        InStoreStateContent(state, intentExecutor)

        // Copied into a local so the null check smart-casts. The dialog is drawn only while the
        // state carries one.
        val quincyDialog = state.quincyDialog
        if (quincyDialog != null)
            QuincyDialog.showQuincyDialog(quincyDialog, intentExecutor)
    }
}
