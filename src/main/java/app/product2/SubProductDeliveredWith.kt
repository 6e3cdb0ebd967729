/*
 * Pairs a product name and quantity with an optional DeliveredWith value.
 */
package app.product2

data class SubProductDeliveredWith(val quantity: Int, val deliveredWith: DeliveredWith?, val productName: String)
