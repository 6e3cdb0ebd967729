/*
 * Has the same four fields as Selected, but as a separate type it cannot be passed where Selected
 * is expected.
 */
package productselection

import android.os.Parcelable
import app.result2.ResourceOrUrl
import kotlinx.parcelize.Parcelize

@Parcelize
public data class UnSelected(
    val thumbnail: ResourceOrUrl,
    val productId: String,
    val isAvailable: Boolean,
    val color: String,
) : Parcelable
