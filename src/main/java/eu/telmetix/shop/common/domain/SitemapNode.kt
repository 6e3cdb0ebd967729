/*
 * Describes one sitemap entry with an optional article and flattens it into a Parcel field by
 * field. createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package eu.telmetix.shop.common.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.content.model.Article
import app.content.model.PageType
import kotlinx.parcelize.parcelableCreator

@Keep
data class SitemapNode(
    val id: String,
    val title: String,
    val presentationFormat: PageType,
    val relativeUrl: String,
    val article: Article?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // The enum travels as its name, so reading back an unknown name makes PageType.valueOf
        // throw.
        dest.writeString(presentationFormat.name)
        dest.writeString(relativeUrl)
        if (article == null) {
            // An int flag of 0 or 1 comes before the article so the reader knows whether article
            // data follows.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            article.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SitemapNode> = object : Parcelable.Creator<SitemapNode> {
            override fun createFromParcel(parcel: Parcel): SitemapNode {
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val presentationFormat = PageType.valueOf(parcel.readString()!!)
                val relativeUrl = parcel.readString()!!
                // Only a nonzero flag consumes article data, which is read through the creator
                // that kotlinx.parcelize resolves for Article.
                val article = if(parcel.readInt() == 0) null else parcelableCreator<Article>().createFromParcel(parcel)
                return SitemapNode(id, title, presentationFormat, relativeUrl, article)
            }

            override fun newArray(size: Int): Array<SitemapNode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
