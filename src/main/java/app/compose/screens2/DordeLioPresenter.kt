/*
 * Renders the DordeLio confirmation screen and turns ChangeTarget effects into navigation or a
 * dialog. Content hands state and the intent sink to ConfirmationScaffold, and handleEffect maps
 * each effect onto the NavController's back stack.
 */
package app.compose.screens2

import androidx.compose.runtime.Composable
import app.dialog2.AlertDialogHelper
import app.dialog2.DialogHelper
import eu.telmetix.shop.R
import app.compose.screen.BaseComposeScreen
import app.dordelio.ChangeTarget
import app.dordelio.DordeLioBlockState
import app.dordelio.DordeLioIntent

/**
 * Presenter for the DordeLio view.
 */
class DordeLioPresenter(
	private val navigator: DordeLioNavigator,
	dialogBuilder: AlertDialogHelper,
) : BaseComposeScreen<DordeLioBlockState, DordeLioIntent, ChangeTarget>() {

	private val dialogBuilder: DialogHelper = dialogBuilder

	@Composable
	override fun Content(
		state: DordeLioBlockState,
		intentExecutor: (DordeLioIntent) -> Unit
	) {
		ConfirmationScaffold(blockState = state, eventSink = intentExecutor)
	}

	@Suppress("LongMethod")
	override suspend fun handleEffect(
		context: ContextViewPair,
		effect: ChangeTarget
	) {
		when (effect) {
			is ChangeTarget.CheckedIn -> navigator.navigateBack()
			is ChangeTarget.CheckInFailed -> dialogBuilder.show(
				context = context.context,
				cancelable = true,
				// On positive click
				onPositiveClick = {}
			)
			is ChangeTarget.ShowReasons -> navigator.navController.popBackStack()
			is ChangeTarget.ShowStores -> navigator.navigateBack()
			is ChangeTarget.ToChangeReason -> {
				// Both change effects write the visitor name into the quincyVisitReason entry's
				// saved state before popping, so that screen can read it under this key;
				// getBackStackEntry throws if that destination is absent.
				val NAME_KEY = "VISITOR_NAME_KEY"
				navigator.navController.getBackStackEntry(R.id.quincyVisitReason)
					.savedStateHandle[NAME_KEY] = effect.visitorName
				// Non-inclusive pop stops on the visit reason screen itself.
				navigator.navController.popBackStack(R.id.quincyVisitReason, false)
			}
			is ChangeTarget.ToChangeStore -> {
				val NAME_KEY = "VISITOR_NAME_KEY"
				navigator.navController.getBackStackEntry(R.id.quincyVisitReason)
					.savedStateHandle[NAME_KEY] = effect.visitorName
				// Inclusive pop also removes the visit reason screen.
				navigator.navController.popBackStack(R.id.quincyVisitReason, true)
			}
		}
	}
}
