package app.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A content link as the content blocks carry it: its title, where it leads and whether that lies inside the app. */
@Parcelize
data class Link2(
    val title: String,
    val relativeUrl: String,
    val type: LinkType = LinkType.INTERNAL,
) : Parcelable
