/*
 * Plain mutable holder for an index, an optional id, a count and a timestamp.
 */
package app.frequency.limits

public class LimitRow {

    @JvmField
    public var index: Int = 0

    @JvmField
    public var id: String? = null

    @JvmField
    public var count: Int = 0

    @JvmField
    public var timestamp: Long = 0
}
