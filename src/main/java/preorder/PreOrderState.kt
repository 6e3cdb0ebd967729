package preorder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The product page's pre-order line: either pickup in the customer's preferred store, or a text
 * naming how many stores can take the pre-order. Parcelable, as it travels in
 * ProductScreenViewState.
 */
sealed interface PreOrderState : Parcelable {
    val text: String

    @Parcelize
    data class PreOrderStorePickupState(
        override val text: String,
        val storeId: String,
    ) : PreOrderState

    @Parcelize
    data class PreOrderTextState(
        override val text: String,
    ) : PreOrderState
}
