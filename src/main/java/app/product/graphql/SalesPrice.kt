package app.product.graphql

/**
 * The sales price of a product.
 *
 * The `includingVat` field holds the sales price including VAT.
 */
data class SalesPrice(val includingVat: Double) : bb.h0_2.a_2
