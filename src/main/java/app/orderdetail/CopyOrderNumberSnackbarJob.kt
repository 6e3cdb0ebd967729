/*
 * Suspend function object that shows the copied-order-number success snackbar through the
 * fragment's notifier. The scope parameter is unused.
 */
package app.orderdetail

import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment
import kotlinx.coroutines.CoroutineScope

class CopyOrderNumberSnackbarJob(private val fragment: OrderDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The two nulls fill the slots where NotificationNoticeSnackbarJob passes undo text and
        // its handler.
        fragment.snackbarNotifier.showSuccessSnackbar(
            fragment.getString(R.string.order_detail_copied_order_number_snackbar_text),
            null,
            null,
        )
    }
}
