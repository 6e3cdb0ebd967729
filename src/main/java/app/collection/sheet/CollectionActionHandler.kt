/*
 * Connects the collection bottom sheet to navigation. Navigation events reaching handleEffect
 * become calls on the navigator's NavController. renderContent draws CollectionScreen and turns
 * the sheet's dismiss callback into a dialog event, so closing goes through the same event flow as
 * other user actions.
 */
package app.collection.sheet

import androidx.compose.runtime.Composable
import app.collection.CollectionDialogEvent
import app.collection.CollectionNavigationEvent
import app.compose.screen.BaseComposeScreen
import app.navigation.navigateTo
import product.state.ProductState

class CollectionActionHandler(val navigator: CollectionNavigator) : BaseComposeScreen<CollectionDialogEvent, ProductState, CollectionNavigationEvent>() {

    override suspend fun handleEffect(context: BaseComposeScreen.EffectContext, event: CollectionNavigationEvent) {
        when (event) {
            is CollectionNavigationEvent.NavigateBack -> navigator.navController.h()
            is CollectionNavigationEvent.NavigateToProduct -> {
                // The id goes into a ToProductAction, whose Bundle also carries the fixed source
                // PRODUCT_COLLECTION.
                navigator.navController.navigateTo(ToProductAction(event.productId))
            }
        }
    }

    @Composable
    override fun renderContent(
        state: ProductState,
        intentExecutor: (CollectionDialogEvent) -> Unit
    ) {
        // Dismissal is not handled locally. It is sent as OnDismissPressed through intentExecutor,
        // so the screen's event handling decides what closing means.
        CollectionScreen(state = state, intentExecutor = intentExecutor) {
            intentExecutor.invoke(CollectionDialogEvent.UserAction.OnDismissPressed)
        }
    }
}
