package repository

import tracking.TrackingScreen

/** What the query results screen's view model asks of the search repository, which the tree holds nowhere: its screen tracked. */
fun interface SearchRepository {
    fun trackScreen(screen: TrackingScreen)
}
