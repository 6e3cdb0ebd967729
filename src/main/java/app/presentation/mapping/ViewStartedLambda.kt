/*
 * A suspend function object that, when invoked, sends Accept to the given CheckoutViewModel if AR
 * is available, and Decline otherwise.
 */
package app.presentation.mapping

import kotlinx.coroutines.CoroutineScope

class ViewStartedLambda(
    private val arAvailable: Boolean,
    private val viewModel: CheckoutViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (arAvailable) {
            viewModel.sendSideEffect(ArPhotoNavigationCommand.Accept)
        } else {
            viewModel.sendSideEffect(ArPhotoNavigationCommand.Decline)
        }
    }
}
