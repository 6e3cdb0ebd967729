/*
 * Renders the store selection screen and turns its effects into navigation or dialogs. Content
 * passes state and the intent callback to TelmeLorHost and keeps the callback, which handleEffect
 * later uses so dialog results return as intents. Until Content first runs, dialog results are
 * dropped.
 */
package quincy.storeselection

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import contract.StoreSelectionEffect
import contract.StoreSelectionIntent
import contract.StoreSelectionState
import designsystem.showDialog
import dialog.AppDialogBuilder
import dialog.DialogBuilder

// Presenter for StoreSelection
class StoreSelectionPresenter(
    private val navigator: StoreSelectionNavigator,
    dialogBuilder: AppDialogBuilder,
) : BaseComposeScreen<StoreSelectionState, StoreSelectionIntent, StoreSelectionEffect>() {
    /**
     * Null until the first composition, then replaced on each one.
     */
    private var intentExecutor: ((StoreSelectionIntent) -> Unit)? = null
    private val dialogBuilder: DialogBuilder = dialogBuilder

    @Composable
    override fun Content(
        state: StoreSelectionState,
        intentExecutor: (StoreSelectionIntent) -> Unit,
    ) {
        // Stored so handleEffect forwards dialog results to the latest callback.
        this.intentExecutor = intentExecutor
        TelmeLorHost(
            state = state,
            intentExecutor = intentExecutor,
        )
    }

    override suspend fun handleEffect(
        pair: ContextViewPair,
        effect: StoreSelectionEffect,
    ) {
        // NavigateToVisitReason builds the action from effect.store's id and name; ShowDialog
        // passes false to showDialog.
        when (effect) {
            is StoreSelectionEffect.NavigateBack -> navigator.navController.h()
            is StoreSelectionEffect.ShowDialog -> showDialog(dialogBuilder, pair.context, false) { intentExecutor?.invoke(it) }
            is StoreSelectionEffect.NavigateToVisitReason -> navigator.navController.navigate(
                QuincyManualStoreSelectionToVisitReasonAction(effect.store.id, effect.store.name)
            )
        }
    }
}
