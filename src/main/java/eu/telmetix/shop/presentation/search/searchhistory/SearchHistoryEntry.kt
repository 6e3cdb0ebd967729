/*
 * A sealed, parcelable search history item with two forms: free text, or text paired with a path.
 * Both forms use their text as displayText, and each has a Moshi adapter.
 */
package eu.telmetix.shop.presentation.search.searchhistory

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The sealed hierarchy means a when over an entry only has to cover PlainText and RelativePath.
 */
sealed interface SearchHistoryEntry : Parcelable {

    val displayText: String

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class PlainText(
        val text: String
    ) : SearchHistoryEntry {
        override val displayText: String = text
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class RelativePath(
        val text: String,
        val path: String
    ) : SearchHistoryEntry {
        override val displayText: String = text
    }

}
