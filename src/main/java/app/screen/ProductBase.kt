/*
 * Abstract item view state whose open product fields subclasses may override.
 */
package app.screen

import app.executor.BaseItemViewState

abstract class ProductBase(
    open val itemId: String,
    open val price: Double?,
    open val productTypeId: String?,
    open val brandId: String?,
) : BaseItemViewState()
