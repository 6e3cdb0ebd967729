package eu.telmetix.shop.presentation.quincy.dordelio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lorvetec.LorveTec

/**
 * Parcelable so it can be passed in navigation arguments or saved state; visitorName may be null,
 * and lorveTec defaults to null when not given.
 */
@Parcelize
data class VisitDetails(
    val storeId: String,
    val visitReasonId: String,
    val visitReasonName: String,
    val visitorName: String?,
    val lorveTec: LorveTec? = null
) : Parcelable
