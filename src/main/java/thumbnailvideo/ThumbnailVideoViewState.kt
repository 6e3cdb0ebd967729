/*
 * Wraps a single video id; @Parcelize supplies the Parcelable implementation.
 */
package thumbnailvideo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ThumbnailVideoViewState(
    val videoId: String,
) : Parcelable
