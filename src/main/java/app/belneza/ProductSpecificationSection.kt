/*
 * Groups comparison rows under one titled section, keeping their given order.
 */
package app.belneza

import kotlinx.collections.immutable.ImmutableList

data class ProductSpecificationSection(val title: String, val values: ImmutableList<ComparisonValue>)
