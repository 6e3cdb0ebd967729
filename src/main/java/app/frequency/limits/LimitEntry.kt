/*
 * Holds a priority, an optional name and a timestamp as public mutable fields; the nested
 * comparator sorts entries by ascending timestamp.
 */
package app.frequency.limits

public class LimitEntry {

    @JvmField
    public var priority: Int = 0

    @JvmField
    public var name: String? = null

    @JvmField
    public var timestamp: Long = 0

    public class TimestampComparator : Comparator<LimitEntry> {

        public override fun compare(self: LimitEntry, other: LimitEntry): Int {
            return self.timestamp.compareTo(other.timestamp)
        }
    }
}
