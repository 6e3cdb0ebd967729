/*
 * Holds an inclusive span of app versions, with the end passed before the start. ClosedRange
 * supplies contains, so a version v is inside when start <= v <= endInclusive.
 */
package app.version

class AppVersionRange(override val endInclusive: AppVersion, override val start: AppVersion) : ClosedRange<AppVersion> {
    override operator fun equals(other: Any?): Boolean {
        return ((other === this) || ((other is AppVersionRange) && (this.endInclusive == other.endInclusive) && (this.start == other.start)))
    }

    override fun hashCode(): Int {
        return ((this.endInclusive.hashCode() * 31.toInt()) + this.start.hashCode())
    }

    /**
     * The range is empty when start is later than endInclusive.
     */
    override fun isEmpty(): Boolean {
        return super.isEmpty()
    }

    override fun toString(): String {
        return "AppVersionRange(endInclusive=${this.endInclusive}, start=${this.start})"
    }
}
