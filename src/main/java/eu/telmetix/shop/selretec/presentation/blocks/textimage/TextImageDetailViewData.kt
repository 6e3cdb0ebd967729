/*
 * Parcelable data shown by the text-image detail sheet and handed through navigation arguments to
 * its view model's factory. Only imageUrl, title and siteMapCtaViewData may be null.
 */
package eu.telmetix.shop.selretec.presentation.blocks.textimage

import android.os.Parcelable
import androidx.annotation.Keep
import app.content.blocks2.EntranceCategory
import kotlinx.parcelize.Parcelize
import app.article.block.SiteMapCtaViewData

@Keep
@Parcelize
data class TextImageDetailViewData
/**
 * With an internal constructor, only this module can create instances, though any code can read
 * them.
 */
internal constructor(
    val imageUrl: String?,
    val title: String?,
    val description: String,
    val siteMapCtaViewData: SiteMapCtaViewData?,
    val hemingwayType: EntranceCategory,
) : Parcelable
