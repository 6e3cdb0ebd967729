package tracking

import app.executor.BaseItemViewState

/** The screens that the search repository tracks, as the screen trackers take them. */
sealed class TrackingScreen : BaseItemViewState() {
    /** The results of a typed query. */
    data object SEARCH_QUERY_SCREEN : TrackingScreen()
}
