/*
 * Represents a search as either free text or a path, parcelable so it can be stored in a Bundle,
 * and converts it to the matching domain query type.
 */
package eu.telmetix.shop.search.filter

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
sealed class SearchQuery : Parcelable {
    @Parcelize
    data class StringQuery(
        val query: String
    ) : SearchQuery()

    @Parcelize
    data class PathQuery(
        val path: String
    ) : SearchQuery()

    /**
     * The when is exhaustive over the sealed subtypes, so adding a subtype requires a new branch
     * here.
     */
    internal fun mapToDomain(): eu.telmetix.shop.common.domain.SearchQuery = when (this) {
        is PathQuery -> eu.telmetix.shop.common.domain.SearchQuery.PathQuery(path)
        is StringQuery -> eu.telmetix.shop.common.domain.SearchQuery.StringQuery(
            query
        )
    }
}
