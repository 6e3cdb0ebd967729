/*
 * Holds the parcelable input for SalesPriceAtom.setViewState: both price strings, the flag that
 * picks the list price string resource, and the text size.
 */
package eu.telmetix.designsystem.atoms.salesprice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contains data to populate the sales price.
 */
@Parcelize
data class SalesPriceViewState(
        val salesPrice: String,
        val listPrice: String?,
        val shouldShowPrefix: Boolean,
        val size: SalesPriceSize
) : Parcelable {

    enum class SalesPriceSize {
        SMALL,
        TINY
    }
}
