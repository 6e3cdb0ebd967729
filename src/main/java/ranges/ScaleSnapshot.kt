package ranges

import scales.RangeKey

/**
 * Snapshot of a [ScaleState]'s bounds and scale; the segment map is shared with the source.
 */
class ScaleSnapshot(source: ScaleState) : RangeSource {
    /**
     * The same map instance as the source, so segments added to the state later show up here too.
     */
    val segments = source.segments
    /**
     * Copied once at construction; an unset bound becomes 0.0 and later changes to the state are
     * not seen.
     */
    val lower: Double = source.lower ?: 0.0
    val upper: Double = source.upper ?: 0.0

    override val scale: Double = source.scale
    override val upperBound: Double
        get() = upper
    override val lowerBound: Double
        get() = lower

    override fun segmentFor(key: RangeKey): RangeSource.RangeSegment =
        segments[key] ?: aj1.l0_2.h(null, segments)
}
