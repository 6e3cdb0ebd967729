/*
 * Describes one store visit (the store, the chosen reason with its category, and the visitor's
 * name) as a Parcelable, so it can be passed between Android components.
 */
package eu.telmetix.shop.instore.quincy.domain.common.models

import android.os.Parcelable
import androidx.annotation.Keep
import app.checkin.model.VisitingStore
import kotlinx.parcelize.Parcelize
import ui.visit.VisitReason

@Keep
@Parcelize
data class VisitDetails(
    val visitingStore: VisitingStore,
    val visitReasonId: String,
    val visitReasonName: String,
    val visitReasonCategory: VisitReason.VisitCategory?,
    val visitorName: String?,
    val lorveTec: LorveTec? = null,
    val pickUpOrderList: List<String>? = null
) : Parcelable
