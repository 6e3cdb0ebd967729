package screen

import app.executor.BaseItemViewState

/** The screens that the trackers are told of, under the holder that the catalog search names. */
object ScreenObjects {
    /** The catalog search results. */
    object CatalogSearch : BaseItemViewState()
}
