package app.ui.viewdata

import mapping2.ItemFilter
import textutil.StockHelper

/**
 * Holds an item [model].
 *
 * @property model The [ItemFilter] model.
 */
class ViewDataHolder(
    val model: ItemFilter?,
    stockTextViewState: StockHelper?
)
