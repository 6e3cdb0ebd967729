/*
 * A Parcelable text-and-URL link whose type defaults to INTERNAL, also for Java callers through
 * JvmOverloads.
 */
package app.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Link @JvmOverloads constructor(
    val text: String,
    val url: String,
    val linkType: LinkType = LinkType.INTERNAL
) : Parcelable
