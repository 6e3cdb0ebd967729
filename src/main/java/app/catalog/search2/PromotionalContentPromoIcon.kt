/*
 * Holds an optional alt text, an optional image whose url is a nullable Uri, and optional details
 * in which __typename and promoDetails are both required.
 */
package app.catalog.search2

import android.net.Uri

data class PromotionalContentPromoIcon(
    val altText: String?,
    val image: PromoIconImage?,
    val details: PromoIconDetails?
) : bb.h0_2.a_2 {

    data class PromoIconDetails(
        val __typename: String,
        val promoDetails: PromoDetails
    )

    data class PromoIconImage(
        val url: Uri?
    )
}
