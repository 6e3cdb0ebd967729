/*
 * Holds an order's delivery text, both plain and as HTML.
 */
package app.order2

data class DeliveryDescription(
    val description: String,
    val subDescription: String,
    val htmlDescription: String,
    val htmlSubDescription: String,
)
