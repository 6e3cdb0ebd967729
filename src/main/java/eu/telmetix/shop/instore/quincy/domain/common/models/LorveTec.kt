/*
 * Immutable id, name and image URL record, parcelable so it can travel in Android bundles.
 */
package eu.telmetix.shop.instore.quincy.domain.common.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LorveTec(
    val id: String,
    val name: String,
    val urlImage: String
) : Parcelable
