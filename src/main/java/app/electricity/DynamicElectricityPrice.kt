/*
 * Holds one consumer price with its time stamp, hashing and printing by hand over the same two
 * fields the data class compares.
 */
package app.electricity

data class DynamicElectricityPrice(
    val priceDateTime: String?,
    val consumerPrice: Double?,
) : bb.h0_2.a_2 {
    /**
     * A null field counts as 0, so a price with both fields null hashes to 0.
     */
    override fun hashCode(): Int = (consumerPrice?.hashCode() ?: 0) * 31 + (priceDateTime?.hashCode() ?: 0)

    override fun toString(): String =
        "DynamicElectricityPrice(consumerPrice=" + consumerPrice + ", priceDateTime=" + priceDateTime + ")"
}
