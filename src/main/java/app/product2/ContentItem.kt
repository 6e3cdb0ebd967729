/*
 * Models content blocks as one sealed, Parcelable type, so instances can travel through Android
 * parcels and a `when` over them is checked for completeness. Each variant writes its fields to
 * the Parcel as strings. Its `CREATOR` companion rebuilds it by reading the same fields in the
 * same order, so the two sides must change together or later fields shift. `ImageItem` and
 * `YoutubeItem`, declared in their own files in this package, are further variants.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable
import collections.ComparisonData
import collections.toComparisonData

sealed interface ContentItem : Parcelable {
    data class TextItem(val text: String) : ContentItem {
        override fun describeContents() = 0
        /**
         * `toString` drops the `Item` suffix, so logs read `Text(text=...)` instead of the data
         * class default `TextItem(text=...)`.
         */
        override fun toString() = "Text(text=$text)"
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<TextItem> {
            /**
             * The `!!` throws a `NullPointerException` if the parcel holds a null string.
             * `writeToParcel` never writes one, because `text` is non-null.
             */
            override fun createFromParcel(parcel: Parcel) = TextItem(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<TextItem>(size)
        }
    }

    data class SubtextItem(val text: String) : ContentItem {
        override fun describeContents() = 0
        override fun toString() = "Subtext(text=$text)"
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<SubtextItem> {
            override fun createFromParcel(parcel: Parcel) = SubtextItem(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<SubtextItem>(size)
        }
    }

    data class TextWithTitleItem(val title: String, val text: String) : ContentItem {
        override fun describeContents() = 0
        override fun toString() = "TextWithTitle(title=$title, text=$text)"
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<TextWithTitleItem> {
            /**
             * Arguments are evaluated left to right, so the first string read is the title and the
             * second the text, matching `writeToParcel`.
             */
            override fun createFromParcel(parcel: Parcel) = TextWithTitleItem(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<TextWithTitleItem>(size)
        }
    }

    data class UnknownItem(val text: String) : ContentItem {
        override fun describeContents() = 0

        override fun toString() = "Unknown(text=$text)"

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<UnknownItem> {
            override fun createFromParcel(parcel: Parcel) = UnknownItem(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<UnknownItem>(size)
        }
    }

    data class UnorderedListItem(val title: String, val items: ComparisonData<String>): ContentItem {
        override fun describeContents() = 0

        override fun toString() = "UnorderedList(title=$title, items=$items)"

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeStringList(items)
        }

        companion object CREATOR : Parcelable.Creator<UnorderedListItem> {
            /**
             * `items` was written as a plain string list; here it is read back as an `ArrayList`
             * and rebuilt with `toComparisonData`.
             */
            override fun createFromParcel(parcel: Parcel) = UnorderedListItem(parcel.readString()!!, parcel.createStringArrayList()!!.toComparisonData())
            override fun newArray(size: Int) = arrayOfNulls<UnorderedListItem>(size)
        }
    }
}
