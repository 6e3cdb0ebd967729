package app.belneza

import om1.b_2

/**
 * One titled group of comparison rows shown together.
 */
data class ProductSpecificationSection(val title: String, val values: b_2<ComparisonValue>)
