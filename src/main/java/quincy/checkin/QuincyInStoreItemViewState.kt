/*
 * Parcelable in-store item state holding an optional customer name, a store-list loading flag and
 * the check-in text.
 */
package quincy.checkin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class QuincyInStoreItemViewState(
    val customerName: String?,
    val isStoresListLoading: Boolean,
    val checkInDescription: String
): Parcelable
