package app.search2

import com.apollographql.apollo3.api.Fragment

/**
 * Fragment data carrying only the required stock location id.
 */
data class StorePage(
    val stockLocationId: String
) : Fragment.Data
