package app.theme4

import app.functions2.t0_2

object Dimensions {
    class DimensionValues {
        val maxWidth = 136f
        val maxHeight = 128f
        val cornerRadius = 19f
    }
    val dimensionValues: DimensionValues = DimensionValues()
    /**
     * Every value read through defaultDimensions shares the single dimensionValues instance.
     */
    val defaultDimensions = t0_2 { dimensionValues }
}
