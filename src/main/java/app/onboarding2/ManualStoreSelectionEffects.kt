/*
 * Connects the store selection state holder to its Compose screen and to navigation. Content draws
 * the screen and stores the latest event callback. handleEffect maps each StoreNavigation effect
 * to a back-stack pop, a move to the visit reason screen, or a zipcode dialog. That dialog's
 * callback reuses the stored callback to send OnRetry, so Content has to run before any retry can
 * be sent.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import app.actions3.showZipcodeDialog
import app.compose.screen.BaseComposeScreen
import app.dialog2.AlertDialogHelper
import app.navigation.ManualStoreSelectionNavigator
import app.storeselection.StoreEvent
import app.storeselection.StoreListState
import app.storeselection.StoreNavigation

internal class ManualStoreSelectionEffects(
    private val navigator: ManualStoreSelectionNavigator,
    private val dialogBuilder: AlertDialogHelper
) : BaseComposeScreen<StoreListState, StoreEvent, StoreNavigation>() {

    /**
     * Holds the callback from the most recent Content call, so code outside composition, such as
     * the dialog callback, can still send events.
     */
    private var intentExecutor: ((StoreEvent) -> Unit)? = null

    @Composable
    override fun Content(
        state: StoreListState,
        intentExecutor: (StoreEvent) -> Unit
    ) {
        // Overwritten on every recomposition, so the stored callback is always the one from the
        // latest render.
        this.intentExecutor = intentExecutor
        storeSelectionContent(state, intentExecutor)
    }

    override suspend fun handleEffect(contextViewPair: BaseComposeScreen.ContextViewPair, effect: StoreNavigation) {
        when (effect) {
            is StoreNavigation.NavigateBack -> navigator.navController.popBackStack()
            is StoreNavigation.NavigateToVisitReason -> {
                val visitingStore = effect.visitingStore
                // isFirstQuincyPage is not passed here, so the visit reason screen always receives
                // false from this path.
                navigator.navController.navigate(
                    ActionManualStoreSelectionToVisitReason(
                        storeId = visitingStore.id,
                        storeName = visitingStore.name
                    )
                )
            }

            is StoreNavigation.NavigateToStoreList -> showZipcodeDialog(
                dialogBuilder,
                contextViewPair.context,
                false
            ) {
                // The safe call sends nothing if no render has happened yet. Otherwise OnRetry is
                // sent once the dialog callback runs.
                intentExecutor?.invoke(StoreEvent.OnRetry)
            }
        }
    }
}
