package app.secondchance.ui

import android.os.Parcel
import android.os.Parcelable
import eu.telmetix.composedesignsystem.composables.price.PriceViewState
import kotlinx.parcelize.Parcelize

/**
 * Describes a Second Chance product link.
 *
 * @property id The identifier of the Second Chance product.
 * @property salesPriceIncVat The price of the Second Chance product.
 */
@Parcelize
public data class SecondChanceLinkViewState(
    val id: String,
    val salesPriceIncVat: PriceViewState,
) : Parcelable
