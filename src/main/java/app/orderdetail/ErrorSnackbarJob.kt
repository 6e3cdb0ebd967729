/*
 * Suspend function object that shows the generic error message as an error snackbar on the order
 * detail fragment. The scope is ignored.
 */
package app.orderdetail

import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment
import kotlinx.coroutines.CoroutineScope

class ErrorSnackbarJob(private val fragment: OrderDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.snackbarNotifier.showErrorSnackbar(fragment.getString(R.string.message_error))
    }
}
