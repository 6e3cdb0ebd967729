/*
 * Holds the logger and the ProductFragment navigator used by handleIntent, and navigator must be
 * assigned before any link click.
 */
package app.notice2

import androidx.lifecycle.ViewModel
import eu.telmetix.shop.presentation.product.ProductFragment
import logging.Logger

internal class ProductNoticeViewModel(
    val logger: Logger,
) : ViewModel() {

    lateinit var navigator: ProductFragment
}
