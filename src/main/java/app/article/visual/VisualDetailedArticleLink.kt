/*
 * Describes one link in an article block as an optional deep-link URL plus its text state, and
 * makes it Parcelable so it can be put in a Bundle or written into a parent's parcel. Writing and
 * reading must keep the same field order: the URL string first, then the text parcelable. Equality
 * and hashing use both fields.
 */
package app.article.visual

import android.os.Parcel
import android.os.Parcelable
import app.ui.state2.TextViewState

/**
 * ViewState для ссылки
 */
public class VisualDetailedArticleLink(
    public val deeplinkUrl: String?,
    public val text: TextViewState
) : Parcelable {

    public class LinkCreator : Parcelable.Creator<VisualDetailedArticleLink> {

        /**
         * Reads the fields in the order writeToParcel wrote them; a null text in the parcel ends
         * in a NullPointerException from !!, because text is non-null.
         */
        override fun createFromParcel(parcel: Parcel): VisualDetailedArticleLink {
            var str1 = parcel.readString()
            var par = parcel.readParcelable<TextViewState>(VisualDetailedArticleLink::class.java.classLoader)
            return VisualDetailedArticleLink(str1, par!!)
        }

        override fun newArray(size: Int): Array<VisualDetailedArticleLink?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(a3: Any?): Boolean {
        if (this !== a3) {

            if (a3 is VisualDetailedArticleLink) {
                if (deeplinkUrl != a3.deeplinkUrl || text != a3.text) {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // A null deeplinkUrl hashes to 0 through Kotlin's nullable hashCode, so a link with no URL
        // hashes to just text.hashCode().
        return deeplinkUrl.hashCode() * 31 + text.hashCode()
    }

    public override fun toString(): String {
        return ("VisualDetailedArticleLinkData" +
               "(" +
                   "deeplinkUrl=" + deeplinkUrl + ", " +
                   "text=" + text +
               ")"
        )
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deeplinkUrl)
        dest.writeParcelable(text, flags)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<VisualDetailedArticleLink> = LinkCreator()
    }
}
