/*
 * Maps the integer availability codes 1 to 6 onto StockStatus, with 1 and 3 both temporarily out
 * of stock and 4 and 5 both permanently out of stock; any other code, such as 0 or 7, throws
 * IllegalArgumentException.
 */
package eu.telmetix.shop.data.product.dto

import search.StockStatus

object AvailabilityStateMapper {
  fun transform(availabilityState: Int): StockStatus = when (availabilityState) {
    1 -> StockStatus.TEMPORARILY_OUT_OF_STOCK
    2 -> StockStatus.ON_STOCK
    3 -> StockStatus.TEMPORARILY_OUT_OF_STOCK
    4 -> StockStatus.PERMANENTLY_OUT_OF_STOCK
    5 -> StockStatus.PERMANENTLY_OUT_OF_STOCK
    6 -> StockStatus.PRE_ORDER
    else -> throw IllegalArgumentException(
      "Unsupported availability state =$availabilityState")
  }
}
