/*
 * Describes a block with an optional image, optional video id, optional description and title, and
 * an optional list of article links, and makes it Parcelable. writeToParcel and the nested Creator
 * must stay in lockstep: blockId, image, video id, description, title, then a presence flag and
 * the links. Links are written field by field through each link's own writeToParcel and read back
 * with that link's CREATOR, so the link's parcel layout is part of this one. equals and hashCode
 * cover all six properties.
 */
package app.article.visual

import android.os.Parcel
import android.os.Parcelable
import app.result2.ResourceOrUrl
import app.ui.state2.TextViewState
import app.executor.BaseItemViewState

/**
 * Представляет блок с одним видеофайлом или картинкой и опциональным описанием
 */
public data class VisualDetailedArticleWithLinksItemState(
    override val blockId: String,
    val imageViewData: ResourceOrUrl?,
    val videoId: String?,
    val contentDescription: TextViewState?,
    val contentTitle: TextViewState?,
    val articleLinks: List<VisualDetailedArticleLink>?
) : BaseItemViewState(),
Parcelable {

    public class Creator : Parcelable.Creator<VisualDetailedArticleWithLinksItemState> {

        override fun createFromParcel(parcel: Parcel): VisualDetailedArticleWithLinksItemState {
            // blockId is always written as a non-null string, so !! holds for parcels made by
            // writeToParcel; a null read here throws.
            val str1: String = parcel.readString()!!
            val imageViewData = parcel.readParcelable<ResourceOrUrl>(VisualDetailedArticleWithLinksItemState::class.java.classLoader)
            val str2: String? = parcel.readString()
            val contentDescription = parcel.readParcelable<TextViewState>(VisualDetailedArticleWithLinksItemState::class.java.classLoader)
            val contentTitle = parcel.readParcelable<TextViewState>(VisualDetailedArticleWithLinksItemState::class.java.classLoader)
            // This int is a presence flag: 0 means articleLinks was null, and any other value
            // means a count follows, then that many inline links.
            val v = parcel.readInt()
            var links: ArrayList<VisualDetailedArticleLink>?
            if (v == 0) {
                links = null
            } else {
                val size = parcel.readInt()
                var k = 0
                links = ArrayList(size)
                // Each call reads one link's URL and text in sequence; for a size of 2 the loop
                // runs twice and stops when k reaches 2.
                while (k != size) {
                    links.add(VisualDetailedArticleLink.CREATOR.createFromParcel(parcel))
                    k++
                }
            }

            return VisualDetailedArticleWithLinksItemState(
                blockId = str1,
                imageViewData = imageViewData,
                videoId = str2,
                contentDescription = contentDescription,
                contentTitle = contentTitle,
                articleLinks = links
            )
        }

        override fun newArray(size: Int): Array<VisualDetailedArticleWithLinksItemState?> {
            return arrayOfNulls(size)
        }
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override operator fun equals(a3: Any?): Boolean {
        if (this !== a3) {
            if (a3 is VisualDetailedArticleWithLinksItemState) {
                if (blockId != a3.blockId) {
                    return false
                }
                if (imageViewData != a3.imageViewData) {
                    return false
                }
                if (videoId != a3.videoId) {
                    return false
                }
                if (contentDescription != a3.contentDescription) {
                    return false
                }
                if (contentTitle != a3.contentTitle) {
                    return false
                }
                if (articleLinks != a3.articleLinks) {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    public override fun hashCode(): Int {
        // A null property hashes to 0 through Kotlin's nullable hashCode, which gives the same
        // chained *31 result a data class would; with only blockId set, to hash b, the value is
        // b*31^5.
        return (
            (
                (
                    (blockId.hashCode() * 31 + imageViewData.hashCode())
                    * 31 + videoId.hashCode())
                    * 31 + contentDescription.hashCode()
                )
                * 31 + contentTitle.hashCode()
            ) * 31 + articleLinks.hashCode()
    }

    public override fun toString(): String {
        return (
            "VisualDetailedArticleWithLinksItemViewState" + 
                "(" + 
                    "blockId=" + blockId + ", " + 
                    "imageViewData=" + imageViewData + ", " + 
                    "videoId=" + videoId + ", " + 
                    "contentDescription=" + contentDescription + ", " + 
                    "contentTitle=" + contentTitle + ", " + 
                    "articleLinks=" + articleLinks + 
                ")"
            )
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(blockId)
        dest.writeParcelable(imageViewData, flags)
        dest.writeString(videoId)
        dest.writeParcelable(contentDescription, flags)
        dest.writeParcelable(contentTitle, flags)
        val links = articleLinks
        // Null and empty lists stay distinct: null writes 0, while an empty list writes 1 and then
        // size 0, and reading it back gives an empty list rather than null.
        if (links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(links.size)
            // Links are written inline with no class name, so the reader must call
            // VisualDetailedArticleLink.CREATOR directly and cannot use readParcelable.
            for (link in links) {
                link.writeToParcel(dest, flags)
            }
        }
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<VisualDetailedArticleWithLinksItemState> = VisualDetailedArticleWithLinksItemState.Creator()
    }
}
