/*
 * Parcelable record of a product thumbnail, id, availability and color; @Parcelize generates the
 * Parcel code from these four fields.
 */
package productselection

import android.os.Parcelable
import app.result2.ResourceOrUrl
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Selected(
    val thumbnail: ResourceOrUrl,
    val productId: String,
    val isAvailable: Boolean,
    val color: String,
) : Parcelable
