/*
 * Pairs a breadcrumb label with the base path it leads to.
 */
package app.product2

data class Breadcrumb(
    val label: String,
    val basePath: String
)
