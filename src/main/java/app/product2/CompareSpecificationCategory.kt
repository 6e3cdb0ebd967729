/*
 * Groups an untyped list of specifications under one comparison title.
 */
package app.product2

import java.util.ArrayList

data class CompareSpecificationCategory(
    val title: String,
    val specifications: ArrayList<*>
)
