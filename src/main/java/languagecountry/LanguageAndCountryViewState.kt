/*
 * Wraps the list of language-and-country rows and moves it through a Parcel. writeToParcel passes
 * the list to ParcelListWriter and writes each item that the writer yields with the item's own
 * writeToParcel. createFromParcel reads a count, then fills a list through ParcelListReader using
 * the item CREATOR. The read side must consume the parcel in the same order that the write side
 * produced it.
 */
package languagecountry

import android.os.Parcel
import android.os.Parcelable
import parcelwriter.ParcelListWriter
import parcelreader.ParcelListReader

data class LanguageAndCountryViewState(
    val languagesAndCountries: List<LanguageAndCountryItemViewState>
) : Parcelable {
    override fun describeContents(): Int = 0
    /** The list, under the name the language and country screen reads it by. */
    val items: List<LanguageAndCountryItemViewState> get() = languagesAndCountries


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val listWriter = ParcelListWriter.writeAll(languagesAndCountries, parcel)
        listWriter.forEach { item -> item.writeToParcel(parcel, flags) }
    }

    class ViewStateListCreator : Parcelable.Creator<LanguageAndCountryViewState> {
        override fun createFromParcel(parcel: Parcel): LanguageAndCountryViewState {
            val size = parcel.readInt()
            val list = ArrayList<LanguageAndCountryItemViewState>(size)
            var index = 0
            // Loops on the index that readInto returns until it equals size. With a size of 0 the
            // body never runs, and the state holds an empty list.
            while (index != size) {
                index = ParcelListReader.readInto<LanguageAndCountryItemViewState>(
                    LanguageAndCountryItemViewState.CREATOR,
                    parcel,
                    list,
                    index,
                    1
                )
            }
            return LanguageAndCountryViewState(list)
        }

        override fun newArray(size: Int): Array<LanguageAndCountryViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageAndCountryViewState> = ViewStateListCreator()
    }
}
