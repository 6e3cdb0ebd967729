/*
 * Parcelable list of promo cards, drawn by AppFeaturesBlock in list order.
 */
package app.features

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import promo.PromoCardItem
import java.util.ArrayList

@Parcelize
data class AppFeaturesBlockState(
    val promoCardItems: ArrayList<PromoCardItem>
) : Parcelable
