/*
 * Immutable parcelable content of the detail screen, passed in navigation arguments; imageUrl and
 * siteMapCta may be null.
 */
package eu.telmetix.shop.advisorycontent.presentation.blocks.textimage

import android.os.Parcelable
import eu.telmetix.shop.advisorycontent.presentation.AdvisoryContentViewData.SiteMapCta
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TextImageDetailViewData(
    val imageUrl: String?,
    val title: String,
    val description: String,
    val siteMapCta: SiteMapCta?
) : Parcelable
