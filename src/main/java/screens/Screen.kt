package screens

import app.screen.SearchScreen

/**
 * Screens under the names the search view model tracks them by.
 */
object Screen {
    val SEARCH = SearchScreen
}
