/*
 * Unset bounds read as 0.0, and the segments keep their insertion order because they are held in a
 * LinkedHashMap.
 */
package ranges

import scales.RangeKey

/**
 * Mutable scale state holding the bounds, the scale and the range segments by key.
 */
class ScaleState : RangeSource {
    var lower: Double? = null
    var upper: Double? = null
    val segments = LinkedHashMap<RangeKey, Segment>()

    override var scale: Double = 1.0

    override val upperBound: Double
        get() = upper ?: 0.0

    override val lowerBound: Double
        get() = lower ?: 0.0

    override fun segmentFor(key: RangeKey): RangeSource.RangeSegment =
        segments[key] ?: aj1.l0_2.h(null, segments)

    class Segment : RangeSource.RangeSegment {
        var start: Double = 0.0
        var end: Double = 0.0

        override val startBound: Double
            get() = start
        override val endBound: Double
            get() = end
        // The length is end minus start, so start 2.0 and end 5.0 give 3.0; the result is negative
        // when end is below start.
        override val length: Double
            get() = end - start
    }
}
