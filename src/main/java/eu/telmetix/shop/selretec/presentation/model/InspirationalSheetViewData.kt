package eu.telmetix.shop.selretec.presentation.model

import android.os.Parcelable
import androidx.annotation.Keep
import app.article.block.SiteMapCtaViewData
import kotlinx.parcelize.Parcelize
import app.ui.state2.TextViewState

/**
 * View data for the inspirational bottom sheet
 */
@Keep
@Parcelize
data class InspirationalSheetViewData(
    val title: TextViewState,
    val description: TextViewState,
    val siteMapCtaViewData: SiteMapCtaViewData
) : Parcelable
