/*
 * View model for the screen-size sheet, built with a view-state mapper.
 */
package eu.telmetix.shop.augmentedreality.session.tvsizes

import app.common2.BaseViewModel

internal class ScreenSizesSheetViewModel(
    private val screenSizeSheetViewStateMapper: ScreenSizeSheetViewStateMapper
) : BaseViewModel<Any, Any>(null)
