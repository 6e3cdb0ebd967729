/*
 * Lists the two exits from the explanation sheet: the sizes sheet with a view state, or a search
 * screen.
 */
package app.explanation

import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheet

interface ExplanationSheetNavigator {
    fun navigateToSizesSheet(screenSizeSheetViewState: ScreenSizesSheet.ViewState)

    fun navigateToSearch(basePath: String, title: String)
}
