package fontscale

import kotlin.math.abs
import kotlin.math.sign

/**
 * This class provides a linear interpolation converter for SP and DP.
 */
internal class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray,
) : FontScale {
    /**
     * Both arrays must be non-empty and the same length; interpolation indexes them in step.
     */
    init {
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun convertDpToSp(dp: Float): Float =
        FontScaleInterpolator.interpolate(dp, toDpValues, fromSpValues)

    override fun convertSpToDp(sp: Float): Float =
        FontScaleInterpolator.interpolate(sp, fromSpValues, toDpValues)

    /**
     * Compares array contents, since FloatArray equality is by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        val extractedSpValue = fromSpValues.contentToString()
        val extractedDpValue = toDpValues.contentToString()
        return "FontScaleConverter{fromSpValues=$extractedSpValue, toDpValues=$extractedDpValue}"
    }

    internal object FontScaleInterpolator {

        /**
         * Convert a value between SP and DP using linear interpolation
         * between [fromValues] and [toValues]. [fromValues] and [toValues]
         * must be in ascending order and of equal sizes. Values above [fromValues]
         * or [toValues] will be scaled linearly. Positive or negative parameter [valueToConvert]
         * will both return positive or negative units of measurement.
         *
         * @param valueToConvert the value being converted
         * @param fromValues the values we are converting [valueToConvert] from.
         * @param toValues the values we want to convert to.
         * @return the converted value between [fromValues] and [toValues].
         */
        fun interpolate(valueToConvert: Float, fromValues: FloatArray, toValues: FloatArray): Float {
            // Works on the absolute value and adds the sign back at the end, so -12 gives the
            // negative of 12.
            val absSpValue = abs(valueToConvert)
            val signum = sign(valueToConvert)
            // The binary search needs fromValues sorted ascending; a negative result encodes the
            // insertion point.
            val index = fromValues.binarySearch(absSpValue)
            if (index >= 0) {
                return toValues[index] * signum
            }
            val insertionPoint = -index - 1
            val upper = insertionPoint - 1

            // Past the last point, the ratio of the last pair is used. For example, last pair 100
            // to 200 maps 150 to 300.
            if (upper >= fromValues.size - 1) {
                // Linearly scale when outside of [minimum, maximum]
                val maxFrom = fromValues.last()
                val maxTo = toValues.last()
                return when (maxFrom) {
                    0f -> 0f
                    else -> (maxTo / maxFrom) * valueToConvert
                }
            }

            val fromMin: Float
            val fromMax: Float
            val toMin: Float
            val toMax: Float

            // Below the first point, it interpolates from the origin. For example, first pair 8 to
            // 16 maps 4 to 8.
            if (upper == -1) {
                fromMax = fromValues[0]
                toMax = toValues[0]

                // A fake "0sp and 0dp" reference point
                // to interpolate downwards from.
                fromMin = 0f
                toMin = 0f
            } else {
                fromMin = fromValues[upper]
                fromMax = fromValues[insertionPoint]
                toMin = toValues[upper]
                toMax = toValues[insertionPoint]
            }

            val fromRange = fromMax - fromMin
            // Equal bounds would divide by zero, so the fraction is taken as 0.
            val fraction = if (fromMin == fromMax) 0f else (absSpValue - fromMin) / fromRange
            return signum * (toMin + fraction.coerceIn(minimumValue = 0f, maximumValue = 1f) * (toMax - toMin))
        }
    }
}
