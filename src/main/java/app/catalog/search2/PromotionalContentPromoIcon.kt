package app.catalog.search2

import android.net.Uri

/**
 * All three fields are nullable, so an empty promo icon is valid.
 */
data class PromotionalContentPromoIcon(
    val altText: String?,
    val image: Image?,
    val details: Details?
) : bb.h0_2.a_2 {

    data class Details(
        val __typename: String,
        val promoDetails: PromoDetails
    )

    data class Image(
        val url: Uri?
    )
}
