/*
 * Lists two visit reason categories, kept unrenamed by @Keep during shrinking.
 */
package eu.telmetix.shop.domain.quincy

import androidx.annotation.Keep

@Keep
enum class VisitReasonCategoryType {
  DIRECT_PURCHASE,
  PICK_UP_ORDER,
}
