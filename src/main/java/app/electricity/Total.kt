package app.electricity

/**
 * The gas consumption fragment's data: the total only (`fragment GasConsumption on
 * GasConsumption { total }`).
 */
data class Total(
    val total: Double?
) : bb.h0_2.a_2
