package eu.telmetix.shop.instore.quincy.dordelio

import android.os.Parcelable
import androidx.annotation.Keep
import eu.telmetix.shop.domain.quincy.VisitReasonCategoryType
import kotlinx.parcelize.Parcelize
import lorvetec.LorveTec
import app.visiting.VisitingStore

/**
 * Passed between screens as a navigation argument, so it must stay Parcelable; lorveTec and
 * pickUpOrderList default to null when the visit has none.
 */
@Keep
@Parcelize
data class VisitDetails(
    val visitingStore: VisitingStore,
    val visitReasonId: String,
    val visitReasonName: String,
    val visitReasonCategory: VisitReasonCategoryType?,
    val visitorName: String?,
    val lorveTec: LorveTec? = null,
    val pickUpOrderList: List<String>? = null
) : Parcelable
