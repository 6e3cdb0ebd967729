package app.search.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.b1_2
import eu.telmetix.shop.search.results.presentation.api.models.TempSearchResult

/**
 * Holds search results keyed by id, alongside a live data of the latest id and result pair.
 */
class SearchResultViewModel : b1_2() {

    val resultLiveData: MutableLiveData<Pair<Long, TempSearchResult>> =
        MutableLiveData()

    val resultsById: MutableMap<Long, TempSearchResult> = mutableMapOf()

    /**
     * Returns null when no result is stored under the id.
     */
    fun getResultById(resultId: Long): TempSearchResult? = resultsById[resultId]

    /** Stores [result] under [resultId] and posts the pair (the filter screen hands its last result back so). */
    fun add(resultId: Long, result: TempSearchResult) {
        resultsById[resultId] = result
        resultLiveData.value = resultId to result
    }
}
