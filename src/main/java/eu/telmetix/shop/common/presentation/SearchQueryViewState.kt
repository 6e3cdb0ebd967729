/*
 * Parcelable search query for the UI, either a path or free text input; mapToDomain turns each
 * case into the matching domain SearchQuery.
 */
package eu.telmetix.shop.common.presentation

import android.os.Parcelable
import androidx.annotation.Keep
import eu.telmetix.shop.common.domain.SearchQuery
import kotlinx.parcelize.Parcelize

@Keep
sealed class SearchQueryViewState : Parcelable {

  @Parcelize
  @Keep
  data class PathSearchQueryViewState(
    val path: String
  ) : SearchQueryViewState()

  @Parcelize
  @Keep
  data class StringSearchQueryViewState(
    val input: String
  ) : SearchQueryViewState()

  /**
   * The when is exhaustive over the sealed class, so any new subclass needs a branch here.
   */
  fun mapToDomain(): SearchQuery =
    when (this) {
      is PathSearchQueryViewState -> SearchQuery.PathQuery(path)
      is StringSearchQueryViewState -> SearchQuery.StringQuery(input)
    }
}
