/*
 * Holds off-peak, peak and total consumption figures, each of which may be null.
 */
package app.electricity

data class ElectricityConsumption(
    val offPeak: Double?,
    val peak: Double?,
    val total: Double?,
) : bb.h0_2.a_2
